package com.garnolor.android.common.userinput.storage;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Keeps a user input value in a Bundle: save writes it, restore reads it back, and createEmpty
 * makes a blank one.
 */
public interface UserInputStorage<UserInput> {

    UserInput createEmpty();

    UserInput restore(@NonNull final Bundle bundle);

    void save(final UserInput userInput, @NonNull final Bundle bundle);
}

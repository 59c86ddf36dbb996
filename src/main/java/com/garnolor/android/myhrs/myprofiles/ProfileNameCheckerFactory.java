/*
 * Adapts MyProfilesEditModule.provideProfileEditor to the Factory interface. Both get and the
 * static providesProfileEditor delegate to the module and throw if it returns null. create hands
 * out the one factory held by InstanceHolder, but every get still builds a new checker.
 */
package com.garnolor.android.myhrs.myprofiles;

import com.garnolor.android.myhrs.myprofiles.editprofiles.ProfileNameChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileNameCheckerFactory implements Factory<ProfileNameChecker> {
    @Override
    public ProfileNameChecker get() {
        return providesProfileEditor();
    }

    public static ProfileNameCheckerFactory create() {
        return InstanceHolder.getInstance();
    }

    public static ProfileNameChecker providesProfileEditor() {
        return Preconditions.checkNotNull(MyProfilesEditModule.provideProfileEditor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Holds the single factory instance, created when this nested class is first initialized.
     */
    public static final class InstanceHolder {
        public static final ProfileNameCheckerFactory instance = new ProfileNameCheckerFactory();

        public static ProfileNameCheckerFactory getInstance() {
            return instance;
        }
    }
}

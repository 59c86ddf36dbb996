/*
 * Adapts MyProfilesEditModule.provideEditorComposite to the Factory interface. Both get and the
 * static providesEditorComposite delegate to the module and throw if it returns null. create
 * returns the one factory held by InstanceHolder, yet each get builds a new composite.
 */
package com.garnolor.android.myhrs.myprofiles;

import com.garnolor.android.myhrs.myprofiles.editprofiles.ReservationEditorComposite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReservationEditorCompositeFactory implements Factory<ReservationEditorComposite> {
    @Override
    public ReservationEditorComposite get() {
        return providesEditorComposite();
    }

    public static ReservationEditorCompositeFactory create() {
        return InstanceHolder.getInstance();
    }

    /**
     * Throws with the given message instead of returning null when the module yields null.
     */
    public static ReservationEditorComposite providesEditorComposite() {
        return Preconditions.checkNotNull(MyProfilesEditModule.provideEditorComposite(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class InstanceHolder {
        public static final ReservationEditorCompositeFactory instance = new ReservationEditorCompositeFactory();

        public static ReservationEditorCompositeFactory getInstance() {
            return instance;
        }
    }
}

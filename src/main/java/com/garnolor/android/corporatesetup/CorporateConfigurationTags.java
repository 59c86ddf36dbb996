package com.garnolor.android.corporatesetup;

/**
 * Holds the simple class name of {@link AccountStatusUseCase} as tag.
 */
public final class CorporateConfigurationTags {

    /**
     * Simple name of AccountStatusUseCase, shared as a tag. getTag returns the same constant.
     */
    public static final String TAG = AccountStatusUseCase.class.getSimpleName();

    public static final String getTag() {
        return TAG;
    }
}

package com.garnolor.android.common.widget.featureintroduction;

/** Holds the host type under the name the search result screen implements. */
public final class FeatureIntroduction {

    private FeatureIntroduction() {
    }

    public interface FeatureIntroductionListener extends com.garnolor.android.common.widget.featureintroduction.FeatureIntroductionListener.FeatureIntroductionHost {
    }
}

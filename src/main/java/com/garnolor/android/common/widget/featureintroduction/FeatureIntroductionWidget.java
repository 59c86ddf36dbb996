package com.garnolor.android.common.widget.featureintroduction;

/** Holds the host type under the name the favorites screen implements. */
public final class FeatureIntroductionWidget {

    private FeatureIntroductionWidget() {
    }

    public interface FeatureIntroductionListener extends com.garnolor.android.common.widget.featureintroduction.FeatureIntroductionListener.FeatureIntroductionHost {
    }
}

/*
 * Plain mutable holder of four boolean flags about the Smart Lock credential retrieval, each with
 * a getter and setter and no other logic. All four start false as Java field defaults. Nothing
 * here links one flag to another or checks the order in which they change, so the owning fragment
 * alone decides what each combination means and when a flag may be set.
 */
package com.garnolor.android.myhrs.account.googlesmartlock;

/**
 * State of the Google Smart Lock sign-in of one {@link GoogleSmartLockFragment}.
 */
public class GoogleSmartLockModel {

    private boolean retrievalEnabled;
    private boolean retrievalDone;
    private boolean retrievalObsolete;
    private boolean resolutionStarted;

    public boolean isRetrievalEnabled() {
        return retrievalEnabled;
    }

    public void setRetrievalEnabled(boolean retrievalEnabled) {
        this.retrievalEnabled = retrievalEnabled;
    }

    public boolean isRetrievalDone() {
        return retrievalDone;
    }

    public void setRetrievalDone(boolean retrievalDone) {
        this.retrievalDone = retrievalDone;
    }

    public boolean isRetrievalObsolete() {
        return retrievalObsolete;
    }

    public void setRetrievalObsolete(boolean retrievalObsolete) {
        this.retrievalObsolete = retrievalObsolete;
    }

    public boolean isResolutionStarted() {
        return resolutionStarted;
    }

    public void setResolutionStarted(boolean resolutionStarted) {
        this.resolutionStarted = resolutionStarted;
    }
}

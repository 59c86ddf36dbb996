/*
 * Closed set of subsystem names; ordinal() follows this declaration order.
 */
package com.garnolor.android.common.tracking.gtm.customwarning;

public enum Subsystem {
    Adjust,
    App,
    Corporate,
    Dagger,
    Deals,
    Firebase,
    MatchMaker,
    SOAP,
    Tracking,
    Content,
    Deeplink,
    GDPR,
}

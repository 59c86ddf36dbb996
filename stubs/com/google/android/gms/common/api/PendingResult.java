// Stand-in for Google Play services' PendingResult (com.google.android.gms:play-services-base),
// which no registry reachable here serves. Play services are absent here: no result ever arrives.
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

public class PendingResult<R> {
    public R await(long time, TimeUnit unit) {
        return null;
    }
}

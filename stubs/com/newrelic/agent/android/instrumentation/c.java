// Stand-in for the New Relic Android agent's BitmapFactory instrumentation under the short name
// its callers use (agent not served by Maven Central): it only hands the call to BitmapFactory.
package com.newrelic.agent.android.instrumentation;

import android.content.res.Resources;
import android.graphics.Bitmap;

public final class c {
    private c() { }

    public static Bitmap d(Resources res, int id) {
        return BitmapFactoryInstrumentation.decodeResource(res, id);
    }
}

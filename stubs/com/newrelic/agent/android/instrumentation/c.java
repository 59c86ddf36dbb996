// Stand-in for the New Relic Android agent (not served by Maven Central), under the name its
// callers use: the bitmap decoding hook; hands the call on.
package com.newrelic.agent.android.instrumentation;

import android.content.res.Resources;
import android.graphics.Bitmap;

public final class c {
    private c() { }

    public static Bitmap d(Resources resources, int id) {
        return BitmapFactoryInstrumentation.decodeResource(resources, id);
    }
}

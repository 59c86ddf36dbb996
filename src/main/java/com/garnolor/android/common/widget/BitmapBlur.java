package com.garnolor.android.common.widget;

import android.graphics.Bitmap;

/**
 * Box blur of a bitmap's top-left pixels into a mutable bitmap of the output's size.
 */
final class BitmapBlur {

    private BitmapBlur() {
    }

    static void blur(Bitmap source, Bitmap out, int radius) {
        int width = out.getWidth();
        int height = out.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[pixels.length];
        pass(pixels, temp, width, height, radius, 1, width);
        pass(temp, pixels, height, width, radius, width, 1);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /** Averages each line of length len over +-radius; step walks a line, lineStep goes to the next. */
    private static void pass(int[] in, int[] out, int len, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int from = Math.max(0, i - radius);
                int to = Math.min(len - 1, i + radius);
                int a = 0, r = 0, g = 0, b = 0;
                for (int j = from; j <= to; j++) {
                    int c = in[base + j * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                int n = to - from + 1;
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}

// Stand-in for MPAndroidChart's Utils (the library is not served): the one text measure the app uses.
package com.github.mikephil.charting.utils;

import android.graphics.Paint;

public final class Utils {
    private Utils() {}

    /** The width in pixels that paint gives the text. */
    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }
}

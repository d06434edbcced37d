/*
 * Reads screen sizes from the given context's display metrics. The express helpers divide pixels
 * by density to get dp, e.g. 1080 px at density 2.75 gives about 392.7 dp.
 */
package gu.dong.water.common;

import android.content.Context;

/**
 * Screen sizes, in pixels or, for the ad's accepted express size, in dp.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getExpressWidth(Context context) {
        return getScreenWidth(context) / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Converts a pixel height supplied by the caller, not the screen's own height.
     */
    public static float getExpressHeight(Context context, int screenHeightPx) {
        return screenHeightPx / context.getResources().getDisplayMetrics().density;
    }
}

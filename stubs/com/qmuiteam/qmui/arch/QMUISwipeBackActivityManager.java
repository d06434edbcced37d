/*
 * Stand-in for QMUI's arch module (com.qmuiteam.qmui.arch), which is not served here: only what this
 * app calls, without swipe-back.
 */
package com.qmuiteam.qmui.arch;

import android.app.Application;

/**
 * Swipe-back keeps a stack of activities to slide back to; the stand-in QMUIActivity has no
 * swipe-back, so there is nothing to track.
 */
public class QMUISwipeBackActivityManager {

    public static void init(Application application) {
    }
}

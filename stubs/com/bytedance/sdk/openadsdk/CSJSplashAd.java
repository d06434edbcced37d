/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which is not served here: only the members
 * this app calls. Every ad is a plain placeholder view; no ad is fetched.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/**
 * Shows a placeholder, reports it shown, and closes it by itself after SHOW_TIME ms.
 */
public class CSJSplashAd {

    public static final long SHOW_TIME = 3000;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashAdListener listener;

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        container.addView(TTAdNative.placeholder(container.getContext(), 0),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        handler.post(() -> {
            if (listener != null) listener.onSplashAdShow(this);
        });
        handler.postDelayed(() -> {
            if (listener != null) listener.onSplashAdClose(this, 1);
        }, SHOW_TIME);
    }
}

/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which is not served here: only the members
 * this app calls. Every ad is a plain placeholder view; no ad is fetched.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

/**
 * Loads succeed at once; callbacks arrive on the main thread.
 */
public class TTAdNative {

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    private static final int DEFAULT_HEIGHT_DP = 60;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * adSlot and timeout are ignored in this stub, so a splash load never fails or times out,
     * unlike the SDK, whose listener also has a load-fail callback.
     */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        handler.post(() -> {
            CSJSplashAd ad = new CSJSplashAd();
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        float density = context.getResources().getDisplayMetrics().density;
        // Only the height is used and the requested width is ignored; with no height set, the 60
        // dp default at a density of 2 gives a 120 px placeholder.
        float heightDp = adSlot.expressHeightDp > 0 ? adSlot.expressHeightDp : DEFAULT_HEIGHT_DP;
        View view = placeholder(context, (int) (heightDp * density));
        handler.post(() -> listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(view))));
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        handler.post(() -> listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd()));
    }

    /**
     * A grey box marked as an ad, at least minHeightPx high.
     */
    static View placeholder(Context context, int minHeightPx) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.GRAY);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(minHeightPx);
        return view;
    }
}

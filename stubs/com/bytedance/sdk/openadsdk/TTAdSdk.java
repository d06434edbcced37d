/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which is not served here: only the members
 * this app calls. Every ad is a plain placeholder view; no ad is fetched.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager adManager = new TTAdManager();
    private static String appId;
    private static boolean personalRecommend;

    public static void init(Context context, String adAppId, boolean personalRecommendEnabled) {
        appId = adAppId;
        personalRecommend = personalRecommendEnabled;
    }

    public static void start(Callback callback) {
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}

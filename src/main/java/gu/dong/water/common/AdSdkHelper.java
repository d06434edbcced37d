/*
 * Wraps the ad SDK for the rest of the app. initSdk starts it with the ad app id from AppConfig
 * and the kept personalised-recommendation choice, and showExpressAd loads one express ad into a
 * container. The choice lives in a private SharedPreferences file that is read afresh through
 * prefs() each time, so a change made with setRecommendEnabled reaches the SDK only at the next
 * initSdk.
 */
package gu.dong.water.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import gu.dong.water.App;

import java.util.List;

/**
 * Starts the ad SDK and keeps the personalised-recommendation choice, which is on until turned off.
 */
public class AdSdkHelper {

    private static final String PREFS = "ad_settings";
    private static final String KEY_RECOMMEND = "recommend_enabled";

    public static void initSdk(TTAdSdk.Callback callback) {
        // The ad app id comes from AppConfig and is null until the config sets it. The
        // recommendation flag is read at this moment and counts as true when nothing was ever
        // stored.
        TTAdSdk.init(App.getAppContext(), AppConfig.getAdAppId(), isRecommendEnabled());
        TTAdSdk.start(callback);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static boolean isRecommendEnabled() {
        return prefs().getBoolean(KEY_RECOMMEND, true);
    }

    /**
     * Kept for later starts, where initSdk hands it to the SDK.
     */
    public static void setRecommendEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_RECOMMEND, enabled).apply();
    }

    /**
     * Loads an express ad (banner or feed) for codeId and puts its view into container.
     */
    public static void showExpressAd(Context context, String codeId, FrameLayout container) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(ScreenUtils.getExpressWidth(context), 0)
                .build();
        getAdManager().createAdNative(context).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failure is only logged, and the container keeps whatever it showed before.
                Log.i("广告TAG", "加载失败 " + code + " " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result leaves the container untouched.
                if (ads.isEmpty()) {
                    return;
                }
                // Clearing first keeps a single ad view in the container, so a repeat load
                // replaces the old ad instead of stacking a new one. BannerAdManager repeats the
                // load every 30 s. Only the first ad of the list is shown.
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
            }
        });
    }

    private static SharedPreferences prefs() {
        return App.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

package gu.dong.water.common;

import android.widget.FrameLayout;

import gu.dong.water.base.BaseActivity;

/**
 * A screen that can show a banner ad. LauncherActivity resets the timing fields on a cold start.
 */
public abstract class AdBaseActivity extends BaseActivity {

    public static long lastPauseTime = 0;
    public static long lastResumeTime = 0;
    public static boolean coldStart = true;

    /**
     * Puts a banner into container: through BannerAdManager in ad mode 2, directly otherwise.
     */
    protected void showBanner(FrameLayout container) {
        if (AppConfig.skipAds) {
            return;
        }
        if (AppConfig.adMode == 2) {
            BannerAdManager.getInstance().show(container);
        } else {
            AdSdkHelper.showExpressAd(this, AppConfig.getBannerCodeId(), container);
        }
    }
}

/*
 * Keeps one process-wide banner loader for the attached activity. show loads a banner and, while
 * autoRefresh is true, posts itself on the main looper after REFRESH_INTERVAL, so one call starts
 * a chain that reloads the same container every 30 s. destroy ends the chain.
 */
package gu.dong.water.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Shared banner for the attached screen, reloaded every 30 s while auto refresh is on.
 */
public class BannerAdManager {

    private static final long REFRESH_INTERVAL = 30 * 1000;
    private static BannerAdManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Activity activity;
    private boolean autoRefresh = true;

    public static BannerAdManager getInstance() {
        if (instance == null) {
            instance = new BannerAdManager();
        }
        return instance;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public void show(FrameLayout container) {
        // The attached activity is the context for the load, so attach has to come before show.
        AdSdkHelper.showExpressAd(activity, AppConfig.getBannerCodeId(), container);
        if (autoRefresh) {
            // Each call posts exactly one follow-up, which in turn posts the next.
            handler.postDelayed(() -> show(container), REFRESH_INTERVAL);
        }
    }

    public void destroy() {
        // A null token removes every pending reload. Clearing the activity keeps the singleton
        // from holding on to the screen.
        handler.removeCallbacksAndMessages(null);
        activity = null;
    }
}

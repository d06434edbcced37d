/*
 * Robolectric tests of where ads appear. With the ad-config server answering the base config, the
 * splash container fills and each of the four ad areas holds exactly one view. With ads skipped,
 * every area stays empty. Both tests check that the mark button still opens its popup, and
 * tearDown stops any server a test started.
 */
package gu.dong.water;

import static gu.dong.water.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import adconfig.AdConfigServer;
import com.jieya.zhiwu.asdguozhi.R;
import com.qmuiteam.qmui.widget.tab.QMUITabView;
import gu.dong.water.activty.LauncherActivity;
import gu.dong.water.fragment.AnalysisFragment;
import gu.dong.water.fragment.HomeFragment;
import gu.dong.water.fragment.SettingFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private AdConfigServer server;

    @After
    public void tearDown() {
        // Only the first test starts a server, so the field can be null here.
        if (server != null) server.stop();
    }

    /** The ad views in the banner area, the home and statistics feeds and the settings ad area. */
    static int[] adViews(MainActivity main) {
        // Switches to the third tab before reading the settings ad area and back to the first tab
        // afterwards, so callers are left on the home page.
        int banner = ((ViewGroup) main.findViewById(R.id.bannerView)).getChildCount();
        int homeFeed = ((ViewGroup) page(main, HomeFragment.class).getView().findViewById(R.id.fl_feed)).getChildCount();
        int statisticsFeed = ((ViewGroup) page(main, AnalysisFragment.class).getView().findViewById(R.id.fl_feed)).getChildCount();
        touch(views(main.findViewById(R.id.tabs), QMUITabView.class).get(2));
        int settingsAd = ((ViewGroup) page(main, SettingFragment.class).getView().findViewById(R.id.fl)).getChildCount();
        touch(views(main.findViewById(R.id.tabs), QMUITabView.class).get(0));
        return new int[]{banner, homeFeed, statisticsFeed, settingsAd};
    }

    static boolean markOpensPopup(MainActivity main) {
        tap(main.findViewById(R.id.mark));
        // The application shadow gives the latest popup window shown anywhere in the app.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing();
    }

    @Test
    public void adsOnShowSplashBannerFeedsSettingsAdAndVideo() throws Exception {
        // AppConfig is static, so the values left by another test are cleared first.
        resetConfig();
        server = startServer(config(""));
        LauncherActivity launcher = launch();
        ViewGroup splash = launcher.findViewById(R.id.splash_container);
        // The splash ad is added asynchronously, so the test waits until the container has a
        // child.
        waitFor(() -> splash.getChildCount() > 0);
        assertEquals(View.VISIBLE, splash.getVisibility());
        MainActivity main = next(launcher, MainActivity.class);

        // In order: the banner, the home feed, the statistics feed and the settings ad area, one
        // view each.
        for (int count : adViews(main)) assertEquals(1, count);
        assertTrue(markOpensPopup(main));
    }

    @Test
    public void skipAdsRequestsNoAd() {
        MainActivity main = mainWithoutAds();
        for (int count : adViews(main)) assertEquals(0, count);
        assertTrue(markOpensPopup(main));
    }
}

/*
 * Robolectric tests of the launcher against a local ad-config server. A normal config fills
 * AppConfig and the record number on both the launcher and settings pages. A closeAd flag or a
 * channel version entry turns ads off and hides the splash. With no server, the launcher tries
 * three times and still opens main. A config kept from an earlier start is reused when the server
 * is gone, and a brought-to-front launch just finishes. Each test starts from reset config.
 */
package gu.dong.water;

import static gu.dong.water.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import adconfig.AdConfigServer;
import com.jieya.zhiwu.asdguozhi.R;
import gu.dong.water.activty.LauncherActivity;
import gu.dong.water.common.AppConfig;
import gu.dong.water.fragment.SettingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private AdConfigServer server;

    @Before
    public void setUp() {
        // AppConfig is static and outlives a test, so each test starts from the defaults.
        resetConfig();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    private static String recordNumber(LauncherActivity launcher) {
        return text(launcher.getWindow().getDecorView(), R.id.tvRecordNumber);
    }

    @Test
    public void launchAppliesConfigAndOpensMain() throws Exception {
        // The base config with no extra fields; the expected values below, such as R-1 and
        // splash-1, come from it.
        server = startServer(config(""));
        LauncherActivity launcher = launch();
        MainActivity main = next(launcher, MainActivity.class);

        assertEquals("R-1", recordNumber(launcher));
        assertEquals("splash-1", AppConfig.getSplashCodeId());
        assertEquals("app-1", AppConfig.getAdAppId());
        assertEquals("banner-1", AppConfig.getBannerCodeId());
        assertEquals("feed-1", AppConfig.getFeedCodeId());
        assertEquals("video-1", AppConfig.getVideoCodeId());
        assertEquals("banner-2", AppConfig.getBannerCodeId600x150());
        assertEquals("umeng-key-1", AppConfig.umengAppKey);
        // Ad mode 2 routes banners through BannerAdManager.
        assertEquals(2, AppConfig.adMode);
        assertFalse(AppConfig.skipAds);
        // The settings page is the third tab.
        touch(views(main.findViewById(R.id.tabs), com.qmuiteam.qmui.widget.tab.QMUITabView.class).get(2));
        assertEquals("R-1", text(page(main, SettingFragment.class).getView(), R.id.tvRecordNumber));
    }

    @Test
    public void closeAdOrTheChannelsVersionSkipsAds() throws Exception {
        // Each extra is appended to the base config: the first sets closeAd, and the second gives
        // a channel entry the version 1.6.
        for (String extra : new String[]{",\"closeAd\":1", ",\"vivo\":\"1.6\""}) {
            resetConfig();
            server = startServer(config(extra));
            LauncherActivity launcher = launch();
            next(launcher, MainActivity.class);
            assertTrue(extra, AppConfig.skipAds);
            assertEquals(View.GONE, launcher.findViewById(R.id.splash_container).getVisibility());
            // The server is stopped inside the loop so the next pass can start its own. The field
            // is then cleared so tearDown does not stop the last one again.
            server.stop();
        }
        server = null;
    }

    @Test
    public void serverDownTriesThreeTimesThenOpensMain() {
        // No server is started here, so every config request fails.
        next(launch(), MainActivity.class);
        // Counts the RxHttp debug log lines that mention a failure; three of them means three
        // attempts.
        long failures = ShadowLog.getLogsForTag("RxHttp").stream()
                .filter(log -> log.type == Log.DEBUG && log.msg.contains("failed")).count();
        assertEquals(3, failures);
        // Without any config, ads stay off.
        assertTrue(AppConfig.skipAds);
    }

    @Test
    public void keptConfigIsUsedWhenTheServerGoesDown() throws Exception {
        server = startServer(config(""));
        next(launch(), MainActivity.class);
        // The server is stopped and AppConfig is reset, so the second launch can only get R-1 and
        // splash-1 from what the first launch kept.
        server.stop();
        server = null;
        resetConfig();

        LauncherActivity launcher = launch();
        next(launcher, MainActivity.class);
        assertEquals("R-1", recordNumber(launcher));
        assertEquals("splash-1", AppConfig.getSplashCodeId());
    }

    @Test
    public void broughtToFrontJustCloses() {
        // The launcher is started the way a launch into an already running task arrives; it is
        // expected to finish at once instead of running its start sequence.
        Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        assertTrue(launcher.isFinishing());
    }
}

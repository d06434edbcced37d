package gu.dong.water;

import static gu.dong.water.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import adconfig.AdConfigServer;
import com.jieya.zhiwu.asdguozhi.R;
import gu.dong.water.activty.LauncherActivity;
import gu.dong.water.common.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private AdConfigServer server;

    @Before
    public void setUp() {
        resetConfig();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    @Test
    public void launchAppliesConfigAndOpensMain() throws Exception {
        server = startServer(config(""));
        LauncherActivity launcher = launch();
        MainActivity main = next(launcher, MainActivity.class);

        assertEquals("R-1", ((TextView) launcher.findViewById(R.id.tvRecordNumber)).getText().toString());
        assertEquals("splash-1", AppConfig.getSplashCodeId());
        assertEquals("banner-1", AppConfig.getBannerCodeId());
        assertEquals(2, AppConfig.adMode);
        assertTrue(!AppConfig.skipAds);
        assertTrue(main.findViewById(R.id.pager) != null);
    }
}

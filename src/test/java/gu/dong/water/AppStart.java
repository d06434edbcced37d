package gu.dong.water;

import android.view.View;
import android.widget.TextView;

import com.jieya.zhiwu.asdguozhi.R;
import gu.dong.water.activty.LauncherActivity;
import gu.dong.water.common.AppConfig;
import gu.dong.water.entity.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a user does, under Robolectric: LauncherActivity with App as its Application,
 * against the ad-config server at ApiConfig.baseUrl, and tells which screens it reaches. Not part of
 * the test run; README says how to start it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        System.out.println("Ad config from " + ApiConfig.baseUrl);
        LauncherActivity launcher = TestSupport.launch();
        MainActivity main = TestSupport.next(launcher, MainActivity.class);
        TextView recordNumber = launcher.findViewById(R.id.tvRecordNumber);
        boolean splash = launcher.findViewById(R.id.splash_container).getVisibility() == View.VISIBLE;
        System.out.println("Screen: LauncherActivity, record number '" + recordNumber.getText() + "', splash ad "
                + (splash ? "shown" : "not shown"));
        System.out.println("Screen: " + main.getClass().getSimpleName() + ", ads " + (AppConfig.skipAds ? "off" : "on"));
    }
}

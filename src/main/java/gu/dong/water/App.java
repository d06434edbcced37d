/*
 * Sets up process-wide services once per app process. MultiDex is installed in attachBaseContext,
 * before onCreate runs. onCreate then stores the application as a static context and initializes
 * the local database, swipe-back tracking, networking and analytics.
 */
package gu.dong.water;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.jieya.zhiwu.asdguozhi.R;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import gu.dong.water.common.AppConfig;
import gu.dong.water.network.NetworkInitializer;

import org.litepal.LitePal;

public class App extends Application {
    private static Context appContext = null;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        NetworkInitializer.initNetwork(this);
        // This only pre-initializes analytics with the built-in key and channel; the full init
        // happens later in LauncherActivity, and only when ads are not skipped.
        UMConfigure.preInit(this, AppConfig.umengAppKey, getString(R.string.channel));
    }


}

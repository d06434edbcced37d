/*
 * Splash screen that decides whether ads run and then opens MainActivity. initViews resets the
 * shared ad timing and calls requestAdConfig, which fetches per-package ad settings into AppConfig
 * and retries on errors. prepareLaunch applies the result and starts initAds after 500 ms. initAds
 * then either goes straight to the main screen, or initializes analytics and the ad SDK and, if
 * allowed, shows a splash ad; SDK failure, load failure, render failure and ad close each end in
 * goMain. All decisions are stored in static AppConfig fields, so later screens see what this
 * screen set.
 */
package gu.dong.water.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.jieya.zhiwu.asdguozhi.R;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import gu.dong.water.App;
import gu.dong.water.MainActivity;
import gu.dong.water.base.BaseActivity;
import gu.dong.water.common.AdBaseActivity;
import gu.dong.water.common.AdSdkHelper;
import gu.dong.water.common.AppConfig;
import gu.dong.water.common.ScreenUtils;
import gu.dong.water.entity.AdConfigModel;
import gu.dong.water.entity.ApiConfig;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;

public class LauncherActivity extends BaseActivity {

    //开屏广告加载超时时间(毫秒)
    private static final int AD_TIME_OUT = 3500;

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;

    /**
     * The first request counts as attempt 1; onError shows how far the count can go.
     */
    private int retryCount = 1;

    /**
     *跳转主页面
     */
    private void goMain() {
        // Starts the main screen, removes any splash ad view from the container, then finishes so
        // back does not return to the splash.
        startActivity(new Intent(this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * Uses the umeng key, which requestAdConfig may have replaced from the server. This is called
     * only from initAds when ads are not skipped, so analytics is fully initialized only in that
     * case.
     */
    private void initUmeng() {
        UMConfigure.init(this, AppConfig.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 初始化广告
     */
    private void initAds() {
        if (!AppConfig.skipAds) {
            initUmeng();
            Log.i("广告TAG","开始初始化");
            // Navigation from these SDK callbacks goes through runOnUiThread, so goMain changes
            // views on the main thread.
            AdSdkHelper.initSdk(new TTAdSdk.Callback() {
                @Override
                public void fail(int code, String msg) {
                    Log.i("广告TAG","初始化失败");
                    // Marking ads as skipped also stops MainActivity from setting up banners,
                    // because it reads the same flag.
                    AppConfig.skipAds = true;
                    runOnUiThread(() -> goMain());
                }

                @Override
                public void success() {
                    Log.i("广告TAG","初始化成功");
                    // splashAdEnabled is false when the server sent isShowSplashAd 1; the flow
                    // then goes straight to the main screen.
                    if (AppConfig.splashAdEnabled) {
                        loadSplashAd();
                    } else {
                        runOnUiThread(() -> goMain());
                    }
                }
            });
        } else {
            goMain();
        }
    }

    /**
     * Builds a request for the configured splash code id and offers two sizes: an express size
     * from ScreenUtils and the full screen size in pixels for image ads. AD_TIME_OUT is passed as
     * the load timeout in milliseconds.
     */
    private void loadSplashAd() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getRealMetrics(displayMetrics);
        int screenWidthPx = ScreenUtils.getScreenWidth(this);
        int screenHeightPx = ScreenUtils.getScreenHeight(this);
        float expressViewWidth = ScreenUtils.getExpressWidth(this);
        float expressViewHeight = ScreenUtils.getExpressHeight(this, screenHeightPx);

        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(screenWidthPx, screenHeightPx)
                .build();
        //请求广告
        AdSdkHelper.getAdManager().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                //do nothing
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                goMain();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (csjSplashAd == null) {
                    return;
                }
                mSplashContainer.setVisibility(View.VISIBLE);
                //把开屏广告添加到容器中
                csjSplashAd.showSplashView(mSplashContainer);
                //设置SplashView的交互监听器
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        goMain();
                    }
                });

            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                goMain();
            }


        }, AD_TIME_OUT);
    }

    /**
     * Asks the server for this package's ad settings. The package name sent is the fixed prefix
     * plus the channel string, so each channel build gets its own record. RxLife.toMain delivers
     * results on the main thread and ties the subscription to this activity's lifecycle.
     */
    private void requestAdConfig() {
        RxHttp.get(ApiConfig.queryAdIdByPackage)
                .add("packageName", "com.jieya.zhiwu.asdguozhi." + App.getAppContext().getString(R.string.channel))
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<AdConfigModel>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (retryCount > 2) {
                            prepareLaunch();
                        } else {
                            retryCount += 1;
                            requestAdConfig();
                        }
                    }

                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        // Only a success code with status 1 replaces the ad ids and flags;
                        // otherwise only closeAd decides skipAds, and every other field keeps its
                        // current value.
                        if (adConfigModel.getCode() == AdConfigModel.SUCCESSCODE && 1 == adConfigModel.getStatus()) {
                            AppConfig.setAdAppId(adConfigModel.getAdAppId());
                            AppConfig.setSplashCodeId(adConfigModel.getSplashCodeId());
                            AppConfig.setVideoCodeId(adConfigModel.getVideoCodeId());
                            AppConfig.setDialogCodeId(adConfigModel.getDialogCodeId());
                            AppConfig.setBannerCodeId(adConfigModel.getBannerCodeId());
                            AppConfig.setFeedCodeId(adConfigModel.getFeedCodeId());
                            AppConfig.setBannerCodeId600x150(adConfigModel.getBannerCodeId_600x150());
                            AppConfig.setSplashCodeIdOther(adConfigModel.getSplashCodeId_other());
                            //渠道配置的版本与当前版本一致时关闭广告
                            String appVersion = "";
                            // For the listed channels, ads are skipped when the server's version
                            // for that channel equals the version label shown on the About screen.
                            // Any other channel leaves skipAds unchanged at this point.
                            switch (App.getAppContext().getString(R.string.channel)) {
                                case "wandoujia":
                                    appVersion = adConfigModel.getWandoujia();
                                    AppConfig.skipAds = "1.6".equalsIgnoreCase(appVersion);
                                    break;
                                case "huawei":
                                    appVersion = adConfigModel.getHuawei();
                                    AppConfig.skipAds = "1.6".equalsIgnoreCase(appVersion);
                                    break;
                                case "tecent":
                                    appVersion = adConfigModel.getTencent();
                                    AppConfig.skipAds = "1.6".equalsIgnoreCase(appVersion);
                                    break;
                                case "xiaomi":
                                    appVersion = adConfigModel.getXiaomi();
                                    AppConfig.skipAds = "1.6".equalsIgnoreCase(appVersion);
                                    break;
                                case "oppo":
                                    appVersion = adConfigModel.getOppo();
                                    AppConfig.skipAds = "1.6".equalsIgnoreCase(appVersion);
                                    break;
                                case "vivo":
                                    appVersion = adConfigModel.getVivo();
                                    AppConfig.skipAds = "1.6".equalsIgnoreCase(appVersion);
                                    break;
                                case "baidu":
                                    appVersion = adConfigModel.getBaidu();
                                    AppConfig.skipAds = "1.6".equalsIgnoreCase(appVersion);
                                    break;
                                case "honor":
                                    appVersion = adConfigModel.getHonor();
                                    AppConfig.skipAds = "1.6".equalsIgnoreCase(appVersion);
                                    break;
                                case "three":
                                    appVersion = adConfigModel.getThree();
                                    AppConfig.skipAds = "1.6".equalsIgnoreCase(appVersion);
                                    break;
                            }
                            // This check runs after the channel check, so closeAd 1 turns ads off
                            // even when the versions differ.
                            if (adConfigModel.getCloseAd() == 1) {
                                //关闭广告
                                AppConfig.skipAds = true;
                            }
                            AppConfig.vacation = adConfigModel.getVacation();
                            AppConfig.adMode = adConfigModel.getAdMode();
                            // These flags are inverted: a server value of 1 disables the splash or
                            // video ad, and any other value enables it.
                            AppConfig.splashAdEnabled = adConfigModel.getIsShowSplashAd() != 1;
                            AppConfig.videoAdEnabled = adConfigModel.getIsShowVideoAd() != 1;
                            // The key is replaced only when it is longer than 5 characters, so a
                            // null or short value keeps the built-in key that App used for
                            // pre-init.
                            if (adConfigModel.getUmengId() != null && adConfigModel.getUmengId().length() > 5) {
                                AppConfig.umengAppKey = adConfigModel.getUmengId();
                            }
                            if (!TextUtils.isEmpty(adConfigModel.getRecordNumber())) {
                                AppConfig.recordNumber = adConfigModel.getRecordNumber();
                            }
                        } else {
                            AppConfig.skipAds = 1 == adConfigModel.getCloseAd();
                        }
                        // Reached from both branches, so launch continues whatever the response
                        // contained.
                        prepareLaunch();
                    }
                });
    }

    /**
     * Runs once the config request succeeds or the retries run out. An empty splash code id forces
     * skipAds, because there is no ad to request, and that also keeps banners off in MainActivity.
     * The Handler is created on this main-thread call, so initAds runs on the main thread after
     * 500 ms.
     */
    private void prepareLaunch() {
        if (!TextUtils.isEmpty(AppConfig.recordNumber)) {
            tvRecordNumber.setText(AppConfig.recordNumber);
        }
        if (TextUtils.isEmpty(AppConfig.getSplashCodeId())) {
            AppConfig.skipAds = true;
        }
        Handler handler = new Handler();
        //延时500ms
        handler.postDelayed(this::initAds, 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initViews() {
        //被带回前台时直接关闭
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        //重置计时并标记为冷启动
        AdBaseActivity.lastPauseTime = 0;
        AdBaseActivity.lastResumeTime = 0;
        AdBaseActivity.coldStart = true;
        // Starts the chain requestAdConfig, then prepareLaunch, then initAds, then goMain.
        requestAdConfig();
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations remove this screen's exit transition, leaving MainActivity's fade as the
        // only one seen.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before content is set, so they come before
        // super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().
                setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

}

/*
 * Holds the app's ad and analytics settings in static fields that every screen reads directly.
 * Each field keeps its default until a setter or direct write replaces it. Because nothing resets
 * them, values set once stay for the rest of the process, which is why the tests reset them
 * between runs.
 */
package gu.dong.water.common;

/**
 * App-wide ad and analytics settings. LauncherActivity fills them from the server's ad config;
 * until then ads are on, with no ad ids.
 */
public class AppConfig {

    /**
     * Checked before every banner or feed request in the ad base classes; while true no ad is
     * requested at all.
     */
    public static boolean skipAds = false;
    /**
     * A value of 2 makes AdBaseActivity route banners through the shared BannerAdManager. Any
     * other value loads them directly.
     */
    public static int adMode = 0;
    public static int vacation = 0;
    public static boolean splashAdEnabled = true;
    public static boolean videoAdEnabled = true;
    /**
     * Empty until the config supplies them; the record number shown on the launcher and settings
     * pages comes from here.
     */
    public static String umengAppKey = "";
    public static String recordNumber = "";

    /**
     * These stay null until set. AdSdkHelper.initSdk hands adAppId to the SDK and the show methods
     * hand over the code ids as they stand.
     */
    private static String adAppId;
    private static String splashCodeId;
    private static String videoCodeId;
    private static String dialogCodeId;
    private static String bannerCodeId;
    private static String feedCodeId;
    private static String bannerCodeId600x150;
    private static String splashCodeIdOther;

    public static String getAdAppId() {
        return adAppId;
    }

    public static void setAdAppId(String adAppId) {
        AppConfig.adAppId = adAppId;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        AppConfig.splashCodeId = splashCodeId;
    }

    public static String getVideoCodeId() {
        return videoCodeId;
    }

    public static void setVideoCodeId(String videoCodeId) {
        AppConfig.videoCodeId = videoCodeId;
    }

    public static void setDialogCodeId(String dialogCodeId) {
        AppConfig.dialogCodeId = dialogCodeId;
    }

    public static String getBannerCodeId() {
        return bannerCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        AppConfig.bannerCodeId = bannerCodeId;
    }

    public static String getFeedCodeId() {
        return feedCodeId;
    }

    public static void setFeedCodeId(String feedCodeId) {
        AppConfig.feedCodeId = feedCodeId;
    }

    public static String getBannerCodeId600x150() {
        return bannerCodeId600x150;
    }

    public static void setBannerCodeId600x150(String bannerCodeId600x150) {
        AppConfig.bannerCodeId600x150 = bannerCodeId600x150;
    }

    public static void setSplashCodeIdOther(String splashCodeIdOther) {
        AppConfig.splashCodeIdOther = splashCodeIdOther;
    }
}

/*
 * Holds the ad settings returned by the config request: a result code and message, a free-form
 * string map, int switches for ad behaviour, ad slot code ids, and one string per store channel.
 * Nothing here validates values or derives one field from another, so callers interpret every
 * number and string themselves. Getters and setters just read and write fields, apart from
 * setWandoujia, which also returns this. String fields start as null, except umengId and
 * recordNumber, which start empty. Every int starts at 0.
 */
package gu.dong.water.entity;

import java.util.Map;

public class AdConfigModel {
    /**
     * Named values for the code field. The class itself never compares code against them.
     */
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;

    /**
     * The result code of the response. It stays 0 unless something sets it, and 0 equals
     * ERRORCODE.
     */
    private int code;
    private String msg;
    /**
     * The map is stored and returned as the same reference, so changes made through getObj show up
     * in this object.
     */
    private Map<String, String> obj;
    /**
     * These int switches are plain stored numbers. No rule here limits them to 0 or 1.
     */
    private int closeAd;
    private int vacation;
    private int adMode;
    private String adAppId;
    /**
     * Two separate splash slot ids are kept, and each has its own getter and setter.
     */
    private String splashCodeId;
    private String splashCodeId_other;
    private String videoCodeId;
    private String dialogCodeId;
    private String bannerCodeId;
    private String feedCodeId;
    private String bannerCodeId_600x150;
    private int adDisable;
    private int isShowVideoAd;
    /**
     * One string per store channel. Channel-specific values are read by calling the matching
     * getter, since nothing here picks one by key.
     */
    private String huawei;
    private String vivo;
    private String xiaomi;
    private String oppo;
    private String three;
    private String tencent;
    private String baidu;
    private String honor;
    /**
     * Not the same field as code. Each has its own getter and setter.
     */
    private int status;

    public String getOppo() {
        return oppo;
    }

    public String getXiaomi() {
        return xiaomi;
    }

    public String getAdAppId() {
        return adAppId;
    }

    /**
     * This reads a field declared further down, which Java allows. It is 0 until setIsShowSplashAd
     * is called.
     */
    public int getIsShowSplashAd() {
        return isShowSplashAd;
    }

    public String getWandoujia() {
        return wandoujia;
    }

    /**
     * These fields are declared after methods that use them. The order changes nothing at runtime.
     */
    private int isShowSplashAd;
    private String wandoujia;

    /**
     * Empty by default rather than null, so callers can call string methods on these values before
     * any setter has run.
     */
    private String umengId = "";
    private String recordNumber = "";


    public int getIsShowVideoAd() {
        return isShowVideoAd;
    }

    public void setIsShowSplashAd(int isShowSplashAd) {
        this.isShowSplashAd = isShowSplashAd;
    }

    public void setIsShowVideoAd(int isShowVideoAd) {
        this.isShowVideoAd = isShowVideoAd;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public int getVacation() {
        return vacation;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }

    public int getAdMode() {
        return adMode;
    }

    public void setAdMode(int adMode) {
        this.adMode = adMode;
    }

    public String getSplashCodeId() {
        return splashCodeId;
    }

    public String getSplashCodeId_other() {
        return splashCodeId_other;
    }

    public void setSplashCodeId(String splashCodeId) {
        this.splashCodeId = splashCodeId;
    }

    public void setSplashCodeId_other(String splashCodeId_other) {
        this.splashCodeId_other = splashCodeId_other;
    }

    public String getVideoCodeId() {
        return videoCodeId;
    }

    public void setVideoCodeId(String videoCodeId) {
        this.videoCodeId = videoCodeId;
    }

    public String getDialogCodeId() {
        return dialogCodeId;
    }

    public void setDialogCodeId(String dialogCodeId) {
        this.dialogCodeId = dialogCodeId;
    }

    public String getBannerCodeId() {
        return bannerCodeId;
    }

    public void setBannerCodeId(String bannerCodeId) {
        this.bannerCodeId = bannerCodeId;
    }

    public String getFeedCodeId() {
        return feedCodeId;
    }

    public void setFeedCodeId(String feedCodeId) {
        this.feedCodeId = feedCodeId;
    }

    public String getBannerCodeId_600x150() {
        return bannerCodeId_600x150;
    }

    public void setBannerCodeId_600x150(String bannerCodeId_600x150) {
        this.bannerCodeId_600x150 = bannerCodeId_600x150;
    }

    public int getAdDisable() {
        return adDisable;
    }

    public void setAdDisable(int adDisable) {
        this.adDisable = adDisable;
    }

    public String getHuawei() {
        return huawei;
    }

    public void setHuawei(String huawei) {
        this.huawei = huawei;
    }

    public String getVivo() {
        return vivo;
    }

    public void setVivo(String vivo) {
        this.vivo = vivo;
    }

    public void setAdAppId(String adAppId) {
        this.adAppId = adAppId;
    }

    public String getThree() {
        return three;
    }

    public void setThree(String three) {
        this.three = three;
    }

    public String getTencent() {
        return tencent;
    }

    public void setTencent(String tencent) {
        this.tencent = tencent;
    }

    public String getBaidu() {
        return baidu;
    }

    public void setBaidu(String baidu) {
        this.baidu = baidu;
    }

    public String getHonor() {
        return honor;
    }

    public void setHonor(String honor) {
        this.honor = honor;
    }

    public String getUmengId() {
        return umengId;
    }

    public void setUmengId(String umengId) {
        this.umengId = umengId;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setOppo(String oppo) {
        this.oppo = oppo;
    }

    public void setXiaomi(String xiaomi) {
        this.xiaomi = xiaomi;
    }

    /**
     * This is the only setter that returns this, so it alone can be chained. The other setters
     * return void.
     */
    public AdConfigModel setWandoujia(String wandoujia) {
        this.wandoujia = wandoujia;
        return this;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * The string includes most fields but leaves out isShowVideoAd, umengId and recordNumber, so a
     * log line from it won't show those values.
     */
    @Override
    public String toString() {
        return "AdConfigModel{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", obj=" + obj +
                ", closeAd=" + closeAd +
                ", vacation=" + vacation +
                ", adMode=" + adMode +
                ", adAppId='" + adAppId + '\'' +
                ", splashCodeId='" + splashCodeId + '\'' +
                ", splashCodeId_other='" + splashCodeId_other + '\'' +
                ", videoCodeId='" + videoCodeId + '\'' +
                ", dialogCodeId='" + dialogCodeId + '\'' +
                ", bannerCodeId='" + bannerCodeId + '\'' +
                ", feedCodeId='" + feedCodeId + '\'' +
                ", bannerCodeId_600x150='" + bannerCodeId_600x150 + '\'' +
                ", adDisable=" + adDisable +
                ", isShowSplashAd=" + isShowSplashAd +
                ", huawei=" + huawei +
                ", vivo=" + vivo +
                ", xiaomi=" + xiaomi +
                ", oppo=" + oppo +
                ", three=" + three +
                ", tencent=" + tencent +
                ", baidu=" + baidu +
                ", honor=" + honor +
                ", status=" + status +
                ",wandoujia"+wandoujia+
                '}';
    }


}

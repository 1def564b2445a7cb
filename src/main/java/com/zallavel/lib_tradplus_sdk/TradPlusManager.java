/*
 * Implements PlatformCommon on top of the TradPlus SDK and Firebase Analytics by handing each ad
 * kind to a helper: BannerAd, InsertAd or VideoAd. initSDK stores the activity and view and starts
 * TradPlus. The init methods then create the helpers, each of which begins loading its ad, and the
 * show or hide methods forward to them. A show call made before its matching init dereferences a
 * null helper. initVideoAd reads the activity saved by initSDK, so initSDK must come before it.
 */
package com.zallavel.lib_tradplus_sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zallavel.lib_commons.PlatformCommon;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfInsertAdListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.tradplus.ads.open.TradPlusSdk;
import com.tradplus.ads.open.interstitial.TPInterstitial;
import com.tradplus.ads.open.reward.TPReward;

import java.util.HashMap;
import java.util.Map;

/**
 * 各种广告管理
 */
public class TradPlusManager implements PlatformCommon {
    /**
     * Set by initSDK and read by initVideoAd.
     */
    private Activity activity;
    private ViewGroup viewGroup;
    private boolean mHasShowDownloadActive = false;

    private VideoAd video;
    private InsertAd insert;
    private BannerAd banner;

    private TPInterstitial mTpInterstitial;
    private TPReward mTpReward;
    //firebase
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Holds the listener from the latest showVideoAd call, and VideoAd receives the same listener
     * directly.
     */
    private SfRewardVideoListener sfVideoListener;

    private Map<String, String> videoIdMap = new HashMap<>();
    private RelativeLayout mContainer;

    @Override
    public void initSDK(ViewGroup viewGroup, SfAdConfig sfAdConfig, Activity activity, SfAdInitListener sfAdInitListener) {
        this.viewGroup = viewGroup;
        this.activity = activity;
        TradPlusSdk.setAuthUID(activity, false);
        TradPlusSdk.initSdk(activity, "YOUR_TRADPLUS_APP_ID");
        TradPlusSdk.setIsCNLanguageLog(true);
    }


    /**
     * Description 播放视频广告
     * Param: activity 上下文
     * sfVideoListener 视频广告回调
     */
    @Override
    public void showVideoAd(Activity activity, String playView, SfRewardVideoListener sfVideoListener) {
        // Stored before delegating, after which VideoAd.showVideo checks readiness and reports
        // failure or reward to this same listener.
        this.sfVideoListener = sfVideoListener;

        video.showVideo(activity, sfVideoListener);
    }


    @Override
    public void initNative(Activity activity, String nativeAdId, ViewGroup call) {

    }

    @Override
    public void showNative(Activity activity, SfAdInitListener sfAdInitListener) {

    }

    @Override
    public void hideNative(Activity activity) {

    }

    @Override
    public void showInterNative(Activity activity, SfAdInitListener sfAdInitListener) {

    }

    @Override
    public void hideInterNative(Activity activity) {

    }

    @Override
    public void requestPermission(Activity activity) {

    }

    @Override
    public void exit(Activity activity) {

    }

    @Override
    public void onTerminate(Application application) {

    }

    @Override
    public void initDanJiSdk(Application application, SfAdConfig sfAdConfig, SfAdInitListener sfAdInitListener) {

    }

    @Override
    public void destroyAd() {

    }

    @Override
    public void GetVerifiedInfo() {

    }

    @Override
    public void Login(Context mContext) {

    }

    @Override
    public void jumpLeisureSubject() {

    }


    /**
     * Description 初始化视频广告信息
     */
    @Override
    public void initVideoAd(Activity context, Map<String, String> videoAd, float yourVideo_width, float yourVideo_height, boolean showLoading) {
        // Uses the activity stored by initSDK rather than the context argument, so initSDK must
        // run first, and the ad unit id comes from the fixed string here rather than from the
        // videoAd map.
        video = new VideoAd(this.activity, "YOUR_REWARD_AD_UNIT_ID");
        // Starts the load now so that showVideoAd can find a ready ad later.
        video.loadVideo();
    }




    /**
     * Description 播放插屏广告
     * Param: sfInsertAdListener 插屏广告回调
     */
    @Override
    public void showInsertAd(Activity activity, String playView, SfInsertAdListener sfInsertAdListener) {

        // Throws a NullPointerException if initInsertAd has not run, because insert is only
        // assigned there.
        insert.showInsert(sfInsertAdListener);
    }


    /**
     * Description 初始化插屏广告信息
     * Param: context 上下文
     * sfInsertAdListener 插屏广告回调
     */
    @Override
    public void initInsertAd(ViewGroup viewGroup, Map<String, String> platformInsertIds, float yourInsertWidth, float yourInsertHeight, Activity context, SfInsertAdListener sfInsertAdListener) {
        // Each call replaces the previous InsertAd and begins a fresh load.
        insert = new InsertAd(context, "YOUR_INTERSTITIAL_AD_UNIT_ID");
        insert.initInterstitialAd(sfInsertAdListener);
    }

    /**
     * Description 初始化Banner广告信息
     * Param: viewGroup: 游戏视图容器
     * bannerInTop:banner 广告位置
     * context：上下文
     */
    @Override
    public void initBanner(ViewGroup viewGroup, String bannerId, boolean useOtherPlatform, boolean bannerInTop, Integer yourBannerOffsetStart, Integer yourBannerOffsetEnd, float yourBannerWidth, float yourBannerHeight, Activity context, SfBannerListener sfBannerListener) {
        // Each call builds a new BannerAd, which adds another container to viewGroup and starts
        // loading while hidden.
        banner = new BannerAd(context, "YOUR_BANNER_AD_UNIT_ID");
        banner.loadBanner(viewGroup, bannerInTop, context);
    }

    /**
     * Description 展示Banner广告
     */
    @Override
    public void loadBanner(Activity context, ViewGroup viewGroup) {
        // Despite its name, this only makes the banner container built by initBanner visible, so
        // initBanner must have run first.
        System.out.println("-------showBanner--------");
        banner.showBanner();
    }

    @Override
    public void hideBanner() {
        // Only hides the container built by initBanner and needs initBanner to have run.
        banner.hideBanner();
    }

    @Override
    public void showExistBanner() {

    }

    @Override
    public void resizeBanner(int yourBannerOffsetStart, int yourBannerOffsetEnd, int yourBannerWidth, int yourBannerHeight) {

    }

    //悬浮广告

    @Override
    public void initFloatIconAd(Activity activity, String platformIconAdId) {

    }

    @Override
    public void showFloatIconAd(Activity activity, String platformIconAdId, int offsetX, int offsetY) {

    }

    @Override
    public void hideFloatIconAd(String platformIconAdId) {

    }

    //FireBase统计初始化
    @Override
    public void initFireBase(Activity activity, SfAdConfig sfAdConfig) {
        // Must run before TrackEvent, which uses mFirebaseAnalytics without a null check.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
    }

    @Override
    public void TrackEvent(String eventName, String key, String value) {
        // Each event carries exactly one string parameter, so TrackEvent("level_end", "level",
        // "3") logs the event level_end with level set to "3".
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        mFirebaseAnalytics.logEvent(eventName, bundle);

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onDestory(Activity activity) {

    }

    String nativeId;
    String nativeId2 = "YOUR_NATIVE_AD_UNIT_ID";


}

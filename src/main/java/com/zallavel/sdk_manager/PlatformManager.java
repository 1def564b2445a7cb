/*
 * Static facade that forwards the game's ad, analytics and lifecycle calls to one PlatformCommon,
 * a TradPlusManager built when the class loads. Each call adds the Activity and game view stored
 * by init, and some add ids from sfAdConfig, so init must run and sfAdConfig must be set before
 * the other methods, or null reaches the platform. Listeners pass straight through, except for
 * interstitial init, which gets an adapter. Several platform arguments are fixed at 0 here rather
 * than taken from callers.
 */
package com.zallavel.sdk_manager;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.zallavel.lib_commons.PlatformCommon;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfInsertAdListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.zallavel.lib_tradplus_sdk.TradPlusManager;

import java.util.Map;

/**
 * 把游戏的调用转给当前广告平台(PlatformCommon)
 */
public class PlatformManager {

    /**
     * Must be set before initDanJiSDK, initSDK, initFireBase or initBanner; initBanner
     * dereferences it for bannerId, so a null config there throws NullPointerException.
     */
    public static SfAdConfig sfAdConfig;

    /**
     * The single platform instance; every method of this class forwards to it.
     */
    private static final PlatformCommon platform = new TradPlusManager();
    private static Activity activity;
    //游戏视图容器
    private static ViewGroup viewGroup;

    //由AppActivity传入
    public static void init(Activity gameActivity, ViewGroup gameView) {
        // A later call replaces both, so all calls after it act on the new activity and view.
        activity = gameActivity;
        viewGroup = gameView;
    }

    /**
     * Needs only the Application and config, so it can run before init; no activity or view is
     * passed.
     */
    public static void initDanJiSDK(Application application, SfAdInitListener sfAdInitListener) {
        platform.initDanJiSdk(application, sfAdConfig, sfAdInitListener);
    }

    public static void initSDK(SfAdInitListener sfAdInitListener) {
        // Passes the view and activity stored by init, which are still null if init has not run.
        platform.initSDK(viewGroup, sfAdConfig, activity, sfAdInitListener);
    }

    public static void initFireBase() {
        platform.initFireBase(activity, sfAdConfig);
    }

    public static void trackEvent(String eventName, String key, String value) {
        // Forwards to the platform's TrackEvent, which takes one key and value per event.
        platform.TrackEvent(eventName, key, value);
    }

    public static void initBanner(boolean useOtherPlatform, boolean bannerInTop, Integer yourBannerOffsetStart, Integer yourBannerOffsetEnd, SfBannerListener sfBannerListener) {
        // The banner id comes from sfAdConfig, not the caller, and the two numbers after the
        // offsets are always 0.
        platform.initBanner(viewGroup, sfAdConfig.bannerId, useOtherPlatform, bannerInTop, yourBannerOffsetStart, yourBannerOffsetEnd, 0, 0, activity, sfBannerListener);
    }

    public static void loadBanner() {
        platform.loadBanner(activity, viewGroup);
    }

    public static void showExistBanner() {
        platform.showExistBanner();
    }

    public static void hideBanner() {
        platform.hideBanner();
    }

    /**
     * Wraps the caller's SfAdInitListener in an SfInsertAdListener that forwards only onSucceed
     * and onFailed, so that listener's onClose is never called from here.
     */
    public static void initInsertAd(Map<String, String> platformInsertIds, final SfAdInitListener sfAdInitListener) {
        platform.initInsertAd(viewGroup, platformInsertIds, 0, 0, activity, new SfInsertAdListener() {
            @Override
            public void onSucceed() {
                sfAdInitListener.onSucceed();
            }

            @Override
            public void onFailed(String msg) {
                sfAdInitListener.onFailed(msg);
            }
        });
    }

    public static void showInsertAd(String platformInsertId, SfInsertAdListener sfInsertAdListener) {
        platform.showInsertAd(activity, platformInsertId, sfInsertAdListener);
    }

    public static void initVideoAd(Map<String, String> videoAdMap, boolean showLoading) {
        // Registers no listener, and both numbers passed are always 0; showLoading is passed
        // through unchanged.
        platform.initVideoAd(activity, videoAdMap, 0, 0, showLoading);
    }

    public static void showVideoAd(String platformAdId, SfRewardVideoListener sfRewardVideoListener) {
        platform.showVideoAd(activity, platformAdId, sfRewardVideoListener);
    }

    public static void initNative(String nativeAdId) {
        // Hands the stored game view to the platform, in addition to the activity and id.
        platform.initNative(activity, nativeAdId, viewGroup);
    }

    public static void showNative(SfAdInitListener sfAdInitListener) {
        platform.showNative(activity, sfAdInitListener);
    }

    public static void hideNative() {
        platform.hideNative(activity);
    }

    public static void showInterNative(SfAdInitListener sfAdInitListener) {
        platform.showInterNative(activity, sfAdInitListener);
    }

    public static void hideInterNative() {
        platform.hideInterNative(activity);
    }

    public static void initIconAd(String platformIconAdId) {
        // Forwarded to the platform's float icon ad methods, as are showIconAd and hideIconAd.
        platform.initFloatIconAd(activity, platformIconAdId);
    }

    public static void showIconAd(String platformIconAdId, int offsetX, int offsetY) {
        platform.showFloatIconAd(activity, platformIconAdId, offsetX, offsetY);
    }

    public static void hideIconAd(String platformIconAdId) {
        // Only the id is passed here, not the activity.
        platform.hideFloatIconAd(platformIconAdId);
    }

    public static void onPause() {
        // Both lifecycle calls forward the activity stored by init, not one passed by the caller.
        platform.onPause(activity);
    }

    public static void onResume() {
        platform.onResume(activity);
    }
}

/*
 * Declares the contract a game host uses to drive one ad platform: banners, floating icons,
 * interstitials, rewarded videos and native ads, plus SDK start-up, activity lifecycle hooks,
 * analytics events and login-style services. Each ad kind pairs an init call, which takes ids,
 * sizes and a listener, with show or hide calls that act on what init set up. In the
 * implementation shown, show calls fail if the matching init has not run. Every method returns
 * void, so results reach the caller only through the Sf listener types passed in.
 */
package com.zallavel.lib_commons;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import java.util.Map;

public interface PlatformCommon {

    //Banner广告
    /**
     * @param viewGroup：游戏视图容器
     * @param platformBannerId:平台bannerID
     **/
    void initBanner(ViewGroup viewGroup, String platformBannerId, boolean useOtherPlatform, boolean bannerInTop, Integer yourBannerOffsetStart, Integer yourBannerOffsetEnd, float yourBannerWidth, float yourBannerHeight, Activity context, SfBannerListener sfBannerListener);

    //隐藏bannerView
    void hideBanner();

    //展示Banner视图
    void loadBanner(Activity context, ViewGroup viewGroup);

    //展示此之前加载的bannerView
    void showExistBanner();

    //重新定位Banner的位置
    void resizeBanner(int yourBannerOffsetStart, int yourBannerOffsetEnd, int yourBannerWidth, int yourBannerHeight);

    //悬浮广告
    void initFloatIconAd(Activity activity, String platformIconAdId);

    void showFloatIconAd(Activity activity, String platformIconAdId, int offsetX, int offsetY);

    void hideFloatIconAd(String platformIconAdId);

    //插屏广告
    void initInsertAd(ViewGroup viewGroup, Map<String, String> platformInsertIds, float yourInsertWidth, float yourInsertHeight, Activity context, SfInsertAdListener sfInsertAdListener);

    /**
     * The listener passed here is separate from the one given to initInsertAd, so one show call
     * can report to a different receiver than init did.
     */
    void showInsertAd(Activity activity, String platformInsertId, SfInsertAdListener sfInsertAdListener);


    //视频广告
    void initVideoAd(Activity context, Map<String, String> videoAdMap, float yourVideo_width, float yourVideo_height, boolean showLoading);

    /**
     * The outcome of one showing goes to the SfRewardVideoListener given here, since initVideoAd
     * takes no listener.
     */
    void showVideoAd(Activity activity, String platformAdId, SfRewardVideoListener sfRewardVideoListener);

    //原生广告
    void initNative(Activity activity, String nativeAdId, ViewGroup call);

    /**
     * Both native show calls report through an SfAdInitListener rather than a show-specific
     * listener type.
     */
    void showNative(Activity activity, SfAdInitListener sfAdInitListener);

    void hideNative(Activity activity);

    void showInterNative(Activity activity, SfAdInitListener sfAdInitListener);

    void hideInterNative(Activity activity);

    void requestPermission(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onDestory(Activity activity);

    void exit(Activity activity);

    /**
     * Takes the Application rather than an Activity, unlike the Activity-level lifecycle hooks
     * above.
     */
    void onTerminate(Application application);

    //初始化SDK
    void initSDK(ViewGroup viewGroup, SfAdConfig sfAdConfig, Activity activity, SfAdInitListener sfAdInitListener);

    //单机SDK初始化
    void initDanJiSdk(Application application, SfAdConfig sfAdConfig, SfAdInitListener sfAdInitListener);

    //销毁广告
    void destroyAd();

    //初始化FireBase
    void initFireBase(Activity activity, SfAdConfig sfAdConfig);

    //发送TrackEvent
    void TrackEvent(String eventName, String key, String value);
    //获取实名认证信息
    void GetVerifiedInfo();

    //登录
    void Login(Context mContext);

    //跳转休闲专题
    void jumpLeisureSubject();

}

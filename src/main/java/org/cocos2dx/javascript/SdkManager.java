/*
 * Bridges the Cocos2d-x JavaScript game and the PlatformManager ad layer, exposing static methods
 * the game invokes to initialise the layer, preload and show rewarded, interstitial, native, icon
 * and banner ads, send tracking events, open text pages and report the device language. Everything
 * shares the static appActivity, which must be assigned before any method that touches it runs, or
 * the call fails with a NullPointerException. Ad calls are posted to the UI thread with
 * runOnUiThread, while results go back to the game on the GL thread through
 * Cocos2dxJavascriptJavaBridge.evalString, which calls the JavaScript function whose name the game
 * passed in. videoMap and insertMap hold ad ids keyed by slot key, and the preload methods refill
 * them.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.zallavel.lib_commons.HeightAndWidthUtil;
import com.zallavel.lib_commons.NetStateReceiver;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfInsertAdListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.zallavel.lib_commons.UserUtils;
import com.zallavel.sdk_manager.PlatformManager;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class SdkManager {

    public static Context context;//application
    public static AppActivity appActivity;
    /**
     * Slot key to rewarded-video ad id; preLoadVideoAd writes key "1" and the "skip" failure path
     * in showVideoAd overwrites it with another id.
     */
    public static Map<String, String> videoMap = new HashMap<>();
    /**
     * Slot key to interstitial ad id; preloadInsertAd writes key "1", matching the key
     * showInsertAd passes.
     */
    public static Map<String, String> insertMap = new HashMap<>();
    private static boolean isInitSuccess = false;
    private static boolean isLoadBannerSuccess = false;
    /**
     * Picks the branch in showBanner: while true the banner is loaded through
     * PlatformManager.loadBanner, otherwise an existing banner is shown again.
     */
    private static boolean loadFirst = true;
    private static int count = 0;

    /**
     * Takes the Application rather than an activity, so it can run from SfApplication before any
     * activity exists; its listener only logs the result.
     */
    public static void initDanJiSDK(Application application) {
        PlatformManager.initDanJiSDK(application, new SfAdInitListener() {
            @Override
            public void onSucceed() {
                Log.d("---", "---------init DanJiSDK success----- ");
            }

            @Override
            public void onFailed(String msg) {
                Log.d("---", "----------init DanJiSDK failed----------- " + msg);
            }

            @Override
            public void onClose() {

            }
        });
    }

    //初始化sdk
    public static void initSdk() {
        // The init result is only logged, so callers get no signal of failure; the second
        // PlatformManager call runs right after, without waiting for the listener.
        PlatformManager.initSDK(new SfAdInitListener() {
            @Override
            public void onSucceed() {
                Log.d("---", "------------init SDK success------------ ");
            }

            @Override
            public void onFailed(String msg) {
                Log.d("---", "------------init SDK failed------------ " + msg);
            }

            @Override
            public void onClose() {

            }
        });
        //FB初始化
        PlatformManager.initFireBase();
    }

    //上传关键监控数据
    public static void onEventObject(final String eventKey, final String k, final String v) {
        // Posts the event to the UI thread so the tracking call never runs on the game's calling
        // thread; the final parameters let the Runnable capture them.
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //埋点数据上传
                PlatformManager.trackEvent(eventKey, k, v);
            }
        });
    }

    //预加载广告
    public static void preLoadVideoAd() {
        //广告id
        videoMap.put("1", "82D1FD7E6597B19FCACA2E1DC4EEAADF");
        // The id goes under key "1", the same key showVideoAd later shows, and put replaces any id
        // stored there before the load is started.
        initVideoAd(videoMap, false);
    }

    //缓存插屏广告
    public static void preloadInsertAd() {
        //插屏广告
        insertMap.put("1", "AC2B005A0D09F6E13EE6999CA13B4CD8");
        //广告宽高
        initInsertAd(insertMap, 300, 400);
    }

    //缓存原生广告
    public static void preloadNativeAd() {
        //原生广告
        initNative("947194673");
    }

    //缓存banner广告
    public static void preloadBanner() {
        initBanner();
    }

    public static void initUMengSdk(Context context, String appkey, String channel, int deviceType, String pushSecret) {

    }

    //初始化banner
    public static void initBanner() {
        // The banner listener only records whether the last load succeeded or failed in
        // isLoadBannerSuccess.
        PlatformManager.initBanner(false, false, null, 0, new SfBannerListener() {
            @Override
            public void onBannerLoaded() {
                isLoadBannerSuccess = true;
            }

            @Override
            public void onBannerFailed(String msg) {
                isLoadBannerSuccess = false;
            }

            @Override
            public void onBannerClosed() {

            }
        });
    }

    /**
     * 初始化插屏广告
     *
     * @param insertAd
     * @param viewWidth dp
     * @param viewHeight dp
     */
    public static void initInsertAd(Map<String, String> insertAd, float viewWidth, float viewHeight) {
        PlatformManager.initInsertAd(insertAd, new SfAdInitListener() {
            @Override
            public void onSucceed() {

            }

            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void onClose() {

            }
        });
    }

    /**
     * 激励视频广告
     *
     * @param videoStub      广告位id
     * @param isHorizontal
     */
    public static void initVideoAd(Map<String, String> videoStub, boolean isHorizontal) {
        // Hands the whole map to PlatformManager, so every slot key in videoStub is loaded, not
        // only the one just added.
        PlatformManager.initVideoAd(videoStub, isHorizontal);
    }

    /**
     * 激励视频广告
     *
     * @param funName
     * @param videoAdStub
     */
    public static void showVideoAd(final String funName, String videoAdStub) {
        //先检查网络状态
        if (!NetStateReceiver.isNetworkAvailable(appActivity)) {
            // With no network the toast is posted to the UI thread and the method returns at once,
            // so no JavaScript callback is sent for this request.
            appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(appActivity, "当前网络异常", Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }
        //显示广告
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows slot key "1", the key preLoadVideoAd fills; the result reaches the game as
                // funName('1') for a granted reward or funName('0') for a skip or failure.
                PlatformManager.showVideoAd("1", new SfRewardVideoListener() {
                    @Override
                    public void onVideoAdShow() {

                    }

                    @Override
                    public void onVideoAdReward() {
                        //发奖
                        preLoadVideoAd();
                        // The replacement video is requested before the game is told, and
                        // evalString runs on the GL thread where the JavaScript engine lives; with
                        // funName "onReward" the script run is onReward('1').
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString(funName + "('1')");
                            }
                        });
                    }

                    @Override
                    public void onVideoAdSkip() {
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString(funName + "('0')");
                            }
                        });
                    }

                    @Override
                    public void onVideoAdLoaded() {

                    }

                    @Override
                    public void onVideoAdFailed(String msg) {
                        String errTxt;
                        // Failure messages map to toasts: "onFrequency" gives a too-frequent text,
                        // "noNet" the network text, and any other message, including "skip", the
                        // no-ad text.
                        if ("onFrequency".equals(msg)) {
                            errTxt = "请求广告频繁，请稍后再试";
                        } else if ("noNet".equals(msg)) {
                            errTxt = "当前网络异常";
                        } else {
                            if ("skip".equals(msg)) {
                                // Only for "skip" is key "1" pointed at a different ad id and the
                                // whole map reloaded, so the next showVideoAd uses that id.
                                videoMap.put("1", "946886023");
                                initVideoAd(videoMap, false);
                            }
                            errTxt = "当前暂无广告，请稍后再试";
                        }
                        Toast.makeText(appActivity, errTxt, Toast.LENGTH_SHORT).show();
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                // Every failure, whatever the message, still answers funName('0'),
                                // so the game always leaves its waiting state.
                                Cocos2dxJavascriptJavaBridge.evalString(funName + "('0')");
                            }
                        });
                    }
                });
            }
        });
    }

    public static void initNative(String nativeAd) {
        PlatformManager.initNative(nativeAd);
    }

    public static void showNative() {
        // Both native-ad listeners post empty Runnables to the GL thread, so the game gets no
        // callback for show or close.
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showNative(new SfAdInitListener() {
                    @Override
                    public void onSucceed() {
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }

                    @Override
                    public void onFailed(String msg) {

                    }

                    @Override
                    public void onClose() {
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    }
                });
            }
        });
    }

    public static void hideNative() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.hideNative();
            }
        });
    }

    public static void showInterNative() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showInterNative(new SfAdInitListener() {
                    @Override
                    public void onSucceed() {
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }

                    @Override
                    public void onFailed(String msg) {

                    }

                    @Override
                    public void onClose() {
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                });
            }
        });
    }

    public static void hideInterNative() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.hideInterNative();
            }
        });
    }

    public static void initIconAd(String iconAdId) {
        PlatformManager.initIconAd(iconAdId);
    }

    public static void showIconAd(String iconAdStub, int x, int y) {
        // The x and y arguments are not used; the icon goes to screenWidth minus 100 at y 0, so on
        // a 1080-wide screen the call passes 980, 0.
        PlatformManager.showIconAd(iconAdStub, HeightAndWidthUtil.screenWidth - 100, 0);
    }

    public static void hideIconAd(String iconAdStub) {
        PlatformManager.hideIconAd(iconAdStub);
    }

    /**
     * Forwards the activity lifecycle to PlatformManager, so the activity must call this and
     * onResume as a pair.
     */
    public static void onPause() {
        PlatformManager.onPause();
    }

    public static void onResume() {
        PlatformManager.onResume();
    }

    public static void showBanner() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread because both branches create or attach views.
                if (loadFirst) {
                    PlatformManager.loadBanner();
                } else {
                    showExistBanner();
                }
            }
        });
    }

    public static void showExistBanner() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showExistBanner();
            }
        });
    }

    public static void showInsertAd(final String funName, String videoAdStub) {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows slot key "1" from insertMap; the game is resumed by a callback on the GL
                // thread.
                PlatformManager.showInsertAd("1", new SfInsertAdListener() {
                    @Override
                    public void onSucceed() {
                        //响应节点调用关闭
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString(funName + "('1')");
                            }
                        });
                    }

                    @Override
                    public void onFailed(String msg) {
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                // Failure also sends funName('1'), the same value as success, so
                                // the game resumes the same way whether or not an ad appeared.
                                Cocos2dxJavascriptJavaBridge.evalString(funName + "('1')");
                            }
                        });
                    }
                });
                // Runs right after the show request, on the UI thread, without waiting for the
                // listener, and reloads every id in insertMap for the next show.
                preloadInsertAd();
            }
        });

    }

    public static void hideBanner() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //隐藏banner
                PlatformManager.hideBanner();
            }
        });
    }

    //跳转客服
    public static void showKeFu() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The asset text is prepared first, then the same file name is passed to
                // showUserPrivate with the dialog title.
                UserUtils.initAssets(appActivity, "kefu.txt");
                UserUtils.showUserPrivate(appActivity, "kefu.txt", "客服邮箱");
            }
        });
    }

    //跳转隐私政策
    public static void showUserProxy() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserUtils.initAssets(appActivity, "yszc.txt");
                UserUtils.showUserPrivate(appActivity, "yszc.txt", "隐私政策");
            }
        });
    }

    //返回设置的语言
    public static String setLanguage() {
        // Reads the locale of the activity's resources, so it needs appActivity set.
        String language = appActivity.getResources().getConfiguration().locale.getLanguage();
        if (language.equals("zh")) {
            String country = appActivity.getResources().getConfiguration().locale.getCountry();
            if (country.equals("CN")) {
                return "zh";
            } else if (country.equals("TW")) {
                // Chinese with country CN returns "zh", TW returns "fz", and any other Chinese
                // country falls through to "en"; Japanese returns "jp" and every other language
                // "en".
                return "fz";
            }
        } else if (language.equals("ja")) {
            return "jp";
        }
        return "en";
    }
}

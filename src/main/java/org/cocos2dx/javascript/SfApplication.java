/*
 * Application subclass that runs before any activity: it enables MultiDex, stores itself in
 * SdkManager.context, and fills the static PlatformManager.sfAdConfig with the channel, app id,
 * banner and splash ids, debug flag and app name. Setting these in onCreate means they are in
 * place before any activity code runs.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.zallavel.lib_commons.Platform;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.sdk_manager.PlatformManager;

public class SfApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run in attachBaseContext, before onCreate and any other code, so classes in
        // secondary dex files can be loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stores the Application, not an activity, so this context lasts for the whole process.
        SdkManager.context = this;
        //友盟初始化
        SdkManager.initUMengSdk(this, "YOUR_UMENG_APP_KEY", "android_douYin", 1, null);
        //广告初始化
        PlatformManager.sfAdConfig = new SfAdConfig();
        //当前渠道
        PlatformManager.sfAdConfig.currentPlatform = Platform.BYTEDANCE;
        //穿山甲参数
        PlatformManager.sfAdConfig.appId = "YOUR_APP_ID";
        PlatformManager.sfAdConfig.bannerId = "EA061AB63B1D0BA4A9DC33EC77B1506D";
        // With isDebug false the ad layer is configured for the release build rather than debug
        // mode.
        PlatformManager.sfAdConfig.isDebug = false;
        PlatformManager.sfAdConfig.splashId = "3097893CD64D4E9B26AEA7F4888FCDB7";
        PlatformManager.sfAdConfig.appName = "钓鱼模拟器";
    }
}

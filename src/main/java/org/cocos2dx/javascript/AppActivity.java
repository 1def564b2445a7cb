/*
 * Game activity that, after the engine's own setup, hands itself to SdkManager and PlatformManager
 * and starts the SDKs. Pause and resume run the base class first, then SdkManager.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.zallavel.sdk_manager.PlatformManager;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkManager.appActivity = this;
        // mFrameLayout is set by super.onCreate, so this call must come after it or
        // PlatformManager would store a null view.
        PlatformManager.init(this, mFrameLayout);
        SdkManager.initSdk();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkManager.onResume();
    }
}

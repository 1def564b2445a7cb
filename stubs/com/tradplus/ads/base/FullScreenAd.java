// Stand-in for the TradPlus ad SDK: what its interstitial and rewarded-video stand-ins share. An ad
// loads on the next turn of the main looper; a ready ad, once shown, plays out on a later turn.
package com.tradplus.ads.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tradplus.ads.base.bean.TPAdInfo;

public abstract class FullScreenAd<L> {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;
    private L listener;

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            ready = true;
            if (listener != null) {
                onLoaded(listener, new TPAdInfo());
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(Activity activity, String sceneId) {
        if (!ready) {
            return;
        }
        ready = false;
        mainHandler.post(() -> {
            if (listener != null) {
                onShown(listener, new TPAdInfo());
            }
        });
    }

    protected abstract void onLoaded(L listener, TPAdInfo tpAdInfo);

    /** Reports the ad's whole showing, from its impression to its close. */
    protected abstract void onShown(L listener, TPAdInfo tpAdInfo);
}

// Stand-in for the TradPlus ad SDK's interstitial ad: it shows nothing, and reports each step.
package com.tradplus.ads.open.interstitial;

import android.content.Context;

import com.tradplus.ads.base.FullScreenAd;
import com.tradplus.ads.base.bean.TPAdInfo;

public class TPInterstitial extends FullScreenAd<InterstitialAdListener> {

    /**
     * Ignores all arguments; unlike the SDK, autoLoad triggers no load.
     */
    public TPInterstitial(Context context, String adUnitId, boolean autoLoad) {
    }

    @Override
    protected void onLoaded(InterstitialAdListener listener, TPAdInfo tpAdInfo) {
        listener.onAdLoaded(tpAdInfo);
    }

    @Override
    protected void onShown(InterstitialAdListener listener, TPAdInfo tpAdInfo) {
        listener.onAdImpression(tpAdInfo);
        listener.onAdClosed(tpAdInfo);
    }
}

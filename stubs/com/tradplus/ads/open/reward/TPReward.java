// Stand-in for the TradPlus ad SDK's rewarded video: it plays nothing, and reports each step.
package com.tradplus.ads.open.reward;

import android.content.Context;

import com.tradplus.ads.base.FullScreenAd;
import com.tradplus.ads.base.bean.TPAdInfo;

public class TPReward extends FullScreenAd<RewardAdListener> {

    /**
     * Ignores all arguments; unlike the SDK, autoLoad triggers no load.
     */
    public TPReward(Context context, String adUnitId, boolean autoLoad) {
    }

    @Override
    protected void onLoaded(RewardAdListener listener, TPAdInfo tpAdInfo) {
        listener.onAdLoaded(tpAdInfo);
    }

    @Override
    protected void onShown(RewardAdListener listener, TPAdInfo tpAdInfo) {
        listener.onAdImpression(tpAdInfo);
        listener.onAdReward(tpAdInfo);
        listener.onAdClosed(tpAdInfo);
    }
}

/*
 * Wraps one TradPlus TPReward for a rewarded video. loadVideo creates the reward ad and starts
 * loading it. showVideo needs loadVideo to have run, shows the ad only when it is ready, and
 * reports failure or reward to the caller's SfRewardVideoListener. The canGetReward flag is shared
 * by the onAdReward and onAdClosed callbacks so that each time the flag is set, at most one reward
 * is reported.
 */
package com.zallavel.lib_tradplus_sdk;

import android.app.Activity;
import android.util.Log;

import com.zallavel.lib_commons.SfRewardVideoListener;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.reward.RewardAdListener;
import com.tradplus.ads.open.reward.TPReward;

/**
 * 视频广告
 */
public class VideoAd {
    /**
     * Set true only in onAdReward and cleared before each reward report, so one setting leads to a
     * single onVideoAdReward.
     */
    private boolean canGetReward = false;
    Activity _context;
    private String advertID;
    private static final String TAG = "-----Video----";


    TPReward mTpReward;

    public VideoAd(Activity activity , String advertID) {
        this._context = activity;
        this.advertID=advertID;

    }

    public void loadVideo() {

        mTpReward = new TPReward(_context, advertID, true);

        // Loading starts here, ahead of the isReady check in showVideo.
        mTpReward.loadAd();

    }


    public void showVideo(Activity activity, SfRewardVideoListener sfVideoListener) {
        // With no ready ad the caller gets onVideoAdFailed at once, and no listener is attached.
        if (!mTpReward.isReady()) {
            Log.i(TAG, "isReady: " + "无可用广告");
            sfVideoListener.onVideoAdFailed("isReady: 无可用广告");
            return;
        } else {
            // The placement argument is the literal string "null", not a null reference.
            mTpReward.showAd(activity, "null");
            Log.i(TAG, "showAd: " + "展示");
        }

        // Set after showAd, and set again on every shown ad, so only the latest sfVideoListener
        // receives callbacks.
        mTpReward.setAdListener(new RewardAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                Log.i(TAG, "onAdLoaded: ");
            }

            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {
                //广告被点击时回调
                Log.i(TAG, "onAdClicked: " + "广告" + tpAdInfo.adSourceName + "被点击");
            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {
                //广告展示时回调
                Log.i(TAG, "onAdImpression: " + "广告" + tpAdInfo.adSourceName + "展示");

            }

            @Override
            public void onAdFailed(TPAdError tpAdError) {
                Log.i(TAG, "onAdFailed: " + tpAdError.getErrorMsg() + tpAdError.getErrorCode());
                sfVideoListener.onVideoAdFailed(tpAdError.getErrorMsg());
                // Cleared so that a later close does not report a reward for this failed show.
                canGetReward = false;
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                //广告关闭时回调
                Log.i(TAG, "onAdClosed: " + "广告" + tpAdInfo.adSourceName + "被关闭");
                // Normally false by now, because onAdReward sets and clears the flag itself, so a
                // close after a reward does not report it again.
                if (canGetReward) {
                    canGetReward = false;
                    sfVideoListener.onVideoAdReward();
                }

            }

            @Override
            public void onAdVideoStart(TPAdInfo tpAdInfo) {
                //广告视频播放开始时回调

            }

            @Override
            public void onAdVideoEnd(TPAdInfo tpAdInfo) {
                //广告视频播放结束时回调
            }

            @Override
            public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                //广告视频播放失败时回调
            }

            @Override
            public void onAdReward(TPAdInfo tpAdInfo) {
                //广告获得奖励时回调
                canGetReward = true;
                // Trace: the flag was just set to true, so the check passes, the flag goes back to
                // false and onVideoAdReward fires once, and the later onAdClosed then finds false
                // and reports nothing.
                if (canGetReward) {
                    canGetReward = false;
                    sfVideoListener.onVideoAdReward();
                }

            }
        });
    }

}

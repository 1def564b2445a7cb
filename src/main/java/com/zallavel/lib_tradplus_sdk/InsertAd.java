/*
 * Wraps one TradPlus TPInterstitial for a single ad unit. initInterstitialAd creates the
 * interstitial and starts loading it. showInsert later checks that an ad is ready, shows it and
 * routes the outcome to the caller's SfInsertAdListener. showInsert dereferences mTPInterstitial,
 * so initInterstitialAd must run first.
 */
package com.zallavel.lib_tradplus_sdk;

import android.app.Activity;
import android.util.Log;

import com.zallavel.lib_commons.SfInsertAdListener;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;
import com.tradplus.ads.open.interstitial.TPInterstitial;

/**
 * 插屏广告
 */
public class InsertAd {

    Activity _context;
    private String advertID;
    private static final String TAG = "-------Insert------";
    /**
     * Created by initInterstitialAd and null until then.
     */
    TPInterstitial mTPInterstitial;
    private boolean isMusic;

    public InsertAd(Activity activity, String advertID) {
        this._context = activity;
        this.advertID = advertID;
    }

    public void initInterstitialAd(SfInsertAdListener sfInsertAdListener) {

        mTPInterstitial = new TPInterstitial(_context, advertID, true);

        // Loading starts at once so that isReady can be true by the time showInsert runs.
        mTPInterstitial.loadAd();

    }

    public void showInsert(SfInsertAdListener sfInsertAdListener) {

        // When no ad is ready nothing is shown and the caller hears onFailed at once.
        if (!mTPInterstitial.isReady()) {
            Log.i(TAG, "isReady: " + "无可用广告");
            sfInsertAdListener.onFailed("isReady: 无可用广告");
            return;
        } else {
            // The second showAd argument is the literal string "null", not a null reference.
            mTPInterstitial.showAd(_context, "null");
            Log.i(TAG, "showAd: " + "展示");
        }

        // The listener is attached on every shown ad and replaces the previous one, so callbacks
        // reach the latest sfInsertAdListener.
        mTPInterstitial.setAdListener(new InterstitialAdListener() {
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

            // A show failure, a close and a video error all call onSucceed alike, so the caller
            // resumes the same way whichever one ends the ad.
            @Override
            public void onAdFailed(TPAdError tpAdError) {
                Log.i(TAG, "onAdFailed: ");
                sfInsertAdListener.onSucceed();
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                //广告关闭时回调
                sfInsertAdListener.onSucceed();
                Log.i(TAG, "onAdClosed: " + "广告" + tpAdInfo.adSourceName + "被关闭");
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
                sfInsertAdListener.onSucceed();
                Log.i(TAG, "onAdClosed: " + "广告" + tpAdInfo.adSourceName + "展示失败");

            }
        });
    }

}

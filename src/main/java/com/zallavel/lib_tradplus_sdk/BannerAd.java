/*
 * Builds a banner slot inside the game's view and drives a TradPlus TPBanner in it. loadBanner
 * creates the view tree and starts the first load with the slot hidden. showBanner and hideBanner
 * then only toggle the outer container's visibility, so both do nothing until loadBanner has run.
 * The banner object lives in a static field, so creating another BannerAd replaces it for the
 * whole class.
 */
package com.zallavel.lib_tradplus_sdk;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.banner.BannerAdListener;
import com.tradplus.ads.open.banner.TPBanner;

/**
 * Banner广告
 */
public class BannerAd {

    Activity _context;
    private String advertID;
    private static final String TAG = "-------Banner------";
    RelativeLayout mAdContainer;
    /**
     * Static, so the reload in onAdClosed acts on whichever TPBanner was created last, not
     * necessarily this instance's.
     */
    private static TPBanner tpBanner;


    public BannerAd(Activity activity, String advertID) {
        this._context = activity;
        this.advertID = advertID;

    }

    public void loadBanner(ViewGroup playView, boolean alignTop, Activity activity) {
        // Each call builds and adds a new container, and mAdContainer then refers only to the
        // newest one.
        mAdContainer = new RelativeLayout(activity);
        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // The row spans the full width and sticks to the top or bottom of mAdContainer depending
        // on alignTop, while the ad inside it is centred horizontally at its own width.
        bannerParams.addRule(alignTop ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);


        RelativeLayout adContainer = new RelativeLayout(activity);
        RelativeLayout.LayoutParams adContainerParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        adContainerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        tpBanner = new TPBanner(_context);
        adContainer.addView(tpBanner, adContainerParams);
        mAdContainer.addView(adContainer, bannerParams);

        playView.addView(mAdContainer);
        // Hidden right after attaching, so the banner stays invisible even after it loads, until
        // showBanner is called.
        mAdContainer.setVisibility(View.GONE);


        tpBanner.setAdListener(new BannerAdListener() {
            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {
                Log.i(TAG, "onAdClicked: " + tpAdInfo.adSourceName + "被点击了");
            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {
                Log.i(TAG, "onAdImpression: " + tpAdInfo.adSourceName + "展示了");
            }

            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                Log.i(TAG, "onAdLoaded: " + tpAdInfo.adSourceName + "加载成功");
            }

            @Override
            public void onAdLoadFailed(TPAdError tpAdError) {
                Log.i(TAG, "onAdLoadFailed: 加载失败，code :" + tpAdError.getErrorCode() + ", msg : " + tpAdError.getErrorMsg());
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                //广告关闭时回调
                Log.i(TAG, "onAdClosed: " + tpAdInfo.adSourceName + "广告关闭");
                    // Closing the banner starts a new load with the same ad id, so the slot
                    // refills.
                    tpBanner.loadAd(advertID);

            }
        });

        //根据广告id 加载广告
        tpBanner.loadAd(advertID);
    }

    public void showBanner() {
        System.out.println("--------banner--------");

        if (mAdContainer != null) {
            // Only visibility changes here, because the load already ran in loadBanner.
            mAdContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏banner
     */
    public void hideBanner() {
        if (mAdContainer != null) {
            mAdContainer.setVisibility(View.GONE);
        }
    }

}

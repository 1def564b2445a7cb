/*
 * Only stores the activity and ad id it is constructed with.
 */
package com.zallavel.lib_tradplus_sdk;

import android.app.Activity;

/**
 * 原生广告
 */
public class NativeAd {

    Activity _context;
    private String advertID;

    public NativeAd(Activity activity, String advertID) {
        this._context = activity;
        this.advertID = advertID;
    }

}

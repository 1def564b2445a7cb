// Stand-in for the TradPlus ad SDK, which is not rebuilt here: only the members that this app calls.
package com.tradplus.ads.open;

import android.content.Context;
import android.util.Log;

public class TradPlusSdk {

    private static final String TAG = "TradPlusSdk";

    public static void setAuthUID(Context context, boolean authUID) {
    }

    /**
     * Just logs; the real SDK initialises ad networks.
     */
    public static void initSdk(Context context, String appId) {
        Log.i(TAG, "initSdk: " + appId);
    }

    public static void setIsCNLanguageLog(boolean isCNLanguageLog) {
    }
}

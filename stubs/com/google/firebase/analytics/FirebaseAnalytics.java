// Stand-in for Firebase Analytics, which Maven Central does not serve: each event is written to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";

    private FirebaseAnalytics() {
    }

    /**
     * A new object on each call here; Firebase returns one shared instance.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        Log.i(TAG, "getInstance: " + context.getPackageName());
        return new FirebaseAnalytics();
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder text = new StringBuilder(name);
        if (params != null) {
            for (String key : params.keySet()) {
                text.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        Log.i(TAG, "logEvent: " + text);
    }
}

/*
 * Callback for the outcome of an interstitial step: success, or failure with a message.
 */
package com.zallavel.lib_commons;

public interface SfInsertAdListener {

    void onSucceed();

    void onFailed(String msg);
}

/*
 * Callback for a rewarded video's show, reward, skip, load and failure.
 */
package com.zallavel.lib_commons;

public interface SfRewardVideoListener {

    void onVideoAdShow();

    void onVideoAdReward();

    void onVideoAdSkip();

    void onVideoAdLoaded();

    void onVideoAdFailed(String msg);
}

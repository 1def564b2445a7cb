/*
 * Callback for a banner's load, its failure with a message, and its close.
 */
package com.zallavel.lib_commons;

public interface SfBannerListener {

    void onBannerLoaded();

    void onBannerFailed(String msg);

    void onBannerClosed();
}

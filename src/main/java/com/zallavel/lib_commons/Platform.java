/*
 * Lists the ad channels that SfAdConfig can name; BYTEDANCE is the only one.
 */
package com.zallavel.lib_commons;

/**
 * 广告渠道
 */
public enum Platform {
    BYTEDANCE
}

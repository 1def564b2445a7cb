/*
 * Plain holder of ad ids and flags, read by PlatformManager through its static sfAdConfig.
 */
package com.zallavel.lib_commons;

/**
 * 广告参数，由Application填写
 */
public class SfAdConfig {

    //当前渠道
    public Platform currentPlatform;
    public String appId;
    public String bannerId;
    public boolean isDebug;
    public String splashId;
    public String appName;
}

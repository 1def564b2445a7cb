/*
 * Holds the device screen width in pixels, read once when the class loads.
 */
package com.zallavel.lib_commons;

import android.content.res.Resources;

public class HeightAndWidthUtil {

    //屏幕宽度(像素)
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
}

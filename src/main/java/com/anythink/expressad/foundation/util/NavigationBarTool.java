/*
 * Reports whether the framework defines a positive navigation bar height dimension. A null context
 * or any lookup error gives false.
 */
package com.anythink.expressad.foundation.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * 描述：检测导航栏是否显示
 */
public class NavigationBarTool {


    private static String logTag = "DomainSameTool";

    /**
     * 检测设备当前是否显示导航栏
     *
     * @param context 上下文
     * @return 是否含有导航栏
     */
    public static boolean hasNavigationBar(Context context) {
        if (context == null) {
            return false;
        }

        try {

            Resources resources = context.getResources();
            // getIdentifier returns 0 when the resource is absent. getDimensionPixelSize then
            // throws, and the catch turns that into false.
            int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            int height = resources.getDimensionPixelSize(id);

            return height > 0;
        } catch (Throwable e) {
            SdkLogger.error(logTag, e.getMessage(), e);
            return false;
        }
    }


    private static void ensureContext(Context context) {

        if (context == null) {
            return;
        }
    }
}

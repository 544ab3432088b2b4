/*
 * Forwards an error message and its throwable to Android's Log at error level.
 */
package com.anythink.expressad.foundation.util;

import android.util.Log;

public class SdkLogger {

    public static void error(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }
}

/*
 * Sends verbose and error messages to Android's Log under one fixed tag, skipping every call when
 * IS_LOG is false.
 */
package com.app.house_escort.custom_class;

import android.util.Log;

public class LogMessage {

    public static final boolean IS_LOG = true;

    public static void v(String msg) {
        if (IS_LOG) {
            Log.v("VIDEO_TRIMMER ::", msg);
        }
    }

    public static void e(String msg) {
        if (IS_LOG) {
            Log.e("VIDEO_TRIMMER ::", msg);
        }
    }
}

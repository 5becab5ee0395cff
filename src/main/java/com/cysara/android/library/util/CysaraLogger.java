package com.cysara.android.library.util;

import android.util.Log;

public class CysaraLogger {

    public static boolean D = true;

    /**
     * An abstraction layer for Android's Log class.
     */
    public static void log(String TAG, String message) {
        // While D is false, messages are dropped entirely.
        if (D) {
            Log.d(TAG, message);
        }
    }
}

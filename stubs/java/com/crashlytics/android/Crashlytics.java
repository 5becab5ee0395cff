/*
 * Stand-in for the Crashlytics crash-reporting kit, which no registry reachable here serves.
 * It sends nothing: it writes what it is handed (exceptions, the user's e-mail and identifier)
 * to the Android log.
 */
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        Log.e(TAG, "exception logged", throwable);
    }

    public static void setUserEmail(String email) {
        Log.i(TAG, "user e-mail: " + email);
    }

    public static void setUserIdentifier(String identifier) {
        Log.i(TAG, "user identifier: " + identifier);
    }
}

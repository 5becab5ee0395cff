/*
 * Reports whether the device has an active network that is currently connected, using
 * ConnectivityManager.
 */
package com.cysara.android.library.api.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionChecker {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network the info is null, which counts as offline instead of throwing.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}

/*
 * Builds the User-Agent string that RetrofitManager sends with login and authentication requests.
 */
package com.cysara.android.library.api.syncing;

import android.os.Build;

import com.cysara.android.library.CysaraApplication;

public class UserAgent {

    public static String getString(){
        String userAgent = "AndroidMobileApp/%s (%s; %s)";
        final String version = (String) BuildConfigGetter.getValue(CysaraApplication.getInstance(), "VERSION_NAME");
        final int sdkInt = Build.VERSION.SDK_INT;
        final String model = Build.MODEL;
        // Version V, SDK 30 and model M give "AndroidMobileApp/V (30; M)".
        return String.format(userAgent, version, sdkInt, model);
    }

}

/*
 * Stand-in for the crash-reporting SDK's Fabric entry point: with() keeps the kits it is handed
 * and writes them to the Android log. It sends nothing anywhere.
 */
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class Fabric {
    private final Kit[] mKits;

    private Fabric(Kit[] kits) {
        mKits = kits;
    }

    public static Fabric with(Context context, Kit... kits) {
        Log.i("Fabric", "started with " + Arrays.toString(kits));
        return new Fabric(kits);
    }
}

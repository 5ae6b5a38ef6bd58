// Stand-in for the Calldorado SDK's ad timing and location helper (obfuscated names): the timings go to the
// SDK's stats, which are only logged here; no location is known.
package com.calldorado.ad;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.calldorado.CalldoradoApplication;

public class UOH {

    private static final String TAG = "UOH";

    public enum j8G {
        DFP
    }

    /** The last known location, or null. */
    public static Location a() {
        return null;
    }

    /** Refreshes the last known location. */
    public static void n(Context context) {
    }

    /** An ad request started. */
    public static void h(CalldoradoApplication application) {
        Log.d(TAG, "ad request");
    }

    /** An ad of the provider loaded after the time given. */
    public static void g(Context context, j8G provider, long timeUsed) {
        Log.d(TAG, provider + " loaded in " + timeUsed + " ms");
    }

    /** An ad of the provider failed after the time given. */
    public static void o(Context context, j8G provider, long timeUsed) {
        Log.d(TAG, provider + " failed in " + timeUsed + " ms");
    }

    /** An ad of the provider timed out. */
    public static void k(Context context, j8G provider) {
        Log.d(TAG, provider + " timed out");
    }
}

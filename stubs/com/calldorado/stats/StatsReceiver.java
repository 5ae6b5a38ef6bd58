// Stand-in for the Calldorado SDK's stats sender: the stats go to the SDK's server, which is not here, so each
// event is only written to the log.
package com.calldorado.stats;

import android.content.Context;
import android.util.Log;

import com.calldorado.ad.data_models.AdProfileModel;

public class StatsReceiver {

    private static final String TAG = "StatsReceiver";

    public static void broadcastStats(Context context, String event) {
        Log.d(TAG, event);
    }

    /** An ad event with its provider, ad unit and zone (obfuscated name). */
    public static void c(Context context, AdProfileModel profile, String event, String provider, String adUnit, String zone) {
        Log.d(TAG, event + " " + provider + " " + adUnit + " " + zone);
    }

    /** An ad event with its zone (obfuscated name). */
    public static void q(Context context, AdProfileModel profile, String event, String zone) {
        Log.d(TAG, event + " " + zone);
    }
}

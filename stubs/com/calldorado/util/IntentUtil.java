// Stand-in for the Calldorado SDK's broadcasts to outside reporting (crash reports); only logged here.
package com.calldorado.util;

import android.content.Context;
import android.util.Log;

public class IntentUtil {

    public enum EXTERNAL_BROADCAST_TYPE {
        crashlytics
    }

    public static void sendExternalBroadcast(Context context, String event, EXTERNAL_BROADCAST_TYPE type, String value) {
        Log.d("IntentUtil", type + ": " + event + " " + value);
    }

    /** As sendExternalBroadcast (obfuscated name). */
    public static void i(Context context, String event, EXTERNAL_BROADCAST_TYPE type, String value) {
        sendExternalBroadcast(context, event, type, value);
    }
}

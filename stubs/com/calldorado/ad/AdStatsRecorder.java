// Stand-in for the Calldorado SDK's per-provider ad timing stats; only logged here.
package com.calldorado.ad;

import android.content.Context;
import android.util.Log;

import com.calldorado.CalldoradoApplication;

public class AdStatsRecorder {

    private static final String TAG = "AdStatsRecorder";

    public enum Provider {
        FACEBOOK
    }

    public static void onRequest(Context context, Provider provider) {
        Log.d(TAG, provider + " requested");
    }

    public static void onLoaded(Context context, Provider provider, long timeUsed) {
        Log.d(TAG, provider + " loaded in " + timeUsed + " ms");
    }

    public static void onFailed(Context context, Provider provider, long timeUsed) {
        Log.d(TAG, provider + " failed in " + timeUsed + " ms");
    }

    public static void onClicked(CalldoradoApplication application) {
        Log.d(TAG, "clicked");
    }
}

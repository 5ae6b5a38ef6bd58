// Stand-in for the Calldorado SDK's ad click counter; only logged here.
package com.calldorado.ad;

import android.util.Log;

import com.calldorado.CalldoradoApplication;

public class AdClickTracker {

    public static void trackClick(CalldoradoApplication application) {
        Log.d("AdClickTracker", "ad clicked");
    }
}

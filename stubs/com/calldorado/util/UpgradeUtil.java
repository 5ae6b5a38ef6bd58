// Stand-in for the Calldorado SDK's settings upload: it goes to the SDK's server, which is not here; logged only.
package com.calldorado.util;

import android.content.Context;
import android.util.Log;

public class UpgradeUtil {

    public static void requestUpgrade(Context context, String initiator) {
        Log.d("UpgradeUtil", "settings upload requested by " + initiator);
    }
}

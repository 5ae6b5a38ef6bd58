package ads;

import android.content.Context;
import android.util.Log;

/** Trace of the ad loaders' steps (class, method, message), written to the Android log. */
public class AdTracker {

    public static void track(Context context, String className, String method, String message) {
        Log.d(className, method + ": " + message);
    }
}

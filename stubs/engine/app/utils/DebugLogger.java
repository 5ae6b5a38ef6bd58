/* Stand-in for the maker's debug logger (engine library, not available): writes to the Android log. */
package engine.app.utils;

import android.util.Log;

public class DebugLogger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}

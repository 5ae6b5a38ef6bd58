/*
 * Static helpers that write messages to the Android log. The one-argument log uses a fixed tag;
 * every other method takes the caller's tag and writes at debug, info, warning or error level.
 */
package ads;

import android.util.Log;

/** Debug log of the caller-ID and ad SDK: writes to the Android log under the caller's tag. */
public class DebugLog {

    /**
     * Tag used only by the one-argument log, which has no caller tag.
     */
    private static final String TAG = "DebugLog";

    public static void log(String message) {
        // String.valueOf turns a null message into the text "null", so a null message still logs a
        // line.
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}

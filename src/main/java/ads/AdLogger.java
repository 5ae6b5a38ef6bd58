/*
 * Static helpers that write a tag and message to the Android log at a fixed level for each method:
 * log and debug at debug level, info and logInfo at info, logValue at verbose, warn at warning,
 * error at error.
 */
package ads;

import android.util.Log;

/** Log of the caller-ID and ad SDK: writes to the Android log under the caller's tag. */
public class AdLogger {

    public static void log(String tag, String message) {
        // String.valueOf turns a null message into the text "null", so each call still writes a
        // line.
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logValue(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}

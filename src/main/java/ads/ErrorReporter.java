package ads;

import android.content.Context;
import android.util.Log;

/** Report of an ad loader's error (class, method, error), written to the Android log. */
public class ErrorReporter {

    public static void report(Context context, String className, String method, String error) {
        Log.e(className, method + ": " + error);
    }
}

/*
 * Stand-in for the maker's request helpers (engine library, not available): the device facts sent
 * with the poster server's requests, read from the device.
 */
package engine.app.rest.rest_utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

import engine.app.EngineAppApplication;

public class RestUtils {
    public static String getCountryCode(Context context) {
        return Locale.getDefault().getCountry();
    }

    public static String getVersion(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    public static String getAppLaunchCount() {
        return String.valueOf(EngineAppApplication.getLaunchCount());
    }

    public static String getOSVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    public static String getScreenDimens(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }
}

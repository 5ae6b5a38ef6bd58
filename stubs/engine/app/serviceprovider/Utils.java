/*
 * Stand-in for the maker's engine utilities (engine library, not available): network check, days
 * since install, the terms-and-conditions row of the splash, and the share / rate / more-apps /
 * feedback actions done with plain intents. No ads: a banner slot may be asked for, it stays empty.
 */
package engine.app.serviceprovider;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;

public class Utils {
    public static boolean canShowBanner(Activity activity) {
        return true;
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whole days since the app was installed. */
    public static long getDaysDiff(Context context) {
        if (context == null) {
            return 0;
        }
        try {
            long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            return (System.currentTimeMillis() - installed) / (24L * 60 * 60 * 1000);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Shows the terms-and-conditions row (with its checkbox) only when asked to. */
    public void setupTermAndCondition(Activity activity, View layout, boolean show) {
        if (layout != null) {
            layout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    private static String storeLink(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    private static void open(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // nothing on the device handles it
        }
    }

    public void shareApp(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, storeLink(activity));
        open(activity, Intent.createChooser(send, null));
    }

    public void rateUs(Activity activity) {
        if (activity == null) {
            return;
        }
        open(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(activity))));
    }

    public void moreApps(Activity activity) {
        rateUs(activity);
    }

    public void sendFeedback(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + activity.getPackageName());
        open(activity, mail);
    }
}

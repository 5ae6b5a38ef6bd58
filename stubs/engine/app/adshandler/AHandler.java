/*
 * Stand-in for the maker's ad handler (engine library, not available). It shows no ads: banner and
 * native slots come back as empty views, full, rewarded and cached ads report "not shown" through
 * the callbacks the callers pass, so the app's flows go on. About shows a plain dialog with the app's
 * label and version. The one-letter methods are the forms in which the app's code calls the same
 * members.
 */
package engine.app.adshandler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;

import engine.app.inapp.BillingListActivity;
import engine.app.listener.OnBannerAdsIdLoaded;
import engine.app.listener.OnCacheFullAdLoaded;
import engine.app.listener.OnRewardedEarnedItem;

public class AHandler {
    private static AHandler instance;

    public static AHandler getInstance() {
        if (instance == null) {
            instance = new AHandler();
        }
        return instance;
    }

    public static AHandler S() {
        return getInstance();
    }

    private static View emptyView(Context context) {
        return new FrameLayout(context);
    }

    public View getBannerView(Context context) {
        return emptyView(context);
    }

    public View getBannerView(Context context, OnBannerAdsIdLoaded listener) {
        if (listener != null) {
            listener.onBannerFailed();
        }
        return emptyView(context);
    }

    public View getBannerHeader(Context context) {
        return emptyView(context);
    }

    public View getBannerLayout(Context context) {
        return emptyView(context);
    }

    public View getNativeAdView(Context context) {
        return emptyView(context);
    }

    public View getNativeLarge(Context context) {
        return emptyView(context);
    }

    public View getNativeMedium(Context context) {
        return emptyView(context);
    }

    public View loadS(Context context) {
        return emptyView(context);
    }

    /** Banner, as getBannerView. */
    public View L(Context context) {
        return getBannerView(context);
    }

    /** Banner header, as getBannerHeader. */
    public View O(Context context) {
        return getBannerHeader(context);
    }

    /** Native ad, as getNativeAdView. */
    public View W(Context context) {
        return getNativeAdView(context);
    }

    public void loadCacheFullAd(Activity activity, OnCacheFullAdLoaded listener) {
        if (listener != null) {
            listener.onFullAdFailed();
        }
    }

    public void showFullAds(Activity activity, boolean force) {
    }

    /** Full ad, as showFullAds. */
    public void K0(Activity activity, boolean force) {
        showFullAds(activity, force);
    }

    public void sFullScreen(Activity activity, boolean force) {
    }

    /** Full ad on opening a screen, as showFullAds. */
    public void P0(Activity activity) {
        showFullAds(activity, false);
    }

    public static void showRewardedVideo(Activity activity, String position, OnRewardedEarnedItem listener) {
        if (listener != null) {
            listener.onRewardedAdFailed(position);
        }
    }

    public void showAfterUpdateCheck(Activity activity) {
    }

    public void handleMapper(Activity activity, String clickValue) {
    }

    public void showAboutUs(Activity activity) {
        PackageManager packageManager = activity.getPackageManager();
        String version;
        try {
            version = packageManager.getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        new AlertDialog.Builder(activity)
                .setTitle(activity.getApplicationInfo().loadLabel(packageManager))
                .setMessage("Version " + version)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** The exit prompt is an ad dialog; without it the user's exit goes through. */
    public void showExitPrompt(Activity activity, View root) {
        if (activity != null) {
            activity.finish();
        }
    }

    public void openInAppPage(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, BillingListActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void onAHandlerDestroy(Activity activity) {
    }
}

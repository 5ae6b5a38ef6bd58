/*
 * Reacts to package broadcasts by offering, in an overlay window, to lock a newly installed app.
 * onReceive filters out updates and honours the new-app alert setting, then
 * showNewAppInstalledWindow adds the window and removes it once the user answers.
 */
package mediatracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.WindowManager;

import app.ads.DataBaseHandler;
import info.androidhive.slidingmenu.service.ReadWriteAppsList;
import kotlin.Unit;
import pnd.app2.vault5.R;
import version_3.NewAppInstalledWindow;

public class NewApplicationTracker extends BroadcastReceiver {
    public MediaPreferences preferences;
    @Override
    public void onReceive(Context context, Intent intent) {

        preferences = new MediaPreferences(context);
        // The intent data is a package: URI, so its scheme-specific part is the package name.
        String packageName = intent.getData().getEncodedSchemeSpecificPart();
        // EXTRA_REPLACING is true when an existing app is updated, so only fresh installs prompt,
        // and only while the alert setting is on.
        if (!intent.getBooleanExtra(Intent.EXTRA_REPLACING, false) && new DataBaseHandler(context).isNewAppAlertEnabled()) {
            showNewAppInstalledWindow(context, packageName);
        }
    }

    /** Asks whether to lock the app just installed; Lock puts it in the lock list. */
    private void showNewAppInstalledWindow(Context context, String packageName) {
        // Without overlay permission on Android 6+, addView cannot show the window, so the prompt
        // is dropped silently.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            return;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        NewAppInstalledWindow window = new NewAppInstalledWindow(new ContextThemeWrapper(context, R.style.AppTheme));
        window.setAppIconAndTitle(packageName);
        // Either answer removes the window; only Lock writes the package to the locked list.
        // Returning Unit.INSTANCE satisfies the callback's Kotlin function type.
        window.setCallBack((isLock, appPackageName) -> {
            if (isLock) {
                new ReadWriteAppsList(context).writeAppLockedList(appPackageName, true);
            }
            windowManager.removeView(window);
            return Unit.INSTANCE;
        });
        // TYPE_APPLICATION_OVERLAY is required for overlays from Android 8; earlier versions use
        // TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        windowManager.addView(window, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                type, 0, PixelFormat.TRANSLUCENT));
    }

}

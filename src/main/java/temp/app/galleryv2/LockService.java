/*
 * A foreground service that polls usage events every half second on the main looper, finds the
 * newest activity brought to the front, and covers apps that need unlocking with a full-screen PIN
 * overlay window. onCreate starts the foreground notification and loads the saved locked-app list
 * into the shared LockScreenManager. It then clears that manager's brief-exit state, registers a
 * receiver for added packages and starts the polling loop. Each poll hands a new foreground
 * package to onForegroundApp. That method tells the manager the previous app was left, asks
 * whether the new app needs unlocking, and shows, keeps or removes the overlay accordingly.
 */
package temp.app.galleryv2;

import android.app.Notification;
import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashSet;

import app.ads.DataBaseHandler;
import info.androidhive.slidingmenu.RecoveryV3;
import info.androidhive.slidingmenu.service.PinLockOverlayView;
import info.androidhive.slidingmenu.service.ReadWriteAppsList;
import info.androidhive.slidingmenu.service.ServiceNotificationManager;
import info.androidhive.slidingmenu.service.UsageEventWrapper;
import kotlin.Unit;
import mediatracker.NewApplicationTracker;
import pnd.app2.vault5.R;
import pnd.app2.vault5.fingerprint.FingerPrintActivity;

/**
 * Keeps the app lock running: watches which app comes to the foreground and puts the lock screen
 * over the locked ones.
 */
public class LockService extends Service {

    /**
     * Poll period in milliseconds. Each run re-posts itself after its check, so the gap is 500 ms
     * after the check ends, not a fixed rate.
     */
    private static final long CHECK_INTERVAL = 500L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This loop reschedules itself; it is started by handler.post in onCreate and stopped only by
     * removeCallbacks in onDestroy. If checkForegroundApp throws, the repost never runs and
     * polling stops.
     */
    private final Runnable foregroundCheck = new Runnable() {
        @Override
        public void run() {
            checkForegroundApp();
            handler.postDelayed(this, CHECK_INTERVAL);
        }
    };

    private LockScreenManager lockScreenManager;
    private DataBaseHandler dataBaseHandler;
    private UsageStatsManager usageStatsManager;
    private WindowManager windowManager;
    private NewApplicationTracker newApplicationTracker;
    private final UsageEventWrapper lastForeground = new UsageEventWrapper();
    /**
     * Start of the next usage-event query, advanced to each newest resume event's timestamp so
     * that events are read incrementally. An event read twice is harmless, because onForegroundApp
     * ignores a package equal to foregroundPackage.
     */
    private long lastEventTime;
    /**
     * foregroundPackage is the last package treated as being in front; overlayPackage is the
     * package the current overlay guards, or null when there is none.
     */
    private String foregroundPackage;
    private PinLockOverlayView overlay;
    private String overlayPackage;

    @Override
    public void onCreate() {
        super.onCreate();
        Notification notification = new ServiceNotificationManager(this).showNotification();
        int type = 0;
        // On Android 14 and later a foreground service type must be given. The camera type is
        // added only when the CAMERA permission is granted, because claiming it without the
        // permission makes startForeground throw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            type = ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE;
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                type |= ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA;
            }
        }
        ServiceCompat.startForeground(this, 1, notification, type);

        dataBaseHandler = new DataBaseHandler(this);
        usageStatsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        lockScreenManager = AppLockManager.getInstance().getLockScreenManager();
        HashSet<String> saved = new ReadWriteAppsList(this).readAppLockedList();
        lockScreenManager.setLockedApps(saved != null ? new ArrayList<>(saved) : null);
        // Drops any brief-exit grace and the last-unlocked app, so every locked app asks for
        // unlocking again after the service (re)starts.
        lockScreenManager.scheduleBriefLock();

        newApplicationTracker = new NewApplicationTracker();
        IntentFilter packageAdded = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packageAdded.addDataScheme("package");
        ContextCompat.registerReceiver(this, newApplicationTracker, packageAdded, ContextCompat.RECEIVER_NOT_EXPORTED);

        // The first query reaches one minute back (60,000 ms), so the app already in front is
        // found on the first poll.
        lastEventTime = System.currentTimeMillis() - 60_000L;
        handler.post(foregroundCheck);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(foregroundCheck);
        unregisterReceiver(newApplicationTracker);
        removeOverlay();
        super.onDestroy();
    }

    /** Reads the usage events since the last one seen; the newest app brought to the front wins. */
    private void checkForegroundApp() {
        // The end time is exclusive, so +1 ms includes events stamped at the current millisecond.
        UsageEvents events = usageStatsManager.queryEvents(lastEventTime, System.currentTimeMillis() + 1);
        UsageEvents.Event newest = null;
        while (events != null && events.hasNextEvent()) {
            // getNextEvent fills the object it is given, so a fresh Event is needed each time;
            // reusing one would overwrite the event held in newest.
            UsageEvents.Event event = new UsageEvents.Event();
            events.getNextEvent(event);
            // FingerPrintActivity resumes are skipped, so that screen never counts as the
            // foreground app and never triggers or dismisses a lock.
            if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED
                    && !FingerPrintActivity.class.getName().equals(event.getClassName())) {
                newest = event;
            }
        }
        if (newest != null) {
            lastForeground.setUsageEvent(newest);
            lastEventTime = newest.getTimeStamp();
            // The forgot-password screen opened from the lock screen shows above it; the lock screen waits.
            boolean recovery = RecoveryV3.class.getName().equals(newest.getClassName());
            if (overlay != null) {
                // GONE means the overlay was hidden for the recovery screen; setting the package
                // again reloads what it shows.
                if (!recovery && overlay.getVisibility() == View.GONE) {
                    // Back from recovery: the lock screen shows the lock type and PIN stored now.
                    overlay.setAppPackageName(overlayPackage);
                }
                overlay.setVisibility(recovery ? View.GONE : View.VISIBLE);
            }
            if (!recovery) {
                // Brief-exit deadlines use elapsedRealtime, a monotonic clock, while the usage
                // queries use wall-clock time.
                onForegroundApp(newest.getPackageName(), SystemClock.elapsedRealtime());
            }
        }
    }

    private void onForegroundApp(String packageName, long now) {
        // A repeat of the current package returns early, so the same app's resume events never
        // re-run the lock decision.
        if (packageName == null || packageName.equals(foregroundPackage)) {
            return;
        }
        // The brief-exit index comes from the database and only takes effect if the app being left
        // was the unlocked one. For example, with index 2 (30 s) and now = 100,000, that app stays
        // unlocked until 130,000; returning at 120,000 shows no lock.
        lockScreenManager.onAppLeft(foregroundPackage, dataBaseHandler.getBriefLockTime(), now);
        foregroundPackage = packageName;
        if (lockScreenManager.needsUnlock(packageName, now)) {
            showOverlay(packageName);
        } else if (overlay != null && !packageName.equals(overlayPackage)) {
            // Switching to an app that needs no unlock removes any overlay left up for a different
            // package.
            removeOverlay();
        }
    }

    private void showOverlay(String packageName) {
        if (overlay != null) {
            // If the same app is already covered, the existing overlay is kept rather than
            // rebuilt.
            if (packageName.equals(overlayPackage)) {
                return;
            }
            removeOverlay();
        }
        overlayPackage = packageName;
        overlay = new PinLockOverlayView(new ContextThemeWrapper(this, R.style.AppTheme));
        // On a correct entry the app is marked unlocked before the overlay is removed, so a later
        // needsUnlock check passes it. A wrong entry leaves the overlay up. The back callback
        // sends the user to the home screen and removes the overlay; the next resume event then
        // drives the lock state.
        overlay.setCallbacks(correct -> {
            if (correct) {
                lockScreenManager.onAppUnlocked(packageName);
                removeOverlay();
            }
            return Unit.INSTANCE;
        }, back -> {
            goHome();
            removeOverlay();
            return Unit.INSTANCE;
        });
        overlay.setAppPackageName(packageName);
        // TYPE_APPLICATION_OVERLAY is required for this kind of window from Android O on, and
        // TYPE_PHONE is used before that.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // Full-screen and without FLAG_NOT_FOCUSABLE, so the overlay takes touches and key input
        // for its keypad. TRANSLUCENT allows alpha in the view to show through.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                type,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        windowManager.addView(overlay, params);
    }

    private void removeOverlay() {
        if (overlay == null) {
            return;
        }
        // The overlay's own destroy runs before the view leaves the window manager. Both fields
        // are then cleared, so a later showOverlay builds a fresh one.
        overlay.destroy();
        windowManager.removeView(overlay);
        overlay = null;
        overlayPackage = null;
        // This broadcast runs on every removal, whether after unlocking, going back or stopping
        // the service, and setPackage limits it to receivers in this app.
        sendBroadcast(new Intent("finger_print_action_id").setPackage(getPackageName()));
    }

    private void goHome() {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);
    }
}

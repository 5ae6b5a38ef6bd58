package temp.app.galleryv2;

import android.app.Notification;
import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashSet;

import app.ads.DataBaseHandler;
import info.androidhive.slidingmenu.service.ExtenuationFunctionsKt;
import info.androidhive.slidingmenu.service.PinLockOverlayView;
import info.androidhive.slidingmenu.service.ReadWriteAppsList;
import info.androidhive.slidingmenu.service.ServiceNotificationManager;
import kotlin.Unit;

/**
 * The app-lock service MainActivity starts. It runs in the foreground with the "app lock running"
 * notification, watches which app comes to the front (usage events), and when a locked app comes
 * up outside its brief-exit time, lays the lock screen over it.
 */
public class LockService extends Service {
    private static final long CHECK_INTERVAL_MILLIS = 500L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable foregroundCheck = new Runnable() {
        @Override
        public void run() {
            checkForegroundApp();
            handler.postDelayed(this, CHECK_INTERVAL_MILLIS);
        }
    };

    private WindowManager windowManager;
    private PinLockOverlayView overlay;
    private String foregroundApp;
    private long lastEventTime;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        HashSet<String> locked = new ReadWriteAppsList(this).readAppLockedList();
        LockScreenManager manager = AppLockManager.getInstance().getLockScreenManager();
        manager.setLockedApps(locked == null ? null : new ArrayList<>(locked));
        manager.scheduleBriefLock();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification = new ServiceNotificationManager(this).showNotification();
        if (Build.VERSION.SDK_INT >= 34) {
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
        } else {
            startForeground(1, notification);
        }
        handler.removeCallbacks(foregroundCheck);
        handler.post(foregroundCheck);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(foregroundCheck);
        removeOverlay();
        super.onDestroy();
    }

    private void checkForegroundApp() {
        UsageStatsManager usageStats = (UsageStatsManager) getSystemService(USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        UsageEvents events = usageStats.queryEvents(lastEventTime > 0 ? lastEventTime : now - 10_000L, now);
        UsageEvents.Event event = new UsageEvents.Event();
        String front = null;
        while (events != null && events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                front = event.getPackageName();
                lastEventTime = event.getTimeStamp() + 1;
            }
        }
        if (front == null || front.equals(foregroundApp)) {
            return;
        }
        LockScreenManager manager = AppLockManager.getInstance().getLockScreenManager();
        manager.onAppLeft(foregroundApp, new DataBaseHandler(this).getBriefLockTime(), now);
        foregroundApp = front;
        if (!front.equals(getPackageName()) && manager.needsUnlock(front, now)) {
            showOverlay(front);
        }
    }

    private void showOverlay(String packageName) {
        if (overlay != null || !ExtenuationFunctionsKt.hasOverlayPermission(this)) {
            return;
        }
        overlay = new PinLockOverlayView(this);
        overlay.setAppPackageName(packageName);
        overlay.setCallbacks(unlocked -> {
            if (unlocked) {
                AppLockManager.getInstance().getLockScreenManager().onAppUnlocked(packageName);
                removeOverlay();
            }
            return Unit.INSTANCE;
        }, back -> {
            removeOverlay();
            foregroundApp = null;
            startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return Unit.INSTANCE;
        });
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        windowManager.addView(overlay, params);
    }

    private void removeOverlay() {
        if (overlay == null) {
            return;
        }
        windowManager.removeView(overlay);
        overlay = null;
        sendBroadcast(new Intent("finger_print_action_id").setPackage(getPackageName()));
    }
}

package temp.app.galleryv2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The lock state the service works with: which apps are locked, and which ones were unlocked and
 * may stay open for the brief-exit time after the user left them.
 */
public class LockScreenManager {

    // Brief-exit choices, by index: always, 15 s, 30 s, 1 min, 5 min, 30 min, until the service restarts.
    private static final long[] BRIEF_EXIT_MILLIS = {0L, 15_000L, 30_000L, 60_000L, 300_000L, 1_800_000L, Long.MAX_VALUE};

    private final HashSet<String> lockedApps = new HashSet<>();
    private final HashMap<String, Long> unlockedUntil = new HashMap<>();
    // The app unlocked last, while it is still in front.
    private String unlockedApp;

    public synchronized void setLockedApps(ArrayList<String> apps) {
        lockedApps.clear();
        if (apps != null) {
            lockedApps.addAll(apps);
        }
    }

    public synchronized boolean isLocked(String packageName) {
        return lockedApps.contains(packageName);
    }

    /**
     * Whether the app, coming to the foreground at [now], must be unlocked first. Back within its
     * brief-exit time, it counts as unlocked again.
     */
    public synchronized boolean needsUnlock(String packageName, long now) {
        if (!lockedApps.contains(packageName) || packageName.equals(unlockedApp)) {
            return false;
        }
        Long until = unlockedUntil.remove(packageName);
        if (until != null && now < until) {
            unlockedApp = packageName;
            return false;
        }
        return true;
    }

    public synchronized void onAppUnlocked(String packageName) {
        unlockedApp = packageName;
    }

    /** The unlocked app left the foreground: its brief-exit time starts now. */
    public synchronized void onAppLeft(String packageName, int briefLockTime, long now) {
        if (packageName == null || !packageName.equals(unlockedApp)) {
            return;
        }
        unlockedApp = null;
        long grace = BRIEF_EXIT_MILLIS[briefLockTime >= 0 && briefLockTime < BRIEF_EXIT_MILLIS.length ? briefLockTime : 0];
        unlockedUntil.put(packageName, grace == Long.MAX_VALUE ? Long.MAX_VALUE : now + grace);
    }

    /**
     * The brief-exit time changed or the lock started afresh: every locked app needs unlocking
     * again, and the brief-exit time applies from the next unlock.
     */
    public synchronized void scheduleBriefLock() {
        unlockedUntil.clear();
        unlockedApp = null;
    }
}

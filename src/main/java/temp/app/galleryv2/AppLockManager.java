/*
 * Lazily created singleton that owns one LockScreenManager, which is built in its constructor and
 * handed out by getLockScreenManager.
 */
package temp.app.galleryv2;

import engine.app.utils.DebugLogger;

public class AppLockManager {

    public AppLockManager() {
        DebugLogger.log("AppLockManager", "A13 AppLockManager : 00000 ");
        lockScreenManager = new LockScreenManager();
    }

    /**
     * Checks instance twice, the second time under the class lock, so the lock is taken only while
     * instance is still null.
     */
    public static AppLockManager getInstance() {
        if (instance == null) {
            synchronized (AppLockManager.class) {
                if (instance == null) {
                    instance = new AppLockManager();
                }
            }
        }
        return instance;
    }

    public LockScreenManager lockScreenManager;
    public static AppLockManager instance;

    public LockScreenManager getLockScreenManager() {
        return lockScreenManager;
    }


}

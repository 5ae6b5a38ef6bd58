/*
 * Stand-in for the maker's in-app update check (engine library, not available): there is never an
 * update; a caller that listens is told so.
 */
package engine.app.inapp;

import android.app.Activity;

import engine.app.listener.InAppUpdateListener;

public class InAppUpdateManager {
    private final Activity activity;

    public InAppUpdateManager(Activity activity) {
        this.activity = activity;
    }

    public void checkForAppUpdate(Activity caller) {
        if (caller instanceof InAppUpdateListener) {
            ((InAppUpdateListener) caller).onUpdateNotAvailable();
        }
    }

    public void checkUpdateOnResume() {
    }
}

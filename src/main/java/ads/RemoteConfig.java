/*
 * Wraps Firebase Remote Config as a lazily created singleton that starts a fetch and activation
 * when first built. If no FirebaseApp exists, the wrapped instance stays null and fetchConfig does
 * nothing. getVariant returns the constant 4, so getVariantName yields "aftercall", and this class
 * does not read the fetched values.
 */
package ads;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.locks.ReentrantLock;

public class RemoteConfig {
    private FirebaseRemoteConfig remoteConfig;
    private static RemoteConfig instance;
    private static ReentrantLock lock = new ReentrantLock();

    public static RemoteConfig getInstance(Context context) {
        // The lock ensures that concurrent first calls create only one instance.
        lock.lock();
        if (instance == null) {
            instance = new RemoteConfig(context);
        }
        lock.unlock();
        return instance;
    }

    private RemoteConfig(Context context) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            AdLogger.warn("CdoRemoteConfig", "CdoRemoteConfig not starting because Firebase has not been initialized in the app");
            return;
        }
        remoteConfig = FirebaseRemoteConfig.getInstance();

        // Fetches are limited to one per 3600 seconds, which is one hour.
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build());
        fetchConfig();
    }

    public void fetchConfig() {
        if (remoteConfig != null) {
            remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(this::onFetchComplete);
        }
    }

    private void onFetchComplete(Task<Boolean> task) {
        // Runs on completion whether the fetch succeeded or failed; it only logs.
        AdLogger.log("CdoRemoteConfig", "fetch: variant = " + getVariant());
    }

    public long getVariant() {
        return 4;
    }

    public String getVariantName() {
        long variant = getVariant();
        // Variants 0 to 4 map to names; any other value gives an empty string.
        if (variant == 0) {
            return "normal";
        } else if (variant == 1) {
            return "overlay_first";
        } else if (variant == 2) {
            return "card";
        } else if (variant == 3) {
            return "snackbar";
        } else if (variant == 4) {
            return "aftercall";
        }

        return "";
    }
}

/*
 * Three on/off switches in one private SharedPreferences file: fingerprint unlock, a hidden
 * pattern trail and vibration. Each getter defaults to false while nothing is stored. The
 * pattern-visibility getters are all derived from the one hide flag, so setPatternHidden is the
 * only writer for them.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/** The lock screen's switches: fingerprint unlock, hidden pattern trail, vibration. Kept in SharedPreferences. */
public class Utils {
    private static final String FILE = "app_lock_switches";
    private static final String KEY_FINGERPRINT = "fingerprint_enabled";
    private static final String KEY_HIDE_PATTERN = "hide_pattern";
    private static final String KEY_VIBRATION = "vibration_enabled";

    /**
     * Opens the file through whatever context is passed in, so every method needs a non-null
     * context and the class holds no state.
     */
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public boolean isFingerprintEnabled(Context context) {
        return preferences(context).getBoolean(KEY_FINGERPRINT, false);
    }

    public void setFingerprintEnabled(Context context, boolean enabled) {
        preferences(context).edit().putBoolean(KEY_FINGERPRINT, enabled).apply();
    }

    /** Whether the pattern's trail is hidden while it is drawn (the "hide" check box). */
    public boolean isPatternHidden(Context context) {
        return preferences(context).getBoolean(KEY_HIDE_PATTERN, false);
    }

    public void setPatternHidden(Context context, boolean hidden) {
        preferences(context).edit().putBoolean(KEY_HIDE_PATTERN, hidden).apply();
    }

    public boolean isPatternVisible(Context context) {
        // Inverse of the hide flag: true until setPatternHidden(true) is called.
        return !isPatternHidden(context);
    }

    public boolean isPatternEnabled(Context context) {
        // Same value as isPatternVisible, so "enabled" here means the trail is shown, not that
        // pattern lock is on.
        return isPatternVisible(context);
    }

    public boolean isVibrationEnabled(Context context) {
        // Defaults to false, so vibration stays off until setVibrationEnabled(true) is stored.
        return preferences(context).getBoolean(KEY_VIBRATION, false);
    }

    public void setVibrationEnabled(Context context, boolean enabled) {
        preferences(context).edit().putBoolean(KEY_VIBRATION, enabled).apply();
    }
}

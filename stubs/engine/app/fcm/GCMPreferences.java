/*
 * Stand-in for the maker's preferences (engine library, not available): the first-run flag and the
 * push settings (here the chosen language's index), on SharedPreferences.
 */
package engine.app.fcm;

import android.content.Context;
import android.content.SharedPreferences;

public class GCMPreferences {
    private static final String FILE = "gcm_preferences";
    private static final String KEY_FIRST_TIME = "first_time";
    private static final String KEY_LOCALISATION_LANG = "localisation_lang";

    private final SharedPreferences preferences;

    public GCMPreferences(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public boolean isFirsttime() {
        return preferences.getBoolean(KEY_FIRST_TIME, true);
    }

    public void setFirstTime(boolean firstTime) {
        preferences.edit().putBoolean(KEY_FIRST_TIME, firstTime).apply();
    }

    public int getLocalisationLang() {
        return preferences.getInt(KEY_LOCALISATION_LANG, 0);
    }

    public void setLocalisationLang(int index) {
        preferences.edit().putInt(KEY_LOCALISATION_LANG, index).apply();
    }
}

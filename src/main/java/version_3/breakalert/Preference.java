/*
 * Wraps the app's default SharedPreferences with typed getters and setters for a break time, a
 * break-in count, a break-in alert switch and a delete flag. One editor is created in the
 * constructor and reused by every setter, and each setter calls commit, which writes synchronously
 * before returning.
 */
package version_3.breakalert;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Preference {
    public Context context;
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    public Preference(Context context2) {
        this.context = context2;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context2);
        this.editor = this.prefs.edit();
    }


    public int getBreakTime() {
        // Returns 2 until a value has been saved.
        return this.prefs.getInt("break_time_key", 2);
    }

    public void setBreakTime(int i) {
        this.editor.putInt("break_time_key", i);
        this.editor.commit();
    }

    public int getBreakinCount() {
        // Returns 0 until a value has been saved.
        return this.prefs.getInt("key_breakin_count", 0);
    }

    public void setBreakinCount(int i) {
        this.editor.putInt("key_breakin_count", i);
        this.editor.commit();
    }

    /**
     * The Boolean is unboxed for putBoolean, so passing null throws NullPointerException.
     */
    public void setDeleteFlag(Boolean checked)
    {
        editor.putBoolean("delete_boolean",checked);
        editor.commit();
    }

    public boolean isBreakInAlertEnabled() {
        // The alert counts as off until it is explicitly enabled.
        return this.prefs.getBoolean("key_checked", false);
    }

    public void setBreakInAlertEnabled(boolean z) {
        this.editor.putBoolean("key_checked", z);
        this.editor.commit();
    }
}

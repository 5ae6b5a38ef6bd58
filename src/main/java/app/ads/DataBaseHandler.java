package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app-lock settings: lock type, pattern, theme, brief exit time, recovery question and answer,
 * permission-screen and default-password flags, new-app alert. Kept in SharedPreferences. Where the
 * app reads one value under several names, each name reads the same key.
 */
public class DataBaseHandler {
    private static final String FILE = "app_lock_settings";
    private static final String KEY_LOCK_TYPE = "lock_type";
    private static final String KEY_LOCK_TYPE_SELECTED = "lock_type_selected";
    private static final String KEY_LOCK_SETUP_DONE = "lock_setup_done";
    private static final String KEY_PATTERN = "pattern";
    private static final String KEY_PATTERN_FLAG = "pattern_flag";
    private static final String KEY_THEME = "theme_position";
    private static final String KEY_BRIEF_LOCK_TIME = "brief_lock_time";
    private static final String KEY_AUTO_LOCK_ENABLED = "auto_lock_enabled";
    private static final String KEY_LAST_LOCK_TIME = "last_lock_time";
    private static final String KEY_SECURITY_QUESTION = "security_question";
    private static final String KEY_SECURITY_ANSWER = "security_answer";
    private static final String KEY_PERMISSION_SCREEN_SHOWN = "permission_screen_shown";
    private static final String KEY_SHOW_DEFAULT_PASSWORD = "show_default_password";
    private static final String KEY_NEW_APP_ALERT = "new_app_alert";
    private static final String KEY_FINGERPRINT_ALLOWED = "key_is_fingerprint_enable";
    /** What the recovery getters answer while no question or answer is set. */
    private static final String NOT_SET = "NA";

    private final SharedPreferences preferences;

    public DataBaseHandler(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** 0 = PIN, 1 = pattern. */
    public int getLockType() {
        return preferences.getInt(KEY_LOCK_TYPE, 0);
    }

    public void setLockType(int lockType) {
        preferences.edit().putInt(KEY_LOCK_TYPE, lockType).apply();
    }

    public boolean getLockTypeSelected() {
        return preferences.getBoolean(KEY_LOCK_TYPE_SELECTED, false);
    }

    public void setLockTypeSelected(boolean selected) {
        preferences.edit().putBoolean(KEY_LOCK_TYPE_SELECTED, selected).apply();
    }

    public void setLockSetupDone(long done) {
        preferences.edit().putLong(KEY_LOCK_SETUP_DONE, done).apply();
    }

    // The pattern lock's pattern: saved by setPattern, read under each of the names below.

    public void setPattern(String pattern) {
        preferences.edit().putString(KEY_PATTERN, pattern).apply();
    }

    public String getPattern() {
        return preferences.getString(KEY_PATTERN, null);
    }

    public String getStoredPassword() {
        return getPattern();
    }

    public String getSavedPassword() {
        return getPattern();
    }

    public void setPatternFlag(int flag) {
        preferences.edit().putInt(KEY_PATTERN_FLAG, flag).apply();
    }

    // The lock screen's theme: saved by setThemePosition, read under each of the names below.

    public void setThemePosition(int position) {
        preferences.edit().putInt(KEY_THEME, position).apply();
    }

    public int getThemePosition() {
        return preferences.getInt(KEY_THEME, 0);
    }

    public int getCurrentTheme() {
        return getThemePosition();
    }

    public int getBackgroundIndex() {
        return getThemePosition();
    }

    // Brief exit time, the option index 0..6 (always, 15 s, 30 s, 1 min, 5 min, 30 min, until fingerprint).

    public void setBriefLockTime(int option) {
        preferences.edit().putInt(KEY_BRIEF_LOCK_TIME, option).apply();
    }

    public int getBriefLockTime() {
        return preferences.getInt(KEY_BRIEF_LOCK_TIME, 0);
    }

    public int getAutoLockOption() {
        return getBriefLockTime();
    }

    public void setAutoLockEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_AUTO_LOCK_ENABLED, enabled).apply();
    }

    public void setLastLockTime(long time) {
        preferences.edit().putLong(KEY_LAST_LOCK_TIME, time).apply();
    }

    // Recovery question and answer: the recovery sheet and the hint screen use the same keys.

    public void setSecurityQuestion(String question) {
        preferences.edit().putString(KEY_SECURITY_QUESTION, question).apply();
    }

    public String getSecurityQuestion() {
        return preferences.getString(KEY_SECURITY_QUESTION, NOT_SET);
    }

    public void setSecurityAnswer(String answer) {
        preferences.edit().putString(KEY_SECURITY_ANSWER, answer).apply();
    }

    public String getSecurityAnswer() {
        return preferences.getString(KEY_SECURITY_ANSWER, NOT_SET);
    }

    public void setHintQuestion(String question) {
        setSecurityQuestion(question);
    }

    public String getHintQuestion() {
        return getSecurityQuestion();
    }

    public void setHintAnswer(String answer) {
        setSecurityAnswer(answer);
    }

    public String getHintAnswer() {
        return getSecurityAnswer();
    }

    /** The recovery question behind the lock screen's "forgot password" menu; "" while none is set. */
    public String getOptionMenuHint() {
        return preferences.getString(KEY_SECURITY_QUESTION, "");
    }

    // The permission screen: once it has been passed, the splash goes on without it.

    public void setPermissionScreenShown(boolean shown) {
        preferences.edit().putBoolean(KEY_PERMISSION_SCREEN_SHOWN, shown).apply();
    }

    public boolean isPermissionGranted() {
        return preferences.getBoolean(KEY_PERMISSION_SCREEN_SHOWN, false);
    }

    // The default-password sheet: shown on a fresh install until it is dismissed with false.

    public void setDefaultPasswordShown(boolean stillToShow) {
        preferences.edit().putBoolean(KEY_SHOW_DEFAULT_PASSWORD, stillToShow).apply();
    }

    public boolean shouldShowDefaultPassword() {
        return preferences.getBoolean(KEY_SHOW_DEFAULT_PASSWORD, true);
    }

    public void setNewAppAlertEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_NEW_APP_ALERT, enabled).apply();
    }

    public boolean isNewAppAlertEnabled() {
        return preferences.getBoolean(KEY_NEW_APP_ALERT, false);
    }

    /** Whether fingerprint unlock may be switched on; nothing in the app turns it off. */
    public boolean isFingerprintAllowed() {
        return preferences.getBoolean(KEY_FINGERPRINT_ALLOWED, true);
    }
}

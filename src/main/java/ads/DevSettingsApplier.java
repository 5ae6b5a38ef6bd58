/*
 * Applies boolean settings carried as Intent extras to the stored settings, but only when the
 * Intent names this app's own package. Each extra falls back to the current value, so an Intent
 * carrying a single extra changes a single switch. When hasChanges reports a difference, the new
 * settings are saved, g1 receives J() plus one, and SettingsSender is asked to forward them.
 * ScreenPriorityStore.resolveSettings returns the client settings unmerged whenever b0() and J()
 * differ.
 */
package ads;

import android.content.Context;
import android.content.Intent;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.ui.settings.data_models.Setting;
import com.calldorado.ui.settings.data_models.SettingFlag;

public class DevSettingsApplier {
    private static final String TAG = "HOs";

    public static void applyDevSettings(Context context, Intent intent) {
        String packagenameFromIntent = intent.getPackage();
        Configs configs = CalldoradoApplication.H(context).u();

        // getPackage() is null for an Intent with no explicit package. That case, a different
        // package or a null Configs skips every change, and only the final log runs.
        if (packagenameFromIntent != null && configs != null && packagenameFromIntent.equals(context.getPackageName())) {

            Setting currentSettings = configs.d().x();
            // The argument order must match Setting's constructor, which ScreenPriorityStore also
            // calls. Positions one to seven are the call switches, redial through unknown_caller,
            // and positions eight to ten are location, tutorials and notifications.
            Setting newSettings = new Setting(
                    intent.getBooleanExtra("redial", currentSettings.k()),
                    intent.getBooleanExtra("redial_in_contacts", currentSettings.l()),
                    intent.getBooleanExtra("missed_call", currentSettings.i()),
                    intent.getBooleanExtra("missed_call_in_contacts", currentSettings.j()),
                    intent.getBooleanExtra("completed_call", currentSettings.d()),
                    intent.getBooleanExtra("completed_call_in_contacts", currentSettings.e()),
                    intent.getBooleanExtra("unknown_caller", currentSettings.o()),
                    intent.getBooleanExtra("location_enabled", currentSettings.h()),
                    intent.getBooleanExtra("tutorials_enabled", currentSettings.n()),
                    intent.getBooleanExtra("notifications_enabled", currentSettings.m())
            );

            if (hasChanges(currentSettings, newSettings)) {
                // Saving, the g1 call and forwarding happen only on a real difference, so
                // repeating an identical Intent writes nothing. For example, if J() reads 4, g1
                // receives 5.
                configs.d().g(newSettings, new SettingFlag(3));
                configs.f().g1(configs.f().J() + 1);
                new SettingsSender().forwardToUpgrade(context, TAG);
            }
            DebugLog.log(TAG, "New settings from dev: " + newSettings.toString());
            DebugLog.log(TAG, "Current settings: " + currentSettings.toString());

        }
        DebugLog.log(TAG, "Packagename from intent: " + packagenameFromIntent +
                ", current context packagename: " + context.getPackageName());
    }

    /**
     * Compares the same ten getters the constructor above reads, using the String.valueOf text of
     * each. One mismatch is enough to return true, and identical settings return false.
     */
    public static boolean hasChanges(Setting currentSettings, Setting newSettings) {
        boolean haveChanges = false;

        if (!String.valueOf(currentSettings.d()).equals(String.valueOf(newSettings.d())) ||
                !String.valueOf(currentSettings.e()).equals(String.valueOf(newSettings.e())) ||
                !String.valueOf(currentSettings.h()).equals(String.valueOf(newSettings.h())) ||
                !String.valueOf(currentSettings.i()).equals(String.valueOf(newSettings.i())) ||
                !String.valueOf(currentSettings.j()).equals(String.valueOf(newSettings.j())) ||
                !String.valueOf(currentSettings.k()).equals(String.valueOf(newSettings.k())) ||
                !String.valueOf(currentSettings.l()).equals(String.valueOf(newSettings.l())) ||
                !String.valueOf(currentSettings.o()).equals(String.valueOf(newSettings.o())) ||
                !String.valueOf(currentSettings.n()).equals(String.valueOf(newSettings.n())) ||
                !String.valueOf(currentSettings.m()).equals(String.valueOf(newSettings.m()))) {
            haveChanges = true;
        }

        DebugLog.log(TAG, "Changes detected = " + haveChanges);
        return haveChanges;
    }
}

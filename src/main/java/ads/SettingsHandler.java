/*
 * Keeps one lazily created, shared set of named on/off settings backed by SettingsStore. The store
 * is loaded when the instance is created and written back by every public setter. Each setting is
 * a SettingItem found by key, holding an enabled switch and a SettingFlag. The is* getters read
 * the switch, the get*Flag and has*Flag methods read the flag, and the combined checks fold the
 * four call types together. applyPermissionDefaults sets flags from the phone, contacts and
 * location permissions currently granted.
 */
package ads;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.calldorado.ui.settings.data_models.SettingFlag;

public class SettingsHandler {

    /**
     * Created once by getInstance and shared by all callers for the life of the process.
     */
    private static SettingsHandler instance = null;
    /**
     * Used to load and save the store and to check permissions.
     */
    private Context context;
    private SettingsStore settings;

    /**
     * A null context leaves both fields unset; getInstance only constructs when it has a non-null
     * context.
     */
    private SettingsHandler(Context context) {
        if (context == null) {
            return;
        }
        this.context = context;
        settings = SettingsStore.load(context);

        // An empty store gets the full default set. A non-empty store that lacks DarkMode gets
        // only that item added, disabled, and is saved at once, leaving the other stored items as
        // they were.
        if (settings.isEmpty()) {
            addDefaultSettings();
        } else if (!settings.contains("DarkMode")) {
            settings.add(new SettingItem(new SettingKey("DarkMode"), false, new SettingFlag(-1), false));
            save();
        }
    }

    /**
     * Returns null when no instance exists yet and context is null. Otherwise the check, lock and
     * recheck sequence creates at most one instance, and later calls ignore their context
     * argument.
     */
    public static SettingsHandler getInstance(Context context) {
        if (instance == null && context != null) {
            synchronized (SettingsHandler.class) {
                if (instance == null) {
                    instance = new SettingsHandler(context);
                }
            }
        }
        return instance;
    }

    /**
     * Eight items start enabled and DarkMode starts disabled. All start with flag -1, the value
     * the has*Flag methods treat as no flag.
     */
    private void addDefaultSettings() {
        settings.add(new SettingItem(new SettingKey("MissedCalls"), true, new SettingFlag(-1), true));
        settings.add(new SettingItem(new SettingKey("CompletedCalls"), true, new SettingFlag(-1), true));
        settings.add(new SettingItem(new SettingKey("DismissedCalls"), true, new SettingFlag(-1), true));
        settings.add(new SettingItem(new SettingKey("UnknownCalls"), true, new SettingFlag(-1), true));
        settings.add(new SettingItem(new SettingKey("Contacts"), true, new SettingFlag(-1), true));
        settings.add(new SettingItem(new SettingKey("YourLocation"), true, new SettingFlag(-1), true));
        settings.add(new SettingItem(new SettingKey("ShowReminder"), true, new SettingFlag(-1), true));
        settings.add(new SettingItem(new SettingKey("tutorials"), true, new SettingFlag(-1), true));
        settings.add(new SettingItem(new SettingKey("DarkMode"), false, new SettingFlag(-1), false));
        save();
    }

    // used when the phone state permission is missing
    private void setCallFlagsDefaults() {
        settings.get(new SettingKey("MissedCalls")).setFlags(new SettingFlag(1));
        settings.get(new SettingKey("CompletedCalls")).setFlags(new SettingFlag(1));
        settings.get(new SettingKey("DismissedCalls")).setFlags(new SettingFlag(1));
        settings.get(new SettingKey("UnknownCalls")).setFlags(new SettingFlag(1));
    }

    public void setYourLocation(boolean enabled) {
        SettingItem item = settings.get(new SettingKey("YourLocation"));
        if (item != null) {
            item.setEnabled(enabled);
        }
        // Saves even when the item is missing, which rewrites the store unchanged; every setter
        // below follows this pattern.
        save();
    }

    public boolean isMissedCallsEnabled() {
        SettingItem item = settings.get(new SettingKey("MissedCalls"));
        // A missing item counts as enabled, and the same rule holds for every is* getter here.
        return item == null || item.isEnabled();
    }

    public boolean isCompletedCallsEnabled() {
        SettingItem item = settings.get(new SettingKey("CompletedCalls"));
        return item == null || item.isEnabled();
    }

    public boolean hasHiddenCallType() {
        // True when at least one call type is both switched off and carries flag value 4.
        return (!isDismissedCallsEnabled() && getDismissedCallsFlag().getValue() == 4)
                || (!isMissedCallsEnabled() && getMissedCallsFlag().getValue() == 4)
                || (!isCompletedCallsEnabled() && getCompletedCallsFlag().getValue() == 4)
                || (!isUnknownCallsEnabled() && getUnknownCallsFlag().getValue() == 4);
    }

    public boolean isAnyCallTypeDisabled() {
        // True when at least one of the four call types is off; Contacts, location, reminder,
        // tutorials and dark mode are not considered.
        return !isDismissedCallsEnabled() || !isMissedCallsEnabled() || !isCompletedCallsEnabled() || !isUnknownCallsEnabled();
    }

    public void setTutorialsEnabled(boolean enabled) {
        SettingItem item = settings.get(new SettingKey("tutorials"));
        if (item != null) {
            item.setEnabled(enabled);
        }
        save();
    }

    public void setShowReminder(boolean enabled) {
        SettingItem item = settings.get(new SettingKey("ShowReminder"));
        if (item != null) {
            item.setEnabled(enabled);
        }
        save();
    }

    public boolean isContactsEnabled() {
        SettingItem item = settings.get(new SettingKey("Contacts"));
        return item == null || item.isEnabled();
    }

    public void setDismissedCalls(boolean enabled) {
        SettingItem item = settings.get(new SettingKey("DismissedCalls"));
        if (item != null) {
            item.setEnabled(enabled);
        }
        save();
    }

    public boolean areAllCallTypesDisabled() {
        // True only when all four call types are off; for example, MissedCalls off and the other
        // three on gives false.
        return !isDismissedCallsEnabled() && !isMissedCallsEnabled() && !isCompletedCallsEnabled() && !isUnknownCallsEnabled();
    }

    public boolean isShowReminderEnabled() {
        SettingItem item = settings.get(new SettingKey("ShowReminder"));
        return item == null || item.isEnabled();
    }

    public boolean isUnknownCallsEnabled() {
        SettingItem item = settings.get(new SettingKey("UnknownCalls"));
        return item == null || item.isEnabled();
    }

    public boolean isDismissedCallsEnabled() {
        SettingItem item = settings.get(new SettingKey("DismissedCalls"));
        return item == null || item.isEnabled();
    }

    public void setDarkMode(boolean enabled) {
        SettingItem item = settings.get(new SettingKey("DarkMode"));
        if (item != null) {
            item.setEnabled(enabled);
        }
        save();
    }

    public boolean isTutorialsEnabled() {
        SettingItem item = settings.get(new SettingKey("tutorials"));
        return item == null || item.isEnabled();
    }

    public boolean isYourLocationEnabled() {
        SettingItem item = settings.get(new SettingKey("YourLocation"));
        return item == null || item.isEnabled();
    }

    public boolean isAnyCallTypeEnabled() {
        // When all four call-type flags equal 4, the result is false even if every switch is on;
        // otherwise any enabled call type makes it true.
        if (getMissedCallsFlag().getValue() == 4
                && getCompletedCallsFlag().getValue() == 4
                && getDismissedCallsFlag().getValue() == 4
                && getUnknownCallsFlag().getValue() == 4) {

            return false;
        }
        // The non-short-circuit | calls all four getters, but the result is the same as with ||.
        return (isMissedCallsEnabled() | isCompletedCallsEnabled() | isDismissedCallsEnabled()
                | isUnknownCallsEnabled());
    }

    public void setContacts(boolean enabled) {
        SettingItem item = settings.get(new SettingKey("Contacts"));
        if (item != null) {
            item.setEnabled(enabled);
        }
        save();
    }

    public void setUnknownCalls(boolean enabled) {
        SettingItem item = settings.get(new SettingKey("UnknownCalls"));
        if (item != null) {
            item.setEnabled(enabled);
        }
        save();
    }

    public boolean isDarkModeEnabled() {
        SettingItem item = settings.get(new SettingKey("DarkMode"));
        return item == null || item.isEnabled();
    }

    public boolean isNoneEnabled() {
        // Unlike areAllCallTypesDisabled, this also requires Contacts to be off.
        return (!(isDismissedCallsEnabled() | isContactsEnabled() | isMissedCallsEnabled() | isCompletedCallsEnabled() | isUnknownCallsEnabled()));
    }

    @NonNull
    @Override
    public String toString() {
        return "\nSettingsHandler {" + "\n  " + settings.toString() + "\n}";
    }

    public void setMissedCalls(boolean enabled) {
        SettingItem item = settings.get(new SettingKey("MissedCalls"));
        if (item != null) {
            item.setEnabled(enabled);
        }
        save();
    }

    /**
     * Adds flag 1 to the item's flag list and then calls setFlags with -1. Neither step saves, so
     * the caller must.
     */
    private void setLocationPermissionFlags() {
        setFlag(new SettingKey("YourLocation"), new SettingFlag(1));
        settings.get(new SettingKey("YourLocation")).setFlags(new SettingFlag(-1));
    }

    private void setContactsPermissionFlags() {
        setFlag(new SettingKey("Contacts"), new SettingFlag(1));
        settings.get(new SettingKey("Contacts")).setFlags(new SettingFlag(-1));
    }

    /**
     * Same two-step pattern as the location helper, applied to all four call types.
     */
    private void setCallPermissionFlags() {
        setFlag(new SettingKey("MissedCalls"), new SettingFlag(1));
        setFlag(new SettingKey("CompletedCalls"), new SettingFlag(1));
        setFlag(new SettingKey("DismissedCalls"), new SettingFlag(1));
        setFlag(new SettingKey("UnknownCalls"), new SettingFlag(1));

        settings.get(new SettingKey("MissedCalls")).setFlags(new SettingFlag(-1));
        settings.get(new SettingKey("CompletedCalls")).setFlags(new SettingFlag(-1));
        settings.get(new SettingKey("DismissedCalls")).setFlags(new SettingFlag(-1));
        settings.get(new SettingKey("UnknownCalls")).setFlags(new SettingFlag(-1));
    }

    public SettingFlag getContactsFlag() {
        // The get*Flag and has*Flag methods use the looked-up item with no null check, so unlike
        // the is* getters they need the key to be present.
        return settings.get(new SettingKey("Contacts")).getFlag();
    }

    /**
     * Switches only the four call types; each setter saves, so the store is written four times.
     */
    public void enableAll() {
        setMissedCalls(true);
        setCompletedCalls(true);
        setDismissedCalls(true);
        setUnknownCalls(true);
    }

    public void disableAll() {
        setMissedCalls(false);
        setCompletedCalls(false);
        setDismissedCalls(false);
        setUnknownCalls(false);
    }

    public SettingFlag getCompletedCallsFlag() {
        return settings.get(new SettingKey("CompletedCalls")).getFlag();
    }

    public SettingFlag getDismissedCallsFlag() {
        return settings.get(new SettingKey("DismissedCalls")).getFlag();
    }

    public void setCompletedCalls(boolean enabled) {
        SettingItem item = settings.get(new SettingKey("CompletedCalls"));
        if (item != null) {
            item.setEnabled(enabled);
        }
        save();
    }

    public String describeFlag(SettingFlag flag) {
        // Delegates to SettingFlag.describe with the context kept since construction.
        return SettingFlag.describe(context, flag);
    }

    /**
     * Sets each group's flags from current permissions and then saves once, because the private
     * helpers it calls do not save. Phone state governs the four call types, writing contacts
     * governs Contacts, and either coarse or fine location governs YourLocation.
     */
    public void applyPermissionDefaults() {
        boolean phone = PermissionUtil.hasPermission(context, Manifest.permission.READ_PHONE_STATE);
        if (phone) setCallPermissionFlags();
        else setCallFlagsDefaults();

        boolean contacts = PermissionUtil.hasPermission(context, Manifest.permission.WRITE_CONTACTS);
        if (contacts) setContactsPermissionFlags();
        else setContactsVisible();

        boolean location = false;
        boolean permissionCoarseLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean permissionFineLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        location = permissionCoarseLocation || permissionFineLocation;
        if (location) setLocationPermissionFlags();
        else setYourLocationVisible();

        save();
    }

    public void setFlag(SettingKey key, SettingFlag flag) {
        // Appends to the item's flag list without saving; call save() to persist it.
        settings.get(key).getFlagList().addFlag(flag);
    }

    public void setFlags(SettingKey key, SettingFlag... flags) {
        // Hands the flags to the item without saving.
        settings.get(key).setFlags(flags);
    }

    private void setContactsVisible() {
        settings.get(new SettingKey("Contacts")).setFlags(new SettingFlag(1));
    }

    private void setYourLocationVisible() {
        settings.get(new SettingKey("YourLocation")).setFlags(new SettingFlag(1));
    }

    public SettingFlag getUnknownCallsFlag() {
        return settings.get(new SettingKey("UnknownCalls")).getFlag();
    }

    public void save() {
        // Writes the whole in-memory store through SettingsStore.
        SettingsStore.save(context, settings);
    }

    public SettingFlag getShowReminderFlag() {
        return settings.get(new SettingKey("ShowReminder")).getFlag();
    }

    public boolean hasUnknownCallsFlag() {
        // Any flag value other than -1 counts as set, including 1 and 4.
        return settings.get(new SettingKey("UnknownCalls")).getFlag().getValue() != -1;
    }

    public boolean isContactsPrompted() {
        return settings.get(new SettingKey("Contacts")).isPrompted();
    }

    public SettingFlag getMissedCallsFlag() {
        return settings.get(new SettingKey("MissedCalls")).getFlag();
    }

    public void resetSettings() {
        // Changes only the in-memory store; save() must follow for the defaults to persist.
        settings.restoreDefaults();
    }

    public boolean hasDismissedCallsFlag() {
        return settings.get(new SettingKey("DismissedCalls")).getFlag()
                .getValue() != -1;
    }

    public void clearSettings() {
        // Empties the in-memory store without saving it.
        settings.removeAll();
    }

    public boolean hasMissedCallsFlag() {
        return settings.get(new SettingKey("MissedCalls")).getFlag()
                .getValue() != -1;
    }

    public SettingFlag getYourLocationFlag() {
        return settings.get(new SettingKey("YourLocation")).getFlag();
    }

    public boolean hasContactsFlag() {
        return settings.get(new SettingKey("Contacts")).getFlag()
                .getValue() != -1;
    }

    public boolean hasShowReminderFlag() {
        return settings.get(new SettingKey("ShowReminder")).getFlag()
                .getValue() != -1;
    }

    public boolean hasYourLocationFlag() {
        return settings.get(new SettingKey("YourLocation")).getFlag()
                .getValue() != -1;
    }

    public boolean hasCompletedCallsFlag() {
        return settings.get(new SettingKey("CompletedCalls")).getFlag()
                .getValue() != -1;
    }
}

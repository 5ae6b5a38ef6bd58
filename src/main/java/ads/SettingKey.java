/*
 * Wraps a setting's name so keys compare by that name alone.
 */
package ads;

/** Name of a caller-ID setting (MissedCalls, Contacts, DarkMode, ...). */
public class SettingKey {

    private final String name;

    public SettingKey(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        // Two keys built from the same name are equal, which lets SettingsStore.get find an item
        // from a fresh key; a null name throws here and in hashCode.
        return o instanceof SettingKey && name.equals(((SettingKey) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}

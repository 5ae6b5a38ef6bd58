package ads;

import com.calldorado.ui.settings.data_models.SettingFlag;

import java.util.ArrayList;
import java.util.Arrays;

/** One caller-ID setting: on or off, its default, and the flags saying why it is as it is. */
public class SettingItem {

    private final SettingKey key;
    private boolean enabled;
    private final boolean defaultEnabled;
    private final FlagList flags = new FlagList();

    public SettingItem(SettingKey key, boolean enabled, SettingFlag flag, boolean defaultEnabled) {
        this.key = key;
        this.enabled = enabled;
        this.defaultEnabled = defaultEnabled;
        flags.addFlag(flag);
    }

    public SettingKey getKey() {
        return key;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isDefaultEnabled() {
        return defaultEnabled;
    }

    public FlagList getFlagList() {
        return flags;
    }

    public void setFlags(SettingFlag... newFlags) {
        flags.clear();
        flags.addAll(Arrays.asList(newFlags));
    }

    /** The latest flag, or -1 (none). */
    public SettingFlag getFlag() {
        return flags.isEmpty() ? new SettingFlag(-1) : flags.get(flags.size() - 1);
    }

    /** Whether the user was asked about the setting: it carries a flag. */
    public boolean isPrompted() {
        return getFlag().getValue() != -1;
    }

    @Override
    public String toString() {
        return key + "=" + enabled + " " + flags;
    }

    public static class FlagList extends ArrayList<SettingFlag> {
        public void addFlag(SettingFlag flag) {
            if (flag != null) {
                add(flag);
            }
        }
    }
}

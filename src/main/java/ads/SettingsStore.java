/*
 * A list of SettingItem that round-trips through one JSON string in private SharedPreferences.
 * load builds a fresh store from the saved array, callers change items in memory, and nothing is
 * persisted until save writes the whole list back. Lookups go by SettingKey name.
 */
package ads;

import android.content.Context;

import com.calldorado.ui.settings.data_models.SettingFlag;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** The caller-ID settings, kept as JSON in the SDK's preferences. */
public class SettingsStore extends ArrayList<SettingItem> {

    private static final String PREFS = "cdo_settings";
    private static final String KEY = "settings";

    public static SettingsStore load(Context context) {
        SettingsStore store = new SettingsStore();
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        // Nothing saved yet gives an empty store, not null.
        if (json == null) {
            return store;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // The null flag is skipped by FlagList.addFlag, so the item's flags come only from
                // the "flags" array below.
                SettingItem item = new SettingItem(new SettingKey(o.getString("key")), o.getBoolean("enabled"), null,
                        o.getBoolean("default"));
                JSONArray flags = o.getJSONArray("flags");
                for (int f = 0; f < flags.length(); f++) {
                    item.getFlagList().addFlag(new SettingFlag(flags.getInt(f)));
                }
                store.add(item);
            }
        } catch (JSONException e) {
            // Any malformed entry empties the whole store, so a load never returns a partial list.
            store.clear();
        }
        return store;
    }

    public static void save(Context context, SettingsStore store) {
        JSONArray array = new JSONArray();
        try {
            for (SettingItem item : store) {
                JSONArray flags = new JSONArray();
                for (SettingFlag flag : item.getFlagList()) {
                    flags.put(flag.getValue());
                }
                array.put(new JSONObject().put("key", item.getKey().getName()).put("enabled", item.isEnabled())
                        .put("default", item.isDefaultEnabled()).put("flags", flags));
            }
        } catch (JSONException e) {
            // On a JSON error nothing is written, so the earlier saved string stays.
            return;
        }
        // apply writes in the background; the whole list replaces the previous value under one
        // key.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, array.toString()).apply();
    }

    /**
     * Takes a name, so ArrayList's contains(Object) still handles SettingItem arguments.
     */
    public boolean contains(String name) {
        return get(new SettingKey(name)) != null;
    }

    public SettingItem get(SettingKey key) {
        // Linear search; with duplicate keys the first item in list order wins, and no match gives
        // null.
        for (SettingItem item : this) {
            if (item.getKey().equals(key)) {
                return item;
            }
        }
        return null;
    }

    public void removeAll() {
        clear();
    }

    public void restoreDefaults() {
        for (SettingItem item : this) {
            item.setEnabled(item.isDefaultEnabled());
            // Leaves one flag of -1, so getFlag returns -1 and isPrompted is false; save then
            // writes [-1] as the flags.
            item.setFlags(new SettingFlag(-1));
        }
    }
}

/*
 * Keeps a list of TitledEntry items in the SharedPreferences file "cdo_pager", stored as a JSON
 * array under the key given to the constructor. The constructor loads the stored array, and the
 * overridden add, set and remove methods write the whole list back after each change. ArrayList
 * mutators that are not overridden, such as clear or addAll, change only memory until save is
 * called.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PagerList extends ArrayList<TitledEntry> {
    private static final String TAG = "zvY";
    private Context context;
    private String key;
    private SharedPreferences prefs;

    public PagerList(Context context, String key) {
        super();
        this.context = context;
        this.key = key;
        prefs = context.getSharedPreferences("cdo_pager", Context.MODE_PRIVATE);
        load();
    }

    /**
     * A missing key leaves the list empty; otherwise the stored text is handed to parseJson.
     */
    private void load() {
        SharedPreferences sp = context.getSharedPreferences("cdo_pager", Context.MODE_PRIVATE);
        String json = sp.getString(key, null);
        if (json == null) {
            return;
        }
        parseJson(json);
    }


    /**
     * Each entry becomes an object with color, title, date and id, where id comes from getIndex.
     * If a put fails, the partly filled object is still added to the array.
     */
    private String toJson() {
        JSONArray array = new JSONArray();
        for (TitledEntry entry : this) {
            JSONObject object = new JSONObject();
            try {
                object.put("color", entry.getColor());
                object.put("title", entry.getTitle());
                object.put("date", entry.getDate());
                object.put("id", entry.getIndex());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            array.put(object);
        }
        AdLogger.log(TAG, "toJsonString: " + array.toString());
        return array.toString();
    }

    public void save() {
        String json = toJson();
        // apply writes asynchronously, so the stored text can briefly lag behind the list.
        prefs.edit().putString(key, json).apply();
    }

    @Override
    public boolean remove(@Nullable Object o) {
        boolean rem = super.remove(o);
        save();
        return rem;
    }

    @Override
    public TitledEntry set(int index, TitledEntry element) {
        TitledEntry old = super.set(index, element);
        save();
        return old;

    }

    /**
     * Uses super.add so that loading does not trigger a save. An unparseable string leaves the
     * list empty, and an element missing a field is skipped while the rest still load.
     */
    private void parseJson(String json) {
        clear();
        JSONArray array = null;
        try {
            array = new JSONArray(json);
        } catch (JSONException e) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject o = array.getJSONObject(i);
                TitledEntry entry = new TitledEntry(
                        o.getString("title"),
                        o.getLong("date"),
                        o.getInt("color"),
                        o.getInt("id"),
                        false);
                super.add(entry);
            } catch (JSONException e) {
            }
        }
    }

    @Override
    public TitledEntry remove(int index) {
        // An index at or past the end returns null instead of throwing; a negative index still
        // reaches ArrayList and throws.
        if (index >= size()) {
            return null;
        }
        TitledEntry entry = super.remove(index);
        save();
        return entry;
    }

    @Override
    public void add(int index, TitledEntry element) {
        super.add(index, element);
        save();
    }

    @Override
    public boolean add(TitledEntry entry) {
        add(0, entry);
        return true;
    }
}

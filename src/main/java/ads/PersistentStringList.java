/*
 * Keeps a list of strings mirrored in the private "cdo_pager" preferences file as a JSON array
 * under the given key. The constructor loads any stored array, and each overridden add, set or
 * remove writes the whole list back at once. add(String) inserts at the front, so the newest item
 * comes first. Mutators that are not overridden, such as clear, change only memory until the next
 * save.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class PersistentStringList extends ArrayList<String> {

    private Context context;
    private String key;
    private SharedPreferences prefs;

    public PersistentStringList(Context context, String key) {
        this.context = context;
        this.key = key;
        // prefs must be set before load, because each restored item goes through add, which saves.
        this.prefs = context.getSharedPreferences("cdo_pager", Context.MODE_PRIVATE);

        load();
    }

    private String toJsonString() {
        JSONArray json = new JSONArray(this);
        return json.toString();
    }

    /**
     * Returns a view of the first items of this list.
     *
     * @param positionOfFirstItem number of items to take; capped at the size of this list.
     * @return a view of the first items, or null when the count is negative.
     */
    public List<String> takeFirst(int positionOfFirstItem) {
        // A negative count gives null instead of an exception; a count past the end is capped, so
        // takeFirst(10) on three items returns all three.
        if (positionOfFirstItem < 0) {
            return null;
        }

        if (positionOfFirstItem >= this.size()) {
            positionOfFirstItem = this.size();
        }

        return subList(0, positionOfFirstItem);
    }

    public void save() {
        String json = toJsonString();
        prefs.edit().putString(key, json).apply();
    }

    @Override
    public boolean remove(@Nullable Object o) {
        boolean success = super.remove(o);
        save();

        return success;
    }

    private void load() {
        SharedPreferences p = context.getSharedPreferences("cdo_pager", Context.MODE_PRIVATE);
        String json = p.getString(key, null);

        if (json == null) {
            return;
        }

        restore(json);
    }

    private void restore(String json) {
        clear();

        try {
            JSONArray array = new JSONArray(json);

            for (int i = 0; i < array.length(); i++) {
                // Appending at size() keeps the stored order; each add also saves, rewriting the
                // same array.
                add(size(), (String) array.get(i));
            }

        } catch (JSONException e) {
            // Malformed JSON keeps any items read before the error and is only logged.
            e.printStackTrace();
        }
    }

    @Override
    public void add(int index, String element) {
        super.add(index, element);
        save();
    }

    @Override
    public boolean add(String element) {
        // Adding "a" and then "b" gives [b, a].
        add(0, element);
        return true;
    }

    @Override
    public String set(int index, String element) {
        String originalElement = super.set(index, element);
        save();

        return originalElement;
    }

    @Override
    public String remove(int index) {
        String removedElement = super.remove(index);
        save();

        return removedElement;
    }
}

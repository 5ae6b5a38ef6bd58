/*
 * Keeps lists of strings in one private preferences file, each list stored as a JSON array string
 * under its own key: saveList overwrites the whole list, and readList parses it back into a new
 * list.
 */
package temp.applock.smart;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/** Lists of package names, each saved under its key. */
public class StoreList {

    public static ArrayList<String> readList(Context context, String key) {
        ArrayList<String> list = new ArrayList<>();
        try {
            // A key never saved reads as "[]", so an unsaved list comes back empty, not null; on a
            // parse error the list holds whatever was read before it.
            JSONArray array = new JSONArray(context.getSharedPreferences("store_list", Context.MODE_PRIVATE).getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void saveList(ArrayList list, Context context, String key) {
        context.getSharedPreferences("store_list", Context.MODE_PRIVATE).edit().putString(key, new JSONArray(list).toString()).apply();
    }
}

// Stand-in for the Calldorado SDK's list of ad profiles, read from and written to JSON (obfuscated names).
package com.calldorado.ad.data_models;

import android.content.Context;

import org.json.JSONArray;

import java.util.ArrayList;

public class AdProfileList extends ArrayList<AdProfileModel> {

    /** Profiles from a JSON array. */
    public static AdProfileList a(JSONArray array) {
        AdProfileList list = new AdProfileList();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                if (array.optJSONObject(i) != null) {
                    list.add(AdProfileModel.fromJson(array.optJSONObject(i)));
                }
            }
        }
        return list;
    }

    /** Profiles to a JSON array. */
    public static JSONArray b(Context context, AdProfileList list) {
        JSONArray array = new JSONArray();
        if (list != null) {
            for (AdProfileModel model : list) {
                array.put(model.toJson());
            }
        }
        return array;
    }

    /** Profiles from a JSON array, as a plain list. */
    public static ArrayList<AdProfileModel> e(JSONArray array) {
        return a(array);
    }
}

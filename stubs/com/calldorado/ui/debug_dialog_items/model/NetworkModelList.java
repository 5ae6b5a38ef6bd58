// Stand-in for the Calldorado SDK's list of network callbacks, stored as a JSON string.
package com.calldorado.ui.debug_dialog_items.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class NetworkModelList extends ArrayList<NetworkModel> {

    public NetworkModelList fromString(String json) {
        NetworkModelList list = new NetworkModelList();
        if (json == null) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                list.add(new NetworkModel(o.optString("callback", null), o.optString("info", null),
                        o.optString("additional", null), o.optString("time", null)));
            }
        } catch (JSONException e) {
            list.clear();
        }
        return list;
    }

    @Override
    public String toString() {
        JSONArray array = new JSONArray();
        for (NetworkModel model : this) {
            JSONObject o = new JSONObject();
            try {
                o.put("callback", model.callback).put("info", model.networkInfo).put("additional", model.additionalInfo)
                        .put("time", model.time);
            } catch (JSONException e) {
                continue;
            }
            array.put(o);
        }
        return array.toString();
    }
}

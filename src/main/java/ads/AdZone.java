/*
 * Holds a named ad zone and the AdProfileList it uses, and converts it to and from JSON. One
 * fromJson matches the zone's profile names against a separate array of all profiles, the other
 * passes the zone's own "profiles" array to AdProfileList.a, and toJson writes the name plus the
 * result of AdProfileList.b. Each JSON step catches and prints its own JSONException, so a bad or
 * missing key yields a partly filled zone rather than an error.
 */
package ads;

import android.content.Context;

import com.calldorado.ad.data_models.AdProfileList;
import com.calldorado.ad.data_models.AdProfileModel;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model class for AdZone, have a few utility functions
 */
public class AdZone implements Serializable {

    private String name = null;
    /**
     * Starts as an empty list so fromJson can add through getAdProfiles() without a null check;
     * setAdProfiles may replace it with any value.
     */
    private AdProfileList adProfiles = new AdProfileList();

    public AdZone() {
    }

    public AdZone(String zoneName) {
        this.name = zoneName;
    }

    /**
     * Creates an AdZone from its JSON object, adding the profiles it names from the given profile array
     *
     * @param jsonObject the ad-zone object holding the name and the profile names
     * @param adProfileModels the JSON array of all ad profiles
     * @return the newly created AdZone object
     */
    public static AdZone fromJson(JSONObject jsonObject, JSONArray adProfileModels) {
        AdZone adZone = new AdZone();

        try {
            adZone.setName(jsonObject.getString("name"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // If "profiles" is missing or not an array this stays empty and nothing is attached below.
        ArrayList<String> customProfileModels = new ArrayList<>();
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("profiles");
            for (int i = 0; i < jsonArray.length(); i++) {
                String s = jsonArray.getString(i);
                customProfileModels.add(s);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ArrayList<AdProfileModel> adProfileModelList = AdProfileList.e(adProfileModels);

        if (!customProfileModels.isEmpty() && adProfileModelList != null && !adProfileModelList.isEmpty()) {

            // The outer loop keeps the zone's name order: names ["a","b"] against models whose u()
            // is "b" then "a" add the "a" model first. A repeated name adds the same model again,
            // and every model with a matching u() is added.
            for (String profile : customProfileModels) {
                for (AdProfileModel apm : adProfileModelList) {
                    if (profile.equals(apm.u())) {
                        // Receives the zone name before the model is added; if "name" failed to
                        // parse this is null.
                        apm.S(adZone.getName());
                        adZone.getAdProfiles().add(apm);
                    }
                }
            }
        }
        return adZone;
    }

    @Override
    public String toString() {
        return "AdZone{" +
                "name='" + name + '\'' +
                ", adProfileList=" + adProfiles.toString() +
                '}';
    }

    public static AdZone fromJson(JSONObject jsonObject) {
        AdZone adZone = new AdZone();

        try {
            adZone.name = jsonObject.getString("name");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // If "profiles" is missing the exception skips this assignment and the zone keeps its
            // empty list.
            adZone.adProfiles = AdProfileList.a(jsonObject.getJSONArray("profiles"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return adZone;
    }

    public static JSONObject toJson(Context context, AdZone adZone) {
        if (adZone == null) return null;

        JSONObject data = new JSONObject();

        try {
            // Android's JSONObject drops a key whose value is null, so a nameless zone has no
            // "name" key.
            data.put("name", adZone.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            data.put("profiles", AdProfileList.b(context, adZone.getAdProfiles()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data;
    }

    public void setName(String name) {
        this.name = name;
    }

    public AdProfileList getAdProfiles() {
        return adProfiles;
    }

    public void setAdProfiles(AdProfileList adProfiles) {
        this.adProfiles = adProfiles;
    }

    public String getName() {
        return name;
    }
}

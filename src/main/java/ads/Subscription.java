/*
 * Holds one subscription record: an spid, a creation stamp and a list of TypedName packages. It
 * converts that record to and from org.json objects. fromJson and toJson use the same three keys,
 * "spid", "created" and "packages", so a record written by toJson can be read back by fromJson.
 * getCreatedDate turns the stored stamp text into a Date when it is needed.
 */
package ads;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Subscription implements Serializable {
    /**
     * The help subscription id.
     */
    private String spid = "0";
    /**
     * The creation time stamp.
     */
    private String created = "0";
    /**
     * The purchase packages.
     */
    private ArrayList<TypedName> packages = new ArrayList<>();

    /**
     * Each key is read in its own try block. A missing or mistyped key prints a stack trace and
     * keeps that field's default, either "0" or an empty list, while the other keys still load. If
     * an element of the packages array fails, the loop stops there but keeps the packages added
     * before it.
     */
    public static Subscription fromJson(JSONObject jSubscription) {
        Subscription subscription = new Subscription();
        try {
            subscription.spid = jSubscription.getString("spid");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            subscription.created = jSubscription.getString("created");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONArray array = jSubscription.getJSONArray("packages");
            for (int i = 0; i < array.length(); i++) {
                JSONObject jPackage = array.getJSONObject(i);
                TypedName purchasePackage = TypedName.fromJson(jPackage);
                subscription.packages.add(purchasePackage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return subscription;
    }

    public Date getCreatedDate() {

        // The stamp is expected as colon-separated year, month, day, hour, minute and second
        // fields, with a new formatter on each call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss");
        Date date = null;
        try {
            // Text that does not match the pattern, including the default "0", makes parse throw,
            // so the method returns null.
            date = sdf.parse(created);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static JSONObject toJson(Subscription subscription) {
        // A null subscription gives a null result rather than an empty object.
        if (subscription == null)
            return null;
        JSONObject obj = new JSONObject();
        try {
            obj.put("spid", subscription.getSpid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("created", subscription.getCreated());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray array = new JSONArray();
        // Packages are written in list order through TypedName.toJson, and an empty list gives an
        // empty "packages" array.
        for (TypedName pPackage : subscription.getPackages()) {
            JSONObject jPackage = TypedName.toJson(pPackage);
            array.put(jPackage);
        }
        try {
            obj.put("packages", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return obj;
    }

    public String getCreated() {
        return created;
    }

    public ArrayList<TypedName> getPackages() {
        // The field itself is returned, so callers that change this list change the subscription
        // and what toJson writes.
        return packages;
    }

    public String getSpid() {
        return spid;
    }
}

/*
 * Holds an optional subscription and package record and turns them into one JSON object. serialize
 * writes each part under its own key only when it has been set, so an empty wrapper gives {}.
 */
package ads;

import org.json.JSONException;
import org.json.JSONObject;

/** What the SDK tells other apps with the SDK about this one: its subscription and its package record. */
public class PackagesWrapper {

    private Subscription subscription;
    private PackageRecord packageRecord;

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public void setPackageRecord(PackageRecord packageRecord) {
        this.packageRecord = packageRecord;
    }

    /**
     * Static, so a null wrapper throws before any JSON is built.
     */
    public static JSONObject serialize(PackagesWrapper wrapper) {
        JSONObject json = new JSONObject();
        try {
            if (wrapper.subscription != null) {
                json.put("subscription", Subscription.toJson(wrapper.subscription));
            }
            if (wrapper.packageRecord != null) {
                json.put("packageRecord", PackageRecord.toJson(wrapper.packageRecord));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}

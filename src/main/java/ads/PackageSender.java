package ads;

import android.content.Context;

/** Sends this app's package record to the SDK's server; the server is not here, so it is only logged. */
public class PackageSender {

    public void send(Context context, PackageRecord packageRecord) {
        AdLogger.log("PackageSender", "package record to send: " + PackageRecord.toJson(packageRecord));
    }
}

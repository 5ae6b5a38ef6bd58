/*
 * Pushes pending client state out. It sends any stored package record, then asks UpgradeUtil for
 * an upgrade when the server and client settings ids, or the changelist ids, disagree.
 */
package ads;

import android.content.Context;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.util.UpgradeUtil;

public class SettingsSender {

    private static final String TAG = "lQY";

    public void sendPendingSettings(Context context) {
        Configs configs = CalldoradoApplication.getInstance(context).getConfigs();

        PackageRecord packageRecord = configs.getClientConfig().getPackageRecord();
        // The package record is sent only when one is stored in the client config.
        if (packageRecord != null) {
            new PackageSender().send(context, packageRecord);
        }

        new PriorityBroadcaster(context, TAG);
        // The comparison runs with "protection" as the initiator passed on to any upgrade request.
        checkForSend(context, "protection");
    }

    public void checkForSend(Context context, String initiator) {
        Configs cfg1 = CalldoradoApplication.getInstance(context).getConfigs();
        AdLogger.log(TAG, "checkForSend cfg.getSSTID(): " + cfg1.getSettingsConfig().getServerSettingsTid() + ", cfg.getCSTID(): " + cfg1.getSettingsConfig().getClientSettingsTid() + ", cfg.getSCLID(): " + cfg1.getSettingsConfig().getServerChangelistId());
        // Settings ids are compared first. The changelist ids are compared only when those match
        // and a client changelist exists, so each call makes at most one upgrade request.
        if (cfg1.getSettingsConfig().getServerSettingsTid() != cfg1.getSettingsConfig().getClientSettingsTid()) {
            AdLogger.log(TAG, "checkForSend server settings != client settings");
            forwardToUpgrade(context, initiator);
        } else if (cfg1.getClientConfig().getChangelist() != null && cfg1.getSettingsConfig().getServerChangelistId() != cfg1.getClientConfig().getChangelist().getId()) {
            AdLogger.log(TAG, "checkForSend server changelist != client changelist");
            forwardToUpgrade(context, initiator);
        }
    }

    /**
     * Public so callers can request an upgrade without running the comparison.
     */
    public void forwardToUpgrade(Context context, String initiator) {
        UpgradeUtil.requestUpgrade(context, initiator);
    }
}

/*
 * Sends broadcasts to every receiver on the device that matches an action, as one explicit copy
 * per receiver through sendToReceivers. The two-argument constructor sends an encrypted
 * serialization of the subscription and package record, plus the client priority, under two action
 * names. The three-argument constructor sends the client id, the tag and this package's name,
 * either on the given action or on two fixed actions. Each extra is written under a key with the
 * CALLDORADO_ prefix and again without it, so either set of key names reads the same value.
 */
package ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.util.crypt.EncryptionPool;

import java.security.SecureRandom;
import java.util.List;

public class PriorityBroadcaster {
    private static final String logTag = "Ocy";


    /**
     * Broadcasts the client id with the given tag, using the given action if it is set.
     */
    public PriorityBroadcaster(Context context, String tag, String broadcastAction) {
        AdLogger.debug(logTag, "from 2 tag = " + tag + ", action = " + broadcastAction);
        // Passing false selects the client id branch of broadcastPriorityChange.
        broadcastPriorityChange(context, tag, broadcastAction, false);
    }

    /**
     * Broadcasts the encrypted package information to matching receivers on the device.
     */
    public PriorityBroadcaster(Context c, String from) {
        AdLogger.debug(logTag, "from = " + from);
        // from is only logged; tag and action are null and true selects the encrypted package
        // branch.
        broadcastPriorityChange(c, null, null, true);
    }


    /**
     * Broadcasts either the encrypted package information or the client id to apps on the device.
     *
     * @param broadcastCdoId If a non null value is set, broadcast will be sent out using this string as action
     */
    private void broadcastPriorityChange(Context context, String tag, String broadcastCdoId, boolean caller) {

        AdLogger.info(logTag, "*****************Broadcasting prio change********************");
        // true sends the encrypted subscription and package record; false sends the client id, tag
        // and package name in plain extras.
        if (caller) {
            Subscription s = CalldoradoApplication.getInstance(context).getSubscriptionProvider().getSubscription();
            PackageRecord r = CalldoradoApplication.getInstance(context).getConfigs().getPackageConfig().getPackageRecord();

            PackagesWrapper packagesWrapper = new PackagesWrapper();
            packagesWrapper.setSubscription(s);
            packagesWrapper.setPackageRecord(r);


            // Sixteen new random bytes are drawn for each broadcast, passed to the cipher, and
            // sent unencrypted as the _2 extra next to the ciphertext.
            SecureRandom random = new SecureRandom();
            byte bytes[] = new byte[16];
            random.nextBytes(bytes);

            // The wrapper is serialized, turned into a string and encoded with the platform
            // default charset before encryption.
            byte[] encryptedRequest = EncryptionPool.getCipher("YOUR_ENCRYPTION_KEY", "YOUR_ENCRYPTION_SALT".getBytes(), bytes, null).encrypt(PackagesWrapper.serialize(packagesWrapper)
                    .toString().getBytes());

            // The same ciphertext, random bytes and priority go out twice, under two action names
            // and two families of extra keys.
            Intent intent = new Intent("com.calldorado.android.intent.PACEMAKER");

            intent.putExtra("CALLDORADO_PACKAGES_EXTRA", encryptedRequest);
            intent.putExtra("CALLDORADO_PACKAGES_EXTRA_2", bytes);
            intent.putExtra("CALLDORADO_PACKAGES_EXTRA_3",
                    CalldoradoApplication.getInstance(context).getConfigs().getClientConfig().getPriority());
            sendToReceivers(context, intent);

            Intent intent1 = new Intent("PACEMAKER");
            intent1.putExtra("PACKAGES_EXTRA", encryptedRequest);
            intent1.putExtra("PACKAGES_EXTRA_2", bytes);
            intent1.putExtra("PACKAGES_EXTRA_3",
                    CalldoradoApplication.getInstance(context).getConfigs().getClientConfig().getPriority());
            sendToReceivers(context, intent1);
        } else {
            Configs configs = CalldoradoApplication.getInstance(context).getConfigs();
            // With an action given, one broadcast is sent on it; otherwise two go out, on two
            // fixed actions with identical extras.
            if (broadcastCdoId != null) {
                Intent intent = new Intent(broadcastCdoId);
                intent.putExtra(
                        "CALLDORADO_PACKAGES_EXTRA_4",
                        configs
                                .getAccountConfig().getClientId());
                intent.putExtra(
                        "PACKAGES_EXTRA_4",
                        configs
                                .getAccountConfig().getClientId());
                intent.putExtra("CALLDORADO_PACKAGES_EXTRA_5", tag);
                intent.putExtra("PACKAGES_EXTRA_5", tag);
                intent.putExtra("CALLDORADO_PACKAGES_EXTRA_6", context.getPackageName());
                intent.putExtra("PACKAGES_EXTRA_6", context.getPackageName());
                sendToReceivers(context, intent);
            } else {
                Intent intent = new Intent("com.calldorado.android.intent.CDOID");
                intent.putExtra(
                        "CALLDORADO_PACKAGES_EXTRA_4",
                        configs
                                .getAccountConfig().getClientId());
                intent.putExtra(
                        "PACKAGES_EXTRA_4",
                        configs
                                .getAccountConfig().getClientId());
                intent.putExtra("CALLDORADO_PACKAGES_EXTRA_5", tag);
                intent.putExtra("PACKAGES_EXTRA_5", tag);
                intent.putExtra("CALLDORADO_PACKAGES_EXTRA_6", context.getPackageName());
                intent.putExtra("PACKAGES_EXTRA_6", context.getPackageName());
                sendToReceivers(context, intent);
                // A new Intent is built instead of reusing the first, because sendToReceivers
                // leaves the last receiver's component set on the Intent it was given.
                intent = new Intent("WHITELABEL_ID");
                intent.putExtra(
                        "CALLDORADO_PACKAGES_EXTRA_4",
                        configs
                                .getAccountConfig().getClientId());
                intent.putExtra(
                        "PACKAGES_EXTRA_4",
                        configs
                                .getAccountConfig().getClientId());
                intent.putExtra("CALLDORADO_PACKAGES_EXTRA_5", tag);
                intent.putExtra("PACKAGES_EXTRA_5", tag);
                intent.putExtra("CALLDORADO_PACKAGES_EXTRA_6", context.getPackageName());
                intent.putExtra("PACKAGES_EXTRA_6", context.getPackageName());
                sendToReceivers(context, intent);
            }
        }

    }

    /**
     * Resolves which receivers match the implicit intent, then sends one explicit broadcast to
     * each by setting the component on the same Intent every time; with no match nothing is sent,
     * and afterwards the caller's Intent still names the last receiver.
     */
    public static void sendToReceivers(Context c, Intent intent) {
        List<ResolveInfo> receiverMatches = c.getPackageManager().
                queryBroadcastReceivers(intent, 0);

        if (receiverMatches != null) {
            AdLogger.debug(logTag, "receiverMatches=" + receiverMatches.size());
            AdLogger.debug(logTag, "intent=" + intent.toString());

            for (ResolveInfo resolveInfo : receiverMatches) {
                AdLogger.debug(logTag, "resolveInfo=" + resolveInfo.toString());

                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // Android does not deliver most implicit broadcasts to manifest-declared receivers
                // of apps targeting API 26 or later, so each match is sent an explicit copy
                // addressed by package and class name.
                intent.setComponent(new ComponentName(activityInfo.applicationInfo.packageName,
                        activityInfo.name));

                c.sendBroadcast(intent);
            }

        }
    }
}

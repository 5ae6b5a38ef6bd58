/*
 * Broadcast receiver that asks PackageManager which activities match each received Intent, then
 * keeps that list in resolveInfos and prints it.
 */
package pnd.app2.vault5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public class Appp extends BroadcastReceiver{
    public List resolveInfos;

    @Override
    public void onReceive(Context context, Intent intent) {
        resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);
        System.out.println("mdata = "+resolveInfos);
    }
}

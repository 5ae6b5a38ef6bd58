package mediatracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NewApplicationTracker extends BroadcastReceiver {
    public MediaPreferences preferences;
    @Override
    public void onReceive(Context context, Intent intent) {

        preferences = new MediaPreferences(context);
        intent.getData().getEncodedSchemeSpecificPart();
    }

}

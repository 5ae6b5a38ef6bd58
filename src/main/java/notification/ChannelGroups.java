/*
 * Builds an Android NotificationChannelGroup from an id and a display name and returns it without
 * registering it.
 */
package notification;

import android.app.NotificationChannelGroup;

public abstract class ChannelGroups {


    public static NotificationChannelGroup createChannelGroup(String channelId, CharSequence name){
        NotificationChannelGroup channelGroup = new NotificationChannelGroup(channelId,name);
        return channelGroup;
    }
}

/*
 * Android Handler that also remembers the owner given at construction, exposed through getOwner.
 */
package ads;

import android.os.Handler;

public class ListenerHandler extends Handler {
    private HandlerOwner owner;

    public ListenerHandler(HandlerOwner handlerOwner) {
        owner = handlerOwner;
    }

    public HandlerOwner getOwner() {
        return owner;
    }
}

/*
 * Stand-in for the maker's GDPR consent request (engine library, not available): no consent form is
 * shown; consent counts as given and the callback runs once the caller's screen has been set up.
 */
package engine.app.gdpr;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentRequestHandler {
    public ConsentRequestHandler(Activity activity, Runnable onConsentGiven) {
        new Handler(Looper.getMainLooper()).post(onConsentGiven);
    }
}

/*
 * One static check of whether a runtime permission is granted to the given context.
 */
package ads;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Permission check of the caller-ID SDK. */
public class PermissionUtil {

    public static boolean hasPermission(Context context, String permission) {
        // A null context answers false without asking ContextCompat.
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}

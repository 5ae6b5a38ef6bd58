// Stand-in for Firebase (not served by Maven Central): no Firebase app is ever set up here.
package com.google.firebase;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class FirebaseApp {

    /**
     * Always empty here, unlike Firebase, which lists the apps initialized in the process.
     */
    public static List<FirebaseApp> getApps(Context context) {
        return Collections.emptyList();
    }
}

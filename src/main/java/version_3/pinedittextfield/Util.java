/*
 * Converts dp to pixels using the system display density; e.g. density 2.0 turns 16 dp into 32 px.
 */
package version_3.pinedittextfield;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class Util {
        public static float dpToPx(float valueInDp) {
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            return valueInDp * metrics.density;


        }
    }

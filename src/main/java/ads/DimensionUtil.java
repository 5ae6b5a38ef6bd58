package ads;

import android.content.res.Resources;

/**
 * Utility class to convert dp values to pixels using the system display density
 */
public final class DimensionUtil {

    /**
     * Uses the system density and truncates: 10dp at density 2.75 gives 27px, not 28.
     */
    public static final int dpToPx (int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density);
    }
}

// Stand-in for the Calldorado SDK's size and colour helpers.
package com.calldorado.util;

import android.content.Context;
import android.graphics.Color;

public class CustomizationUtil {

    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dpToPx(Context context, int dp) {
        return dpToPx(dp, context);
    }

    /** A size in dp scaled to the screen, in pixels. */
    public static int getScaledSize(Context context, int dp) {
        return dpToPx(dp, context);
    }

    /** Size of a contact picture, in pixels. */
    public static int getContactImageSize(Context context) {
        return dpToPx(64, context);
    }

    /** The colour with its brightness scaled by the factor. */
    public static int adjustColor(int color, float factor) {
        return Color.argb(Color.alpha(color), Math.min(255, Math.round(Color.red(color) * factor)),
                Math.min(255, Math.round(Color.green(color) * factor)), Math.min(255, Math.round(Color.blue(color) * factor)));
    }
}

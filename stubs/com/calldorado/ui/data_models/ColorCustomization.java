// Stand-in for the Calldorado SDK's colour scheme of its caller-ID screens: its default colours.
package com.calldorado.ui.data_models;

import android.content.Context;
import android.graphics.Color;

public class ColorCustomization {

    private final int primaryColor = Color.parseColor("#2B3E51");
    private final int accentColor = Color.parseColor("#1C8AE4");
    private final int spamColor = Color.parseColor("#E53935");

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getAccentColor(boolean isSpam) {
        return isSpam ? spamColor : accentColor;
    }

    public int getAccentColor(Context context) {
        return accentColor;
    }

    public int getIconColor(boolean isSpam) {
        return isSpam ? spamColor : Color.WHITE;
    }

    public int getBorderColor() {
        return Color.WHITE;
    }
}

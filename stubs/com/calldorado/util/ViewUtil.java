// Stand-in for the Calldorado SDK's view helpers: overlay window type, tinting, rounded backgrounds, view snapshots.
package com.calldorado.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

public class ViewUtil {

    public static int getOverlayWindowType(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
    }

    public static void setDrawableColor(Drawable drawable, int color) {
        if (drawable != null) {
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    public static void setRoundedBackground(View view, int color, int radius) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(radius);
        view.setBackground(background);
    }

    public static Bitmap toBitmap(View view) {
        int width = Math.max(view.getWidth(), view.getLayoutParams() == null ? 1 : Math.max(view.getLayoutParams().width, 1));
        int height = Math.max(view.getHeight(), view.getLayoutParams() == null ? 1 : Math.max(view.getLayoutParams().height, 1));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}

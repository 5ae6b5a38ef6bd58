/*
 * Routes a few View property reads and writes either through ViewAnimatorCompat.animate(v) or
 * straight to the View, picking the path from the static ViewAnimatorCompat.useCompat flag on
 * every call.
 */
package ads;

import android.view.View;

public final class ViewPropsCompat {

    /**
     * Calls the View's own property methods directly; used whenever useCompat is false.
     */
    public static final class LegacyViewImpl {
        public static void setAlpha(View view, float alpha) {
            view.setAlpha(alpha);
        }

        public static void setTranslationX(View view, float translationX) {
            view.setTranslationX(translationX);
        }

        public static float getTranslationX(View view) {
            return view.getTranslationX();
        }

        public static float getX(View view) {
            return view.getX();
        }
    }

    public static void setAlpha(View v, float alpha) {
        if (ViewAnimatorCompat.useCompat) {
            ViewAnimatorCompat.animate(v).setAlpha(alpha);
        } else {
            LegacyViewImpl.setAlpha(v, alpha);
        }
    }

    public static void setTranslationX(View v, float translationX) {
        if (ViewAnimatorCompat.useCompat) {
            ViewAnimatorCompat.animate(v).setTranslationX(translationX);
        } else {
            LegacyViewImpl.setTranslationX(v, translationX);
        }
    }

    public static float getTranslationX(View v) {
        // The flag is read on each call, so a setter and a later getter take the same path only
        // while the flag keeps its value.
        return ViewAnimatorCompat.useCompat ? ViewAnimatorCompat.animate(v).getTranslationX() :
                LegacyViewImpl.getTranslationX(v);
    }

    public static float getX(View v) {
        return ViewAnimatorCompat.useCompat ? ViewAnimatorCompat.animate(v).getX() :
                LegacyViewImpl.getX(v);
    }

}

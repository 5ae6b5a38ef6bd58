package ads;

import android.view.View;

/**
 * View property access for old platforms that lacked it. Every platform this app runs on has the properties,
 * so the compat path is off and the proxy reads and writes the view itself.
 */
public class ViewAnimatorCompat {

    public static boolean useCompat = false;

    private final View view;

    private ViewAnimatorCompat(View view) {
        this.view = view;
    }

    public static ViewAnimatorCompat animate(View view) {
        return new ViewAnimatorCompat(view);
    }

    public void setAlpha(float alpha) {
        view.setAlpha(alpha);
    }

    public void setTranslationX(float translationX) {
        view.setTranslationX(translationX);
    }

    public float getTranslationX() {
        return view.getTranslationX();
    }

    public float getX() {
        return view.getX();
    }
}

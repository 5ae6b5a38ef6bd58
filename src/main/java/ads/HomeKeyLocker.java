/*
 * Keeps at most one invisible overlay dialog alive. lockHomeKey creates and shows the dialog on
 * its first call. unlockHomeKey dismisses it and clears the field, so a later lock builds a fresh
 * one. The dialog has zero size, no dimming and a transparent content view, and it consumes every
 * touch it receives.
 */
package ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.calldorado.android.R;
import com.calldorado.util.ViewUtil;

public class HomeKeyLocker
{

    private static final String TAG = "cfd";
    /**
     * Null while unlocked, and non-null from a lock until the next unlock.
     */
    private LockDialog dialog;

    public HomeKeyLocker()
    {

    }

    public void lockHomeKey(Activity activity)
    {
        // A second lock while a dialog is showing does nothing, so lock and unlock calls need not
        // be strictly paired.
        if (dialog == null)
        {
            dialog = new LockDialog(activity, R.style.AlertDialogCustom);
            dialog.show();
        }

        AdLogger.debug(TAG, "Locking Homekey - dialog = " + dialog);
    }

    public void unlockHomeKey()
    {
        if (dialog != null)
        {
            dialog.dismiss();
            dialog = null;
        }

        AdLogger.debug(TAG, "Unlocking Homekey - dialog = " + dialog);
    }

    public static class LockDialog extends AlertDialog
    {
        public LockDialog(Activity ownerActivity, int theme)
        {
            super(ownerActivity, theme);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.type = ViewUtil.getOverlayWindowType(ownerActivity);
            layoutParams.dimAmount = 0;
            // Zero width and height, together with a dim amount of 0, keep the window invisible on
            // screen.
            layoutParams.width = 0;
            layoutParams.height = 0;
            layoutParams.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(layoutParams);
            // show when locked, not touch modal
            getWindow().setFlags(524320, 0xFFFFFF);
            setOwnerActivity(ownerActivity);
            // Not cancelable, so the back key cannot dismiss it; in this code only unlockHomeKey
            // calls dismiss.
            setCancelable(false);
        }

		@Override
        public final void onCreate(Bundle savedInstanceState)
        {

            super.onCreate(savedInstanceState);
            // Falls back to the dialog's own context when no owner activity is set.
            FrameLayout frameLayout = new FrameLayout(getOwnerActivity() == null ? getContext() : getOwnerActivity());
            frameLayout.setBackgroundColor(Color.TRANSPARENT);
            setContentView(frameLayout);
        }

        @Override
        public final boolean dispatchTouchEvent(MotionEvent ev)
        {
            // Consumes every touch that reaches the dialog without passing it to the content view.
            return true;
        }
    }
}

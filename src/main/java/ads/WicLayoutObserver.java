/*
 * Runs a one-time setup of the WIC window on the first global layout pass of a view tree, then
 * unregisters itself. When setup is pending and a layout exists, it anchors the window to the end
 * edge and vertical centre. It then restores the stored vertical offset unless this is the first
 * WIC, and sets a translucent window animation. Finally it asks the controller to refresh and
 * attaches a touch listener that shares the same window manager and layout params, with placement
 * settings read from the application's Configs.
 */
package ads;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.ui.wic.WICController;
import com.calldorado.ui.wic.WicLayoutBase;
import com.calldorado.ui.wic.WicTouchListener;

public class WicLayoutObserver implements ViewTreeObserver.OnGlobalLayoutListener
{

    private static final String TAG = "So2";
    private Context context;
    private final GestureDetector gestureDetector;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private ConstraintLayout layout;
    private WICController controller;
    /**
     * Cleared at the start of setup so a later layout pass cannot run it again.
     */
    private boolean pendingSetup;
    /**
     * The tree observer this listener was added to; the listener removes itself from it after the
     * first callback.
     */
    private ViewTreeObserver observer;

    public WicLayoutObserver(Context context, GestureDetector gestureDetector,
                             WindowManager windowManager,
                             WindowManager.LayoutParams layoutParams,
                             ConstraintLayout layout,
                             WicLayoutBase wlb,
                             WICController controller,
                             boolean pendingSetup,
                             ViewTreeObserver observer)
    {
        DebugLog.logDebug(TAG, "WICTreeObserver()");
        this.context = context;
        this.gestureDetector = gestureDetector;
        this.windowManager = windowManager;
        this.layoutParams = layoutParams;
        this.layout = layout;
        this.controller = controller;
        this.pendingSetup = pendingSetup;
        this.observer = observer;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onGlobalLayout()
    {
        DebugLog.logDebug(TAG, "onGlobalLayout()");
        // With no layout the setup is skipped, but the listener is still removed below.
        if (layout != null)
        {
            if (pendingSetup)
            {
                pendingSetup = false;
                Configs configs = CalldoradoApplication
                        .getInstance(context.getApplicationContext()).getConfigs();

                DebugLog.logDebug(TAG, "isCfgWindowLastLocationSetFromWIC() = " +
                        configs.getWicConfig().isWindowLastLocationSetFromWic());
                // The keyguard state is only logged and does not change the placement.
                DebugLog.logDebug(TAG, "isPhoneLocked " +
                        ((KeyguardManager) context
                                .getSystemService(Context.KEYGUARD_SERVICE))
                                .inKeyguardRestrictedInputMode());

                // With CENTER_VERTICAL gravity, y is an offset from the vertical centre, so y = 0
                // centres the window and a stored y of 100 places it 100 pixels below centre.
                layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                layoutParams.y = 0;
                // on the first WIC keep y at 0, otherwise restore the stored position
                if (!configs.getWicConfig().isFirstTimeWic())
                {

                    layoutParams.y =
                            configs.getWicConfig().getWindowLastLocationY();

                }

                DebugLog.logDebug(TAG, "wic start lp.y = " + layoutParams.y +
                        ", lp.x = " + layoutParams.x + ", cfg.isFirstTimeWic()="
                        + configs.getWicConfig().isFirstTimeWic());
                layoutParams.windowAnimations = android.R.style.Animation_Translucent;
                controller.refreshLayout();
                // The touch listener is attached only when the controller reports a layout after
                // the refresh.
                if (controller.getWicLayout() != null)
                {
                    layout.setOnTouchListener(new WicTouchListener(
                            context, true, gestureDetector,
                            windowManager, null, layoutParams, layout));
                }
            }
        }

        // A ViewTreeObserver that is no longer alive throws IllegalStateException on removal, so
        // removal is skipped in that case.
        if (observer != null && observer.isAlive())
        {
            observer.removeOnGlobalLayoutListener(this);
        }
    }
}

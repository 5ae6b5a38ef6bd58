// Stand-in for the Calldorado SDK's incoming-call window drag: moving a finger moves the window up and down.
package com.calldorado.ui.wic;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

public class WicTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams layoutParams;
    private final ConstraintLayout layout;
    private float lastRawY;

    public WicTouchListener(Context context, boolean draggable, GestureDetector gestureDetector, WindowManager windowManager,
                            Object unused, WindowManager.LayoutParams layoutParams, ConstraintLayout layout) {
        this.gestureDetector = gestureDetector;
        this.windowManager = windowManager;
        this.layoutParams = layoutParams;
        this.layout = layout;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (gestureDetector != null && gestureDetector.onTouchEvent(event)) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastRawY = event.getRawY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            layoutParams.y += (int) (event.getRawY() - lastRawY);
            lastRawY = event.getRawY();
            windowManager.updateViewLayout(layout, layoutParams);
        }
        return true;
    }
}

/*
 * Makes a Material card draggable inside its parent while a short tap still counts as a click. A
 * press records the raw touch point and the view's offset from it, and each move adds that offset
 * to the new raw point, clamps it inside the parent minus margins and jumps there.
 */
package version_3.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.material.card.MaterialCardView
import kotlin.math.abs

class MovableCardView(context: Context?, attrs: AttributeSet?) : MaterialCardView(context, attrs), View.OnTouchListener {
    companion object {

    }

    @JvmField var downRawX = 0f
    @JvmField var downRawY = 0f
    @JvmField var offsetX  = 0f
    @JvmField var offsetY  = 0f

    /**
     * Registering itself as touch listener at construction makes each instance draggable.
     */
    init {
        this.enableDrag()
    }

    fun enableDrag() {
        this.setOnTouchListener(this)
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // The cast throws unless the view's layout params are MarginLayoutParams.
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        return when (motionEvent.action) {
            MotionEvent.ACTION_UP -> {
                val currentX = motionEvent.rawX
                val currentY = motionEvent.rawY
                // A release close to the press point counts as a click
                if (abs(currentX - downRawX) < 10f && abs(currentY - downRawY) < 10f) {
                    performClick()
                } else true
            }
            MotionEvent.ACTION_DOWN -> {
                downRawX = motionEvent.rawX
                downRawY = motionEvent.rawY
                // For example, view.x 100 and press rawX 250 give offsetX -150, so a move to rawX
                // 300 puts the view at 150 and keeps the grabbed point under the finger.
                offsetX = view.x - downRawX
                offsetY = view.y - downRawY
                true
            }
            MotionEvent.ACTION_MOVE -> {
                val viewWidth = view.width
                val viewHeight = view.height

                val viewParent = view.parent as View
                val parentWidth = viewParent.width
                val parentHeight = viewParent.height

                // The lower bound is the left margin and the upper bound is the parent width less
                // the view width and the right margin.
                val newX = (motionEvent.rawX + offsetX)
                    .coerceAtLeast(layoutParams.leftMargin.toFloat())
                    .coerceAtMost((parentWidth - viewWidth - layoutParams.rightMargin).toFloat())

                val newY = (motionEvent.rawY + offsetY)
                    .coerceAtLeast(layoutParams.topMargin.toFloat())
                    .coerceAtMost((parentHeight - viewHeight - layoutParams.bottomMargin).toFloat())

                // A zero duration moves the view with no visible animation.
                view.animate()
                    .x(newX)
                    .y(newY)
                    .setDuration(0)
                    .start()
                true
            }
            else -> super.onTouchEvent(motionEvent)
        }
    }
}

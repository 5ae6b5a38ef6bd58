/*
 * Polls a view every 70 ms on a background coroutine while the view is attached to a window,
 * reporting changes between visible and hidden and a single seen event. attachToView must be
 * called first: it stores the view, creates the rect and registers the attach listener. That
 * listener's attach and detach callbacks start and stop the polling loop. Visible time accumulates
 * across visible stretches within one attachment, and onSeen fires once it passes seenThresholdMs.
 */
package ads

import android.graphics.Rect
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VisibilityTracker(private val listener: VisibilityListener?, private val seenThresholdMs: Long) {

    private var running = false
    /**
     * Holds STATE_NONE or STATE_VISIBLE; only a change between them calls onVisible or onHidden.
     */
    private var visibilityState = 0
    lateinit var job: Job
    /**
     * Grows by 70 per visible tick, is not reduced while hidden and is reset only by
     * startTracking.
     */
    private var elapsedTime: Long = 0

    private lateinit var containerRect: Rect
    private lateinit var view: View
    /**
     * Never reset, so onSeen fires at most once for this tracker, even across detach and reattach.
     */
    private var seenReported = false


    companion object {
        private const val STATE_NONE = 0
        private const val STATE_VISIBLE = 1

    }

    interface VisibilityListener {
        /**
         * onVisible and onHidden default to no-ops, so implementers must supply only onSeen.
         */
        fun onVisible() {}
        fun onHidden() {}
        fun onSeen()
    }

    private fun startTracking() {
        running = true
        elapsedTime = 0
        val scope = CoroutineScope(Dispatchers.Default)

         job = scope.launch {
            while (running) {
                if (isViewVisible()) {
                    if (visibilityState == STATE_NONE) {
                        AdLogger.log("VisibilityTracker", "run: VISIBLE")
                        visibilityState = STATE_VISIBLE
                        listener?.onVisible()
                    }
                    // Counts loop intervals, not measured time. With seenThresholdMs 1000, the
                    // 15th visible tick reaches 1050 > 1000 and triggers onSeen.
                    elapsedTime += 70
                } else if (visibilityState == STATE_VISIBLE) {
                    AdLogger.log("VisibilityTracker", "run: HIDDEN")
                    visibilityState = STATE_NONE
                    listener?.onHidden()
                }

                if (elapsedTime > seenThresholdMs) {
                    notifySeen()
                }


                // After stopTracking clears running, the loop exits at its next check, up to one
                // interval later.
                delay(70)
            }
        }
    }

    private fun notifySeen() {
        if (!seenReported) {
            seenReported = true
            listener?.onSeen()
        }
    }


    fun stopTracking() {
        running = false
        // Relies on attachToView having set view.
        view.removeOnAttachStateChangeListener(attachListener)
    }

    fun attachToView(v: View) {
        containerRect = Rect()
        view = v
        v.addOnAttachStateChangeListener(attachListener)
    }

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            AdLogger.log("VisibilityTracker", "onViewAttachedToWindow")

            startTracking()
        }

        override fun onViewDetachedFromWindow(view: View) {
            AdLogger.log("VisibilityTracker", "onViewDetachedFromWindow")
            stopTracking()
        }

    }

    // Visible when more than half of the view's height lies inside its visible rect
    private fun isViewVisible(): Boolean {
        return try {
            // With height 200, top 100, bottom 300 and visible-rect bottom 220, the rate is
            // (220-100)*100/200 = 60, which counts as visible; a rect bottom of 190 gives 45,
            // which does not.
            if (!view.isShown) return false
            if (view.height == 0) return false
            val xyViewCoord = IntArray(2)
            view.getLocationOnScreen(xyViewCoord)
            val top = xyViewCoord[1]
            val bottom = view.height + top
            view.getGlobalVisibleRect(containerRect)
            var viewHitRate: Int
            viewHitRate = if (bottom >= containerRect.bottom) {
                (containerRect.bottom - top) * 100 / view.height
            } else {
                (bottom - containerRect.top) * 100 / view.height
            }
            // The rate is clamped to 0..100.
            if (viewHitRate > 100) {
                viewHitRate = 100
            } else if (viewHitRate < 0) {
                viewHitRate = 0
            }
            viewHitRate > 50
        } catch (ex: Exception) {
            // Any exception counts as not visible for that tick.
            false
        }
    }
}

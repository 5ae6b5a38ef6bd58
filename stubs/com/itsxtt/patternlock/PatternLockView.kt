/*
 * Stand-in for the itsxtt pattern-lock view (com.github.itsxtt:pattern-lock is not served by any
 * registry here), written from its callers: a 3x3 grid of dots numbered 1 to 9, row by row. A finger
 * drawn over the dots selects each dot it touches once; when the finger lifts, the ids of the
 * selected dots, in drawing order, go to the listener, and the grid clears.
 */
package com.itsxtt.patternlock

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View

class PatternLockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnPatternListener {
        /** The drawn pattern; the answer tells whether it was accepted. */
        fun onComplete(ids: ArrayList<Int>): Boolean
    }

    private var listener: OnPatternListener? = null
    private val selected = ArrayList<Int>()
    private var trailVisible = true
    private var vibrationEnabled = false
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = 8f
    }

    fun setOnPatternListener(listener: OnPatternListener) {
        this.listener = listener
    }

    /** Shows the dots and lines of the pattern while it is drawn. */
    fun showTrail() {
        trailVisible = true
        invalidate()
    }

    /** Draws nothing of the pattern while it is drawn. */
    fun hideTrail() {
        trailVisible = false
        invalidate()
    }

    /** Whether each selected dot gives a short vibration. */
    fun setVibrationEnabled(enabled: Boolean) {
        vibrationEnabled = enabled
    }

    private fun cellSize(): Float = minOf(width, height) / 3f

    private fun centerX(id: Int): Float = ((id - 1) % 3 + 0.5f) * cellSize()

    private fun centerY(id: Int): Float = ((id - 1) / 3 + 0.5f) * cellSize()

    /** The dot whose circle holds the point, or 0. */
    private fun dotAt(x: Float, y: Float): Int {
        val size = cellSize()
        if (size <= 0f) return 0
        val column = (x / size).toInt()
        val row = (y / size).toInt()
        if (column !in 0..2 || row !in 0..2) return 0
        val id = row * 3 + column + 1
        val dx = x - centerX(id)
        val dy = y - centerY(id)
        val radius = size / 3f
        return if (dx * dx + dy * dy <= radius * radius) id else 0
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) selected.clear()
                val id = dotAt(event.x, event.y)
                if (id != 0 && id !in selected) {
                    selected.add(id)
                    if (vibrationEnabled) performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                if (selected.isNotEmpty()) {
                    val ids = ArrayList(selected)
                    selected.clear()
                    invalidate()
                    listener?.onComplete(ids)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                selected.clear()
                invalidate()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = cellSize()
        for (id in 1..9) {
            val chosen = trailVisible && id in selected
            canvas.drawCircle(centerX(id), centerY(id), if (chosen) size / 6f else size / 12f, dotPaint)
        }
        if (!trailVisible) return
        for (i in 1 until selected.size) {
            val from = selected[i - 1]
            val to = selected[i]
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), linePaint)
        }
    }
}

/*
 * Covers an ad's RelativeLayout with a full-size view that is transparent except in debug mode.
 * The view consumes clicks and only reports them as stats, and showing it is reported too.
 */
@file:JvmName("AdLimitOverlay")

package ads

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout

import com.calldorado.CalldoradoApplication
import com.calldorado.stats.StatsReceiver

/**
 * Setting this listener makes the overlay clickable, so taps stop at it instead of reaching the ad
 * views drawn beneath it.
 */
private class OverlayClickListener(private val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        StatsReceiver.broadcastStats(context, "ad_limit_overlay_click")
    }
}

fun showLimitOverlay(context: Context, relativeLayout: RelativeLayout) {
    relativeLayout.postDelayed({
        val tempColor = if (!CalldoradoApplication.getInstance(context).configs.debugConfig.isDebugMode) {
            Color.TRANSPARENT
        } else {
            Color.parseColor("#60FF8166")
        }

        // The size is read when the delayed runnable runs, not when it is posted, and later
        // resizes of the container are not followed.
        val params = RelativeLayout.LayoutParams(
            relativeLayout.width,
            relativeLayout.height
        )

        val view = View(context)
        view.setBackgroundColor(tempColor)
        val listener = OverlayClickListener(context)
        view.setOnClickListener(listener)

        relativeLayout.addView(view, params)

        StatsReceiver.broadcastStats(context, "ad_limit_overlay_show")
    }, 30)

}

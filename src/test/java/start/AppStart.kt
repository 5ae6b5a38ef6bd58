package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import app.ads.DataBaseHandler
import com.calldorado.Calldorado
import engine.app.fcm.GCMPreferences
import org.junit.Rule
import org.junit.Test
import support.PosterServerRule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app under Robolectric: the application of the manifest, then its launcher activity
 * the way Android launches it. The start is a later run (terms accepted and the permission screen
 * passed on an earlier one), so the splash goes on to the main screen by itself. The poster server
 * the splash asks for its update key is the stand-in in stubs/posterserver, on this machine. Each screen gets the main looper for a while, then its picture (with the
 * dialogs open over it) and visible texts go to target/start; an activity the screen starts by itself is followed the same way.
 * Run by the README's start command; surefire leaves it out of the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @get:Rule
    val poster = PosterServerRule()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Emptied on every run, so target/start holds only this run's screens.
        val out = File("target/start").apply { deleteRecursively(); mkdirs() }
        GCMPreferences(app).setFirstTime(false)
        Calldorado.a(app, mapOf(Calldorado.Condition.EULA to true, Calldorado.Condition.PRIVACY_POLICY to true))
        DataBaseHandler(app).setPermissionScreenShown(true)
        // Null when the manifest has no launcher activity; then no screen is recorded.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 1
        // At most four screens, and fewer when a screen starts no activity of the app.
        while (intent != null && screen <= 4) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Moves the main-looper clock 12 seconds and runs what falls due, so splash delays
            // elapse.
            ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS)
            val name = "$screen-${type.simpleName}"
            val root = activity.window.decorView
            // createBitmap throws on a width or height of 0, which a decor view that was never
            // laid out has.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            root.draw(canvas)
            // An open dialog or sheet is a window of its own over the activity's: drawn centred, behind its dim.
            val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!! }
            for (window in dialogs) {
                val view = window.decorView
                // The dim alpha is 255 × dimAmount; 0.6 gives 153, drawn over the activity before
                // the dialog.
                if (window.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((255 * window.attributes.dimAmount).toInt(), 0, 0, 0))
                canvas.save()
                // Offsets by half the size difference: a 900-wide dialog on a 1080-wide root
                // starts at x = 90.
                canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
                view.draw(canvas)
                canvas.restore()
            }
            val texts = (listOf(root) + dialogs.map { it.decorView }).flatMap { visibleTexts(it) }
            // PNG is lossless, so the quality of 100 has no effect.
            File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            File(out, "$name.txt").writeText(texts.joinToString("\n"))
            println("screen $name: $texts")
            // Screens of the app only: a permission request or a settings screen is not followed.
            intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component != null }
            screen++
        }
    }

    /**
     * Depth first in child order. isShown is false when the view or any ancestor is not visible.
     * Blank texts are dropped.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

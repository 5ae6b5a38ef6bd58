/*
 * Picks the third row of the language list and checks four things: the choice is stored, both the
 * default locale and the activity's configuration become German, the splash restarts on a cleared
 * task, and the splash shows its terms text in German. PosterServerRule is applied around the test
 * as a JUnit rule.
 */
package version_3.bottomsheet

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView

import engine.app.fcm.GCMPreferences

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import pnd.app2.vault5.R

import support.PosterServerRule

import java.util.Locale

import version_3.SplashActivity

@RunWith(RobolectricTestRunner::class)
class LanguageJobTest {
    @get:Rule
    val poster = PosterServerRule()

    @Test
    fun pickingALanguageStoresItAndRestartsTheSplashInIt() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // Idling lets the list lay out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<ListView>(R.id.recycleview_lang)
        // getChildAt counts from the first visible row, so adapter position 2 is child 2 -
        // firstVisiblePosition. The row must be shown with a height above zero, so the click is on
        // a row a user could tap.
        val row = list.getChildAt(2 - list.firstVisiblePosition)
        assertTrue(row.isShown && row.height > 0)

        row.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component?.className)
        // CLEAR_TASK must be set, so the restarted splash does not sit on top of the old screens.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Row 2 is stored as index 2, and it is the one that gives German.
        assertEquals(2, GCMPreferences(RuntimeEnvironment.getApplication()).getLocalisationLang())
        assertEquals("de", Locale.getDefault().language)
        assertEquals("de", activity.resources.configuration.locales[0].language)
        assertTrue(activity.isFinishing)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, started).setup().get()
        val terms = splash.findViewById<ViewGroup>(R.id.layout_term_and_condition)
        assertTrue(terms.isShown)
        assertEquals("Ich akzeptiere die Nutzungsbedingungen & die Datenschutzerklärung", (terms.getChildAt(1) as TextView).text.toString())
    }
}

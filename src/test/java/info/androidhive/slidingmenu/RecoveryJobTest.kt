package info.androidhive.slidingmenu

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import app.ads.DataBaseHandler

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

import pnd.app2.vault5.R

import temp.app.galleryv2.DataHandler

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecoveryJobTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun savedRecovery() {
        DataBaseHandler(context).apply {
            setSecurityQuestion("What is your pet's name?")
            setSecurityAnswer("Rex")
            setLockType(1)
        }
    }

    @Test
    fun rightAnswerLetsANewPinBeSet() {
        val activity = Robolectric.buildActivity(RecoveryV3::class.java).setup().get()
        assertEquals("What is your pet's name?",
            activity.findViewById<TextView>(R.id.tv_security_question).text.toString())

        activity.findViewById<EditText>(R.id.et_answer).setText(" rex ")
        activity.findViewById<Button>(R.id.submit).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.login_password).visibility)

        activity.findViewById<EditText>(R.id.et_password).setText("2468")
        activity.findViewById<EditText>(R.id.et_password1).setText("2460")
        activity.findViewById<Button>(R.id.submit).performClick()
        assertEquals(context.getString(R.string.password_not_match), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        activity.findViewById<EditText>(R.id.et_password1).setText("2468")
        activity.findViewById<Button>(R.id.submit).performClick()
        assertEquals("2468", DataHandler(context).getPin(context))
        assertEquals(0, DataBaseHandler(context).getLockType())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun wrongAnswerIsRefused() {
        val activity = Robolectric.buildActivity(RecoveryV3::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_answer).setText("Max")
        activity.findViewById<Button>(R.id.submit).performClick()

        assertEquals(context.getString(R.string.pindi_wrong_answer), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.login_password).visibility)
        assertEquals("1234", DataHandler(context).getPin(context))
        assertFalse(activity.isFinishing)
    }
}

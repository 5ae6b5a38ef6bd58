/*
 * Robolectric tests of the visiting-card and invitation templates served by PosterServerRule. Each
 * test launches the poster screen and opens three templates in turn. It checks that saved profile
 * details, or a typed title, show on the card and that save opens StaticPreviewFragment with an
 * image. Back then returns before the next template. Views load asynchronously, so checks wait
 * with waitUntil rather than asserting at once.
 */
package com.example.posterlibs.ui

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import com.example.posterlibs.utils.AppPreference
import com.google.android.material.textfield.TextInputLayout
import com.hello.world.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.PosterServerRule
import support.waitUntil
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class PosterCardsInvitationsJobTest {
    @get:Rule
    val poster = PosterServerRule()

    @Test
    fun visitingCardsShowTheUsersDetailsAndSaveOpensTheStaticPreview() {
        // A profile with a photo saved in an earlier run.
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "Profile-user-icon.jpeg")
        // A real 180×180 JPEG, so the saved icon path leads to a decodable image.
        ImageIO.write(BufferedImage(180, 180, BufferedImage.TYPE_INT_RGB), "jpeg", photo)
        // Stored before launch, so the card screens read these values when they open.
        AppPreference(RuntimeEnvironment.getApplication()).apply {
            isLoginPageCalled = true
            getUserProfileName = "Asha Rao"
            getUserEmailAddress = "asha@shop.example"
            getUserProfileIcon = photo.path
        }
        val activity = launchPoster().get()
        for (index in 0..2) {
            // Business, Visiting cards: visiting_card_one, two, three.
            activity.openTemplate(category = 1, row = 0, rowName = "Visiting cards", index = index)
            // The label names the card, so a timeout says which of the three failed.
            waitUntil("card ${index + 1}") { activity.currentScreen()?.view?.findViewById<TextView>(R.id.user_name)?.text?.toString() == "Asha Rao" }
            assertEquals("asha@shop.example", activity.currentScreen()!!.requireView().findViewById<TextView>(R.id.user_mail_id).text.toString())
            // Waits until the photo is decoded into the logo view, not just until the text fills.
            waitUntil("the photo") { activity.currentScreen()!!.requireView().findViewById<ImageView>(R.id.logo).drawable is BitmapDrawable }
            activity.currentScreen()!!.requireView().findViewById<android.view.View>(R.id.save_post).performClick()
            val preview = activity.waitForScreen<StaticPreviewFragment>()
            assertNotNull(preview.binding!!.poster.drawable)
            // Goes back so the next openTemplate starts from the list, not from the preview.
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    @Test
    fun invitationsShowTheTemplatesFieldsAndSaveOpensTheStaticPreview() {
        AppPreference(RuntimeEnvironment.getApplication()).isLoginPageCalled = true
        val activity = launchPoster().get()
        // Each template index is paired with the heading it must show: index 0 with "You are
        // invited", and so on.
        for ((index, heading) in listOf("You are invited", "Wedding", "Grand opening").withIndex()) {
            // Festivals, Invitations: Invitation_one, two, three.
            activity.openTemplate(category = 0, row = 1, rowName = "Invitations", index = index)
            waitUntil(heading) { activity.currentScreen()?.view?.findViewById<TextView>(R.id.heading)?.text?.toString() == heading }
            // The typed title reaches the invitation.
            activity.currentScreen()!!.requireView().findViewById<TextInputLayout>(R.id.title_text_field).editText!!.setText("Our day")
            assertEquals("Our day", activity.currentScreen()!!.requireView().findViewById<TextView>(R.id.title).text.toString())
            activity.currentScreen()!!.requireView().findViewById<android.view.View>(R.id.save_post).performClick()
            val preview = activity.waitForScreen<StaticPreviewFragment>()
            assertNotNull(preview.binding!!.poster.drawable)
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}

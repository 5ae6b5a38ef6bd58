/*
 * Drives one poster from the dashboard through the preview and the editor, then back to the
 * preview. It checks that the saved profile fills the template and that edits carry over. A
 * profile is saved first, then a template is opened by category, row and index. The preview's
 * text, band colour and buttons are checked before the editor changes the name and turns the phone
 * line off.
 */
package com.example.posterlibs.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.PosterServerRule
import support.waitUntil

@RunWith(RobolectricTestRunner::class)
class PosterPreviewJobTest {
    @get:Rule
    val poster = PosterServerRule()

    @Test
    fun previewShowsTheProfileOnTheTemplateBandAndEditingChangesItLive() {
        val activity = launchPoster().get()
        activity.saveProfile("Asha Rao", "+00 555 010 4242", "asha@shop.example")
        // Greetings, first template: image_personal, band #1E3A8A, text #FFFFFF.
        activity.openTemplate(category = 0, row = 0, rowName = "Greetings", index = 0)
        val preview = activity.waitForScreen<PreviewFragment>()
        // The template's fields fill in after the preview screen already exists, so the test waits
        // for the name instead of reading it at once.
        waitUntil("the template") { preview.binding!!.userName.text.isNotEmpty() }
        preview.binding!!.apply {
            assertEquals("Asha Rao", userName.text.toString())
            assertEquals("+00 555 010 4242", userPhoneNumber.text.toString())
            assertEquals("asha@shop.example", userMailId.text.toString())
            assertEquals(Color.parseColor("#1E3A8A"), (userDetailsContainer.background as ColorDrawable).color)
            assertEquals(Color.WHITE, userName.currentTextColor)
            // The five action buttons must each show and must not overlap, or a tap could land on
            // the wrong one.
            assertTappable(download, share, shareOnWhatsApp, facebook, continueAsPoster)
        }

        preview.binding!!.continueAsPoster.performClick()
        val editor = activity.waitForScreen<EditPosterFragment>()
        editor.binding!!.userNameTextField.editText!!.setText("Asha R. Studio")
        assertEquals("Asha R. Studio", editor.binding!!.userName.text.toString())

        // Saved with the phone line switched off, the preview keeps it off.
        editor.binding!!.chipPhone.performClick()
        editor.binding!!.savePost.performClick()
        waitUntil("the saved poster") { (activity.currentScreen() as? PreviewFragment)?.binding?.userName?.text?.toString() == "Asha R. Studio" }
        assertFalse((activity.currentScreen() as PreviewFragment).binding!!.userPhoneNumber.isVisible)
    }
}

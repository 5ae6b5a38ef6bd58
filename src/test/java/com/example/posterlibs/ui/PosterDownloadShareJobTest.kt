/*
 * Robolectric tests of the poster preview's download, share and WhatsApp actions, against
 * templates served by PosterServerRule. Downloads land in the app's external "Downloads" folder
 * and are checked by count, extension and leading bytes. Sharing is checked through the intents
 * started on the shadow application, and the sheet's survival through activity recreation.
 * Slave.ETC_1 is set by the share test and reset after every test.
 */
package com.example.posterlibs.ui

import android.content.Intent
import com.example.posterlibs.ui.bottomsheet.DownloadBottomSheetFragment
import com.example.posterlibs.ui.bottomsheet.ShareOnWhatsAppBottomSheetFragment
import com.example.posterlibs.utils.AppPreference
import com.hello.world.R
import engine.app.server.v2.Slave
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import support.PosterServerRule
import support.waitUntil

@RunWith(RobolectricTestRunner::class)
class PosterDownloadShareJobTest {
    @get:Rule
    val poster = PosterServerRule()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        forgetFileProviderRoots()
        AppPreference(app).isLoginPageCalled = true
    }

    @After
    fun tearDown() {
        // Restores the value the share test sets, so later tests start from "0".
        Slave.ETC_1 = "0"
    }

    /** Taps download on the preview, then [choice] on the sheet it opens. */
    private fun PreviewFragment.download(choice: Int) {
        binding!!.download.performClick()
        // The sheet is added under this tag to the preview's child manager, and its buttons exist
        // only once its view does.
        waitUntil("download sheet") { childFragmentManager.findFragmentByTag("show_bottom_sheet")?.view != null }
        val sheet = childFragmentManager.findFragmentByTag("show_bottom_sheet") as DownloadBottomSheetFragment
        sheet.requireView().findViewById<android.view.View>(choice).performClick()
    }

    @Test
    fun downloadWritesJpegsIntoTheGallery() {
        val activity = launchPoster().get()
        activity.openTemplate(category = 0, row = 0, rowName = "Greetings", index = 0)
        val preview = activity.waitForScreen<PreviewFragment>()
        val downloads = app.getExternalFilesDir("Downloads")!!

        // Each choice must add exactly one file: after the second, the folder holds 2.
        for ((count, choice) in listOf(R.id.download_original, R.id.download_with_content, R.id.download_hd).withIndex()) {
            preview.download(choice)
            waitUntil("poster file ${count + 1}") { (downloads.listFiles()?.size ?: 0) == count + 1 }
            // Keeps two downloads from getting the same name, which would leave the count short.
            Thread.sleep(2) // file names are the time in milliseconds
        }
        for (file in downloads.listFiles()!!) {
            assertTrue(file.name.endsWith(".jpeg"))
            val head = file.readBytes().take(2)
            // Every file must begin with FF D8, the JPEG start-of-image marker.
            assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), head)
        }
        assertTrue(AppPreference(app).isNewFileDownload)
    }

    // The GIF library's native decoder can't load here; instrumented, its calls come back empty and the preview stays blank.
    @Test
    @Config(instrumentedPackages = ["pl.droidsonroids.gif"])
    fun downloadOfAGifTemplateAsItIsWritesTheServersGif() {
        val activity = launchPoster().get()
        activity.openTemplate(category = 0, row = 0, rowName = "Greetings", index = 2)
        val preview = activity.waitForScreen<PreviewFragment>()
        val downloads = app.getExternalFilesDir("Downloads")!!

        preview.download(R.id.download_original)
        // Waits for a non-empty file, not only for its name to appear.
        waitUntil("gif file") { downloads.listFiles()?.singleOrNull()?.length()?.let { it > 0 } == true }

        val gif = downloads.listFiles()!!.single()
        assertTrue(gif.name.endsWith(".gif"))
        // "GIF8" is the signature both GIF versions begin with.
        assertEquals("GIF8", String(gif.readBytes(), 0, 4, Charsets.US_ASCII))
    }

    @Test
    fun anOpenWhatsAppSheetIsRecreatedWithTheScreen() {
        val controller = launchPoster()
        controller.get().openTemplate(category = 0, row = 0, rowName = "Greetings", index = 0)
        controller.get().waitForScreen<PreviewFragment>().binding!!.shareOnWhatsApp.performClick()

        // After recreation, the sheet opened before must be among the new preview's child
        // fragments.
        controller.recreate()
        val preview = controller.get().waitForScreen<PreviewFragment>()
        assertTrue(preview.childFragmentManager.fragments.any { it is ShareOnWhatsAppBottomSheetFragment })
    }

    @Test
    fun shareSendsTheFileUntilTheDailyLimitThenTheLimitSheetShows() {
        Slave.ETC_1 = "2"
        val activity = launchPoster().get()
        activity.openTemplate(category = 0, row = 0, rowName = "Greetings", index = 0)
        val preview = activity.waitForScreen<PreviewFragment>()

        // With the value "2", each of two taps sends one JPEG through a content URI under the
        // app's FileProvider authority.
        repeat(2) {
            preview.binding!!.share.performClick()
            val share = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_SEND, share.action)
            assertEquals("image/jpeg", share.type)
            assertEquals("pnd.app2.vault5.fileprovider", share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
        }

        // The third tap starts no activity and shows the dialog holding the restriction layout.
        preview.binding!!.share.performClick()
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.llRestrictedInapp))
    }
}

package com.example.posterlibs.ui

import android.widget.TextView
import com.example.posterlibs.utils.AppPreference
import com.hello.world.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import posterserver.PosterServer

@RunWith(RobolectricTestRunner::class)
class PosterCardsInvitationsJobTest {
    private lateinit var server: PosterServer

    @Before
    fun setUp() {
        server = startPosterServer()
    }

    @After
    fun tearDown() = stopPosterServer(server)

    @Test
    fun invitationsShowTheTemplatesFieldsAndSaveOpensTheStaticPreview() {
        AppPreference(RuntimeEnvironment.getApplication()).isLoginPageCalled = true
        val activity = launchPoster().get()
        for ((index, heading) in listOf("You are invited", "Wedding", "Grand opening").withIndex()) {
            // Festivals, Invitations: Invitation_one, two, three.
            activity.openTemplate(category = 0, row = 1, rowName = "Invitations", index = index)
            waitUntil(heading) { activity.currentScreen()?.view?.findViewById<TextView>(R.id.heading)?.text?.toString() == heading }
            activity.currentScreen()!!.requireView().findViewById<android.view.View>(R.id.save_post).performClick()
            val preview = activity.waitForScreen<StaticPreviewFragment>()
            assertNotNull(preview.binding!!.poster.drawable)
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}

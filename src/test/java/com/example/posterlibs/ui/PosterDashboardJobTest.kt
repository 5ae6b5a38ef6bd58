package com.example.posterlibs.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.posterlibs.utils.AppPreference
import com.hello.world.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import posterserver.PosterServer
import support.waitUntil

@RunWith(RobolectricTestRunner::class)
class PosterDashboardJobTest {
    private lateinit var server: PosterServer

    @Before
    fun setUp() {
        server = startPosterServer()
        AppPreference(RuntimeEnvironment.getApplication()).isLoginPageCalled = true
    }

    @After
    fun tearDown() = stopPosterServer(server)

    @Test
    fun dashboardListsCategoriesAndTemplatesAndViewAllListsOneSubcategory() {
        val activity = launchPoster().get()
        val dashboard = activity.waitForScreen<TrendingFragment>()
        val binding = dashboard.binding!!
        waitUntil("subcategory rows") { (binding.posterRecyclerView.adapter?.itemCount ?: 0) == 2 }
        assertEquals(2, binding.categoriesRecycleView.adapter!!.itemCount)

        // First category (Festivals): Greetings with 3 templates, Invitations with 3.
        val firstRow = itemAt(binding.posterRecyclerView, 0)
        assertEquals(3, firstRow.findViewById<RecyclerView>(R.id.recycler_view_subcategories).adapter!!.itemCount)

        // Picking the second category (Business) lists its subcategories.
        itemAt(binding.categoriesRecycleView, 1).performClick()
        waitUntil("Business rows") {
            binding.posterRecyclerView.adapter?.itemCount == 2 &&
                itemAt(binding.posterRecyclerView, 1).findViewById<RecyclerView>(R.id.recycler_view_subcategories)?.adapter?.itemCount == 1
        }

        // "View all" of Visiting cards lists the templates of that subcategory only.
        itemAt(binding.posterRecyclerView, 0).findViewById<View>(R.id.view_all).performClick()
        val viewAll = activity.waitForScreen<ViewAllSubCategoryFragment>()
        waitUntil("view-all grid") { viewAll.binding!!.recyclerViewViewAll.adapter?.itemCount == 3 }
    }

    @Test
    fun withTheServerDownTheErrorViewAndRetryShow() {
        System.setProperty("poster.server", "http://127.0.0.1:1/poster/")
        val activity = launchPoster().get()
        val binding = activity.waitForScreen<TrendingFragment>().binding!!
        waitUntil("error view") { binding.errorView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, binding.retryButton.visibility)
    }
}

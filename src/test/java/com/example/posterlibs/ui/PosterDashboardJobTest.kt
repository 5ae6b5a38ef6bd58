package com.example.posterlibs.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.posterlibs.utils.AppPreference
import com.example.posterlibs.utils.Constants
import com.hello.world.R
import org.junit.Assert.assertEquals
import org.junit.Before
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
class PosterDashboardJobTest {
    @get:Rule
    val poster = PosterServerRule()

    @Before
    fun setUp() {
        // Set before every test in this class.
        AppPreference(RuntimeEnvironment.getApplication()).isLoginPageCalled = true
    }

    @Test
    fun dashboardListsCategoriesAndTemplatesAndViewAllListsOneSubcategory() {
        // A template with id 1 (as the first category) whose picture was kept in an earlier run.
        val app = RuntimeEnvironment.getApplication()
        // A 300×100 picture is not square. The square icon asserted below therefore has to be the
        // category's own icon.
        ImageIO.write(BufferedImage(300, 100, BufferedImage.TYPE_INT_RGB), "jpeg", File(app.filesDir, "images").apply { mkdirs() }.resolve("poster_img_1.jpg"))
        // The first category's rows answer only after the second one (Business) is picked.
        poster.server.holdSubcategories = true
        val activity = launchPoster().get()
        val dashboard = activity.waitForScreen<TrendingFragment>()
        val binding = dashboard.binding!!
        waitUntil("categories") { binding.categoriesRecycleView.adapter?.itemCount == 2 }
        // Business is picked while the answer for the first category is still held.
        itemAt(binding.categoriesRecycleView, 1).performClick()
        // Releasing lets both held answers arrive, in either order.
        poster.server.holdSubcategories = false
        // Both answers then arrive in either order; each is kept under its own category before Business is picked again.
        val preference = AppPreference(app)
        waitUntil("both answers kept") {
            Constants.getSubCatDataFromCatId(1, preference) != null && Constants.getSubCatDataFromCatId(2, preference) != null
        }
        itemAt(binding.categoriesRecycleView, 1).performClick()
        waitUntil("Business rows") {
            binding.posterRecyclerView.adapter?.itemCount == 2 &&
                itemAt(binding.posterRecyclerView, 1).findViewById<RecyclerView>(R.id.recycler_view_subcategories)?.adapter?.itemCount == 1
        }
        // The first category shows its own (square) icon, not the template's picture.
        val icon = itemAt(binding.categoriesRecycleView, 0).findViewById<ImageView>(R.id.categories_image)
        waitUntil("the icon") { icon.drawable != null }
        assertEquals(icon.drawable.intrinsicWidth, icon.drawable.intrinsicHeight)

        // Back on the first category (Festivals), its late rows were kept as its own: they show without asking the server.
        poster.server.holdSubcategories = true
        itemAt(binding.categoriesRecycleView, 0).performClick()
        waitUntil("Festivals rows") {
            itemAt(binding.posterRecyclerView, 0).findViewById<TextView>(R.id.category_name)?.text?.toString() == "Greetings" &&
                itemAt(binding.posterRecyclerView, 0).findViewById<RecyclerView>(R.id.recycler_view_subcategories)?.adapter?.itemCount == 3
        }
        poster.server.holdSubcategories = false

        // "View all" of Greetings lists the templates of that subcategory only.
        itemAt(binding.posterRecyclerView, 0).findViewById<View>(R.id.view_all).performClick()
        val viewAll = activity.waitForScreen<ViewAllSubCategoryFragment>()
        waitUntil("view-all grid") { viewAll.binding!!.recyclerViewViewAll.adapter?.itemCount == 3 }
    }

    @Test
    fun withTheServerDownTheErrorViewAndRetryShow() {
        // Nothing listens on port 1 of the loopback, so every poster request fails.
        System.setProperty("poster.server", "http://127.0.0.1:1/poster/")
        val activity = launchPoster().get()
        val binding = activity.waitForScreen<TrendingFragment>().binding!!
        // The error view appears only after the request fails, so the test waits for it.
        waitUntil("error view") { binding.errorView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, binding.retryButton.visibility)
    }
}

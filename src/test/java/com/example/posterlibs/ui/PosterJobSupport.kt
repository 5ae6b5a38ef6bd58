package com.example.posterlibs.ui

import android.content.Intent
import android.graphics.Rect
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.example.posterlibs.ui.activity.PosterMainActivity
import com.hello.world.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import support.waitUntil

/** Opens the poster screens the way the app's poster tab does. */
fun launchPoster(intent: Intent = Intent(RuntimeEnvironment.getApplication(), PosterMainActivity::class.java)): ActivityController<PosterMainActivity> =
    Robolectric.buildActivity(PosterMainActivity::class.java, intent).setup()

/**
 * The shown screen is the nav host's primary navigation fragment. It is null until a destination
 * is attached.
 */
fun PosterMainActivity.currentScreen(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.navigation_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment

inline fun <reified T : Fragment> PosterMainActivity.waitForScreen(): T {
    // Callers read the binding straight after this, so the fragment's view must exist too. The
    // message names the screen that was showing if the wait times out.
    waitUntil(T::class.java.simpleName + " (showing ${currentScreen()})") { currentScreen() is T && currentScreen()!!.view != null }
    return currentScreen() as T
}

/** On the dashboard, picks category [category] and taps template [index] of subcategory row [row], named [rowName]. */
fun PosterMainActivity.openTemplate(category: Int, row: Int, rowName: String, index: Int) {
    val binding = waitForScreen<TrendingFragment>().binding!!
    // The first rows load on their own; a category tapped before they arrive could be overwritten by them.
    waitUntil("categories") { (binding.categoriesRecycleView.adapter?.itemCount ?: 0) > category && (binding.posterRecyclerView.adapter?.itemCount ?: 0) > 0 }
    // The category is tapped only when it differs from the saved one, so an already-selected
    // category is never tapped again.
    if (viewModelCategory(binding) != category) {
        itemAt(binding.categoriesRecycleView, category).performClick()
    }
    // The row name is checked as well, so rows left from the previous category are not taken for
    // the new ones.
    waitUntil("templates") {
        binding.posterRecyclerView.adapter?.itemCount?.let { it > row } == true &&
            itemAt(binding.posterRecyclerView, row).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view_subcategories)
                .adapter?.itemCount?.let { it > index } == true &&
            viewModelCategory(binding) == category &&
            itemAt(binding.posterRecyclerView, row).findViewById<android.widget.TextView>(R.id.category_name)?.text?.toString() == rowName
    }
    val templates = itemAt(binding.posterRecyclerView, row).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view_subcategories)
    itemAt(templates, index).performClick()
}

/**
 * This is the position of the category whose cat_id equals the saved category ID, or -1 when none
 * matches.
 */
private fun viewModelCategory(binding: com.hello.world.databinding.TrandingLayoutBinding): Int =
    (binding.categoriesRecycleView.adapter as com.example.posterlibs.adapter.CategoriesAdapter).categories!!
        .indexOfFirst { (it as com.example.posterlibs.retrofit.response.categories.Data).cat_id ==
            com.example.posterlibs.utils.AppPreference(binding.root.context).getCategoryID }

/** Each view shows with a size and none covers another, so a finger's tap on one reaches it. */
fun assertTappable(vararg views: android.view.View) {
    // getGlobalVisibleRect is false for a view with no visible area on screen.
    val boxes = views.map { view -> Rect().also { assertTrue("$view shows", view.getGlobalVisibleRect(it)) } }
    // Each pair is checked once.
    for (i in boxes.indices) for (j in i + 1 until boxes.size) {
        assertFalse("${views[i]} covers ${views[j]}", Rect.intersects(boxes[i], boxes[j]))
    }
}

/** Lays the list out and returns the item view at [position]. */
fun itemAt(list: androidx.recyclerview.widget.RecyclerView, position: Int): android.view.View {
    // A list that has not been laid out has no view holders. This gives it a 1080 px width and at
    // least 1920 px of height: a measured height of 600 is laid out as 1920.
    list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, maxOf(list.measuredHeight, 1920))
    // An unbound position gives a blank view that belongs to no list, so a click on it does
    // nothing.
    return list.findViewHolderForAdapterPosition(position)?.itemView ?: android.view.View(list.context)
}

/** Fills the first-run profile form and saves it, which leads to the dashboard. */
fun PosterMainActivity.saveProfile(name: String, phone: String, email: String) {
    waitForScreen<UserDetailsFragment>().binding!!.apply {
        nameEdittext.setText(name)
        numberEdittext.setText(phone)
        emailEdittext.setText(email)
        proceed.performClick()
    }
    // Saving the profile leads to the dashboard, so the helper returns only once it shows.
    waitForScreen<TrendingFragment>()
}

/** FileProvider keeps each authority's roots in a static cache; every test has its own files folders. */
fun forgetFileProviderRoots() {
    // The private "sCache" field is read by reflection. Clearing it makes the next URI lookup read
    // this test's folders.
    androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        .let { (it.get(null) as MutableMap<*, *>).clear() }
}

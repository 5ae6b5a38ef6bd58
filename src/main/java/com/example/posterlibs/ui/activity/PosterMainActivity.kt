/*
 * Seeds the activity-scoped TrendingViewModel with the profile saved in AppPreference and inflates
 * activity_poster_main. When an intent extra asks for it, the activity also pushes the gallery
 * destination once the navigation host has settled on its first real screen. Both steps run only
 * on a fresh start, with no saved state, because the ViewModel survives recreation and the
 * navigation back stack is restored from saved state.
 */
package com.example.posterlibs.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.example.posterlibs.utils.AppPreference
import com.example.posterlibs.utils.Constants
import com.example.posterlibs.viewmodel.TrendingViewModel
import com.hello.world.R
import com.hello.world.databinding.ActivityPosterMainBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the poster screens (nav graph app_nav_graph). The click_type/click_value extras stay in the
 * intent for the dashboard; is_open_download_page opens the gallery of downloaded posters.
 */
@AndroidEntryPoint
class PosterMainActivity : Hilt_PosterMainActivity() {
    /**
     * Set in onCreate by DataBindingUtil and null until then.
     */
    var binding: ActivityPosterMainBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // The poster screens show the saved profile, read as UserDetailsFragment.initializeView reads it
            val appPreference = AppPreference(this)
            ViewModelProvider(this)[TrendingViewModel::class.java].userDetails.apply {
                userName = appPreference.getUserProfileName.toString()
                userPhoneNumber = appPreference.getUserNumber.toString()
                userEmail = appPreference.getUserEmailAddress.toString()
                userCompanyName = appPreference.getUserCompanyName.toString()
                userAddress = appPreference.getUserAddress.toString()
                userWebsite = appPreference.getUserWebsite.toString()
                userIcon = appPreference.getUserProfileIcon.toString()
            }
        }
        // The profile is seeded before the layout is inflated, so fragments created from it find
        // the details already filled in.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_poster_main)
        if (savedInstanceState == null && intent.getBooleanExtra(Constants.IS_OPEN_DOWNLOAD_PAGE, false)) {
            // The gallery opens on top of the screen the start destination chooses
            val navHost = supportFragmentManager.findFragmentById(R.id.navigation_container) as NavHostFragment
            navHost.navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
                override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
                    // blankPage is passed over. For example, if the graph starts at blankPage and
                    // then moves on to another screen, the gallery is pushed on top of that
                    // screen.
                    if (destination.id == R.id.blankPage) return
                    // The listener is removed before navigating because navigate() fires it again,
                    // which would otherwise push the gallery over and over.
                    controller.removeOnDestinationChangedListener(this)
                    controller.navigate(R.id.myGalleryFragment, bundleOf(Constants.IS_COME_FROM_DASHBOARD to true))
                }
            })
        }
    }
}

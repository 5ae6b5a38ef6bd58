package com.example.posterlibs.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.example.posterlibs.utils.Constants
import com.hello.world.R
import com.hello.world.databinding.ActivityPosterMainBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the poster screens (nav graph app_nav_graph). The click_type/click_value extras stay in the
 * intent for the dashboard; is_open_download_page opens the gallery of downloaded posters.
 */
@AndroidEntryPoint
class PosterMainActivity : Hilt_PosterMainActivity() {
    var binding: ActivityPosterMainBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_poster_main)
        if (savedInstanceState == null && intent.getBooleanExtra(Constants.IS_OPEN_DOWNLOAD_PAGE, false)) {
            // The gallery opens on top of the screen the start destination chooses
            val navHost = supportFragmentManager.findFragmentById(R.id.navigation_container) as NavHostFragment
            navHost.navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
                override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
                    if (destination.id == R.id.blankPage) return
                    controller.removeOnDestinationChangedListener(this)
                    controller.navigate(R.id.myGalleryFragment, bundleOf(Constants.IS_COME_FROM_DASHBOARD to true))
                }
            })
        }
    }
}

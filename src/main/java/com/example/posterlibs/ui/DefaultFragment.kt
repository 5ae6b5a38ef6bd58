/*
 * A routing screen with no screen logic of its own. Once the base class has created the view,
 * setupNavigation reads the injected preference flag. If the login page has not been called, it
 * sends the user to user details; otherwise it goes to tranding_navigation.
 */
package com.example.posterlibs.ui

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.example.posterlibs.utils.AppPreference
import com.hello.world.R
import com.hello.world.databinding.DefaultLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DefaultFragment : Hilt_DefaultFragment<DefaultLayoutBinding>(DefaultLayoutBinding::inflate) {

    /**
     * Hilt injects this before the view is created, so it is ready when setupNavigation runs.
     */
    @Inject
    lateinit var appPreference:AppPreference

    override fun setupNavigation() {
        // Removes back-stack entries above app_nav_graph and keeps the graph itself.
        val options = NavOptions.Builder().setPopUpTo(R.id.app_nav_graph, false).build()
        if (!appPreference.isLoginPageCalled) {
            findNavController().navigate(R.id.userDetailsFragment, null, options)
        } else {
            findNavController().navigate(R.id.tranding_navigation, null, options)
        }
    }

}

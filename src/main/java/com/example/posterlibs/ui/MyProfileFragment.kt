/*
 * Shows a profile screen that loads the stored user name and icon into its header and wires each
 * menu row to a handler. setupNavigation drives it: it first refreshes the header, which also
 * creates appPreference, then attaches the click listeners. Every handler logs an analytics event.
 * The edit and gallery handlers navigate and then call AHandler.showFullAds, while the more-apps,
 * rate-us and feedback handlers clear AppOpenAdsHandler.canShowAppOpenAd before handing off to
 * Utils.
 */
package com.example.posterlibs.ui

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.example.posterlibs.utils.AppPreference
import com.example.posterlibs.utils.getBitmap
import com.hello.world.R
import com.hello.world.databinding.FragmentMyProfileBinding
import dagger.hilt.android.AndroidEntryPoint
import engine.app.adshandler.AHandler
import engine.app.adshandler.PromptHander
import engine.app.analytics.logEvent
import engine.app.openads.AppOpenAdsHandler
import engine.app.serviceprovider.Utils

@AndroidEntryPoint
class MyProfileFragment : Hilt_MyProfileFragment<FragmentMyProfileBinding>(
    FragmentMyProfileBinding::inflate
) {

    /**
     * Set by refreshProfileHeader, so reading it before setupNavigation has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appPreference: AppPreference

    override fun setupNavigation() {
        refreshProfileHeader()
        bindClickListeners()

    }
    fun bindClickListeners() {
        // binding is nullable; when it is null no listener is attached and this call does nothing.
        binding?.apply {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            editProfile.setOnClickListener { openEditProfile() }
            rlMyFolder.setOnClickListener { openMyGallery() }
            rlLikeApp.setOnClickListener { rateApp() }
            rlMoreApp.setOnClickListener { openMoreApps() }
            rlRate.setOnClickListener { openRateUs() }
            rlShareAPp.setOnClickListener { shareApp() }
            rlFeedback.setOnClickListener { sendFeedback() }
            rlAboutUs.setOnClickListener { openAboutUs() }
        }
    }


    fun refreshProfileHeader() {
        // A new AppPreference is built on every refresh; requireContext throws if the fragment is
        // not attached.
        appPreference = AppPreference(requireContext())
        val profileIconPath = appPreference.getUserProfileIcon
        // toString turns a null path into the text "null" instead of passing null to getBitmap.
        val profileIconBitmap = getBitmap(profileIconPath.toString())

        binding?.previewUserIcon?.setImageBitmap(profileIconBitmap)
        binding?.txtProfileName?.text = appPreference.getUserProfileName
    }


    private fun openEditProfile() {
        logEvent("PROFILE_EDIT_PROFILE")
        val bundle = Bundle()
        // The boolean travels to the destination as a navigation argument under this exact key.
        bundle.putBoolean("Calling_from_edit_profilepage", true)
        findNavController().navigate(R.id.userDetailsFragment, bundle)
        AHandler.getInstance().showFullAds(activity, false)
    }

    private fun openMyGallery() {
        logEvent("DASH_MYPROFILE_CLICK")
        findNavController().navigate(R.id.myGalleryFragment)
        AHandler.getInstance().showFullAds(activity, false)
    }

    private fun rateApp() {
        logEvent("RATE_Us")
        PromptHander().showRateDialog(true, activity)
    }

    private fun openMoreApps() {
        logEvent("More_Apps")
        // Cleared before Utils takes over, so the flag is already false when the app is left.
        AppOpenAdsHandler.canShowAppOpenAd = false
        Utils().moreApps(activity)
    }

    private fun openRateUs() {
        logEvent("More_Apps")
        AppOpenAdsHandler.canShowAppOpenAd = false
        Utils().rateUs(activity)
    }

    private fun shareApp() {
        logEvent("Share_App")
        Utils().shareApp(activity)
    }

    private fun sendFeedback() {
        AppOpenAdsHandler.canShowAppOpenAd = false
        logEvent("Feedback")
        Utils().sendFeedback(activity)
    }

    private fun openAboutUs() {
        logEvent("About_Us")
        AHandler.getInstance().showAboutUs(activity)
    }
}

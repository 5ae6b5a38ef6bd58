/*
 * Lets the user type contact details over a chosen poster template and see them on the poster as
 * they type, then stores them in the activity-scoped TrendingViewModel and opens the preview
 * screen. setupNavigation wires everything: it binds userDetails to the layout, observes the
 * selected sub-category image and attaches text, chip, tab and click listeners. Each selected
 * image picks the personal or business tab from its template_id and loads the poster, logo and
 * colors. The tab decides which chips are visible and resets the show-flags, chip taps change
 * single flags, and saving copies fields and chip states into userDetails before navigating.
 */
package com.example.posterlibs.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.example.posterlibs.retrofit.response.subcategories.SubCatImage
import com.example.posterlibs.utils.AppPreference
import com.example.posterlibs.utils.Constants
import com.example.posterlibs.utils.addTextChangeListener
import com.example.posterlibs.utils.hide
import com.example.posterlibs.utils.loadImageFromCache
import com.example.posterlibs.utils.show
import com.example.posterlibs.viewmodel.TrendingViewModel
import com.google.android.material.tabs.TabLayout
import com.hello.world.R
import com.hello.world.databinding.FragmentEditPosterBinding
import dagger.hilt.android.AndroidEntryPoint
import engine.app.adshandler.AHandler
import engine.app.analytics.c
import engine.app.openads.AppOpenAdsHandler
import androidx.navigation.NavOptions
import javax.inject.Inject

/**
 * The binding is nullable throughout, so each method returns early or skips work when it is null.
 */
@AndroidEntryPoint
class EditPosterFragment :
    Hilt_EditPosterFragment<FragmentEditPosterBinding>(FragmentEditPosterBinding::inflate),
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Supplies the stored profile icon that bindPosterImage loads into the logo view.
     */
    @Inject
    lateinit var appPreference: AppPreference

    /**
     * Scoped to the activity, so the selected image and userDetails are the same objects the
     * preview screen reads.
     */
    private val trendingViewModel: TrendingViewModel by activityViewModels()
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started; every result is handed to onPhotoPicked.
     */
    private val pickImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            onPhotoPicked(
                result
            )
        }

    private fun onPhotoPicked(photoData: ActivityResult?) {
        // Only an OK result replaces the logo; a canceled pick leaves the current logo as it is.
        if (photoData!!.resultCode == Activity.RESULT_OK) {
            // The picked image's content URI arrives as the data of the returned intent.
            val request = Glide.with(context ?: requireContext()).load(photoData.data?.data)
                .placeholder(
                    ContextCompat.getDrawable(
                        context ?: requireContext(),
                        R.drawable.ic_default_user_icon
                    )
                )
            // Skipped when binding is null, so a late result does not touch a missing view.
            binding?.logo?.let { request.into(it) }
        }
    }

    //region Click Listener
    fun onNavigateUpClicked(view: View) {
        findNavController().navigateUp()
    }

    fun onUploadPhotoClicked(view: View) {
        AppOpenAdsHandler.c = false
        // ACTION_PICK on the external images URI asks a gallery app for one image, and the choice
        // comes back through pickImageLauncher.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickImageLauncher.launch(intent)
    }

    /**
     * Runs for each value the observer receives, including the current value when observation
     * starts.
     */
    private fun onSubCatImageChanged(image: SubCatImage) {
        bindPosterImage(image)
    }

    //endregion
    //region Setup Toolbars
    private fun initToolbarAndTabs() {
        // The toolbar's navigation icon goes through the same handler as any other up action.
        binding?.toolbar?.setNavigationOnClickListener { view: View ->
            this.onNavigateUpClicked(
                view
            )
        }
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val integer = tab?.position
                // Position 0 is personal and 1 is business; a null tab or any other position
                // changes nothing, e.g. selecting tab 1 calls applyPosterMode(true).
                if (integer == null || integer != 0) {
                    if (integer != null && integer == 1) {
                        applyPosterMode(true)
                    }
                } else {
                    applyPosterMode(false)
                }
            }
        })
    }

    //endregion
    //region Setup Listeners
    private fun initData() {
        val binding = binding ?: return
        // Each input mirrors its text into the matching label on the poster as the user types, so
        // the preview updates live.
        binding.userNameTextField.addTextChangeListener {
            binding.userName.setText(it)
        }
        binding.userCompanyNameTextField.addTextChangeListener {
            binding.userCompanyName.setText(it)
        }
        binding.userPhoneNumberTextField.addTextChangeListener {
            binding.userPhoneNumber.setText(it)
        }
        binding.userEmailTextField.addTextChangeListener {
            binding.userMailId.setText(it)
        }
        binding.userWebsiteTextField.addTextChangeListener {
            binding.userWedSite.setText(it)
        }
        binding.userAddressTextField.addTextChangeListener {
            binding.userAddress.setText(it)
        }
        // The fragment itself handles save clicks in onClick and all seven chips in
        // onCheckedChanged.
        binding.savePost.setOnClickListener(this)
        binding.chipName.setOnCheckedChangeListener(this)
        binding.chipPhone.setOnCheckedChangeListener(this)
        binding.chipEmail.setOnCheckedChangeListener(this)
        binding.chipLogo.setOnCheckedChangeListener(this)
        binding.chipCompanyName.setOnCheckedChangeListener(this)
        binding.chipWebsite.setOnCheckedChangeListener(this)
        binding.chipAddress.setOnCheckedChangeListener(this)
        binding.uploadPhoto.setOnClickListener {
            onUploadPhotoClicked(it)
        }
    }

    //endregion
    //region Setup Values And Save Values in View Models
    private fun saveAndNavigateToPreview() {
        val binding = binding ?: return
        // Null when no image has been selected yet; then only userDetails is updated and no
        // template_id is set.
        val value = trendingViewModel.subCatImageMutable.value
        val details = trendingViewModel.userDetails
        // Input text is copied into userDetails here, overwriting whatever the object held before.
        details.userName = binding.userNameTextField.editText?.text.toString()
        details.userCompanyName = binding.userCompanyNameTextField.editText?.text.toString()
        details.userPhoneNumber = binding.userPhoneNumberTextField.editText?.text.toString()
        details.userEmail = binding.userEmailTextField.editText?.text.toString()
        details.userWebsite = binding.userWebsiteTextField.editText?.text.toString()
        details.userAddress = binding.userAddressTextField.editText?.text.toString()
        // Flags are re-read from the chips, replacing what applyPosterMode or onCheckedChanged
        // set; isShowUserLogo is not copied and keeps its last value.
        details.isShowUserName = binding.chipName.isChecked
        details.isShowUserCompanyName = binding.chipCompanyName.isChecked
        details.isShowUserPhoneNumber = binding.chipPhone.isChecked
        details.isShowUserEmail = binding.chipEmail.isChecked
        details.isShowUserWebsite = binding.chipWebsite.isChecked
        details.isShowUserAddress = binding.chipAddress.isChecked

        // Tab 0 marks the image as a personal template; any other position, including -1 for no
        // selection, marks it business. bindPosterImage reads this template_id back to reselect
        // the tab.
        val currentTab = binding.tabLayout.selectedTabPosition
        value?.template_id = if (currentTab == 0) "image_personal" else "image_business"

        // Pops back to tranding_navigation without removing it, so this edit screen leaves the
        // back stack before the preview is pushed.
        val navOptions =
            NavOptions.Builder().setPopUpTo(R.id.tranding_navigation, false).build()

        val arg = Bundle().apply {
            // Lets the preview screen know it was opened from this screen.
            putBoolean("isComeFromEditPage", true)
        }
        findNavController().navigate(R.id.previewFragment, arg, navOptions)
    }

    /**
     * Shows the chips for the mode and sets every show-flag to that mode's defaults, discarding
     * earlier toggles; business hides only the name chip, personal shows name, phone and email.
     * Chip checked states and the logo chip's visibility are not changed here.
     */
    private fun applyPosterMode(isBusiness: Boolean) {
        val binding = binding ?: return
        if (isBusiness) {
            c(this, "EDIT_POSTER_BUSINESS_CLICK")
            binding.chipName.hide()
            binding.chipAddress.show()
            binding.chipWebsite.show()
            binding.chipCompanyName.show()
            binding.chipPhone.show()
            binding.chipEmail.show()
            trendingViewModel.userDetails.isShowUserName = false
            trendingViewModel.userDetails.isShowUserCompanyName = true
            trendingViewModel.userDetails.isShowUserPhoneNumber = true
            trendingViewModel.userDetails.isShowUserEmail = true
            trendingViewModel.userDetails.isShowUserWebsite = true
            trendingViewModel.userDetails.isShowUserAddress = true
            trendingViewModel.userDetails.isShowUserLogo = true
        } else {
            c(this, "EDIT_POSTER_PERSONAL_CLICK")
            binding.chipName.show()
            binding.chipAddress.hide()
            binding.chipWebsite.hide()
            binding.chipCompanyName.hide()
            binding.chipPhone.show()
            binding.chipEmail.show()
            trendingViewModel.userDetails.isShowUserName = true
            trendingViewModel.userDetails.isShowUserLogo = true
            trendingViewModel.userDetails.isShowUserCompanyName = false
            trendingViewModel.userDetails.isShowUserPhoneNumber = true
            trendingViewModel.userDetails.isShowUserEmail = true
            trendingViewModel.userDetails.isShowUserWebsite = false
            trendingViewModel.userDetails.isShowUserAddress = false
        }
    }

    //endregion
    private fun bindPosterImage(image: SubCatImage) {
        val binding = binding ?: return
        // template_id is matched by substring; an id containing neither keyword leaves the tab and
        // flags unchanged. When the tab actually changes, onTabSelected also calls
        // applyPosterMode, and the explicit call covers the case where the tab was already
        // selected.
        if (image.template_id?.contains("image_personal") == true) {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
            applyPosterMode(false)
        } else if (image.template_id?.contains("image_business") == true) {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
            applyPosterMode(true)
        }
        // The poster URL is the host base followed by the image's relative image_path; img_id is
        // passed along as a string.
        val url = Constants.posterHost("https://posters.example/poster/") + image.image_path
        context?.loadImageFromCache(url, binding.poster, image.img_id.toString())

        // The logo is reset to the saved profile icon for each new image, replacing any photo
        // picked earlier on this screen.
        Glide.with(context ?: requireContext()).load(appPreference.getUserProfileIcon)
            .placeholder(
                ContextCompat.getDrawable(
                    context ?: requireContext(),
                    R.drawable.ic_default_user_icon
                )
            )
            .into(binding.logo)
        // parseColor throws on null or malformed values, and runCatching turns that into null so
        // the previous background stays; "#FF0000" applies red, "xyz" is ignored.
        runCatching { Color.parseColor(image.bottom_color) }.getOrNull()?.let {
            binding.userDetailsContainer.setBackgroundColor(it)
        }
        // Only these five labels get the text color; userName keeps its own.
        runCatching { Color.parseColor(image.text_color) }.getOrNull()?.let { textColor ->
            binding.userCompanyName.setTextColor(textColor)
            binding.userPhoneNumber.setTextColor(textColor)
            binding.userMailId.setTextColor(textColor)
            binding.userWedSite.setTextColor(textColor)
            binding.userAddress.setTextColor(textColor)
        }
    }

    override fun onCheckedChanged(button: CompoundButton?, z: Boolean) {
        // isPressed filters out programmatic checked changes, so only a user tap updates a flag; z
        // is the new checked state.
        if (button?.isPressed == true) {
            val binding = binding ?: return
            // Each chip id maps to exactly one show-flag; ids of other buttons fall through with
            // no effect.
            when (button.id) {

                binding.chipName.id -> {
                    trendingViewModel.userDetails.isShowUserName = z
                    c(this, "EDIT_POSTER_NAME")
                }
                binding.chipPhone.id -> {
                    trendingViewModel.userDetails.isShowUserPhoneNumber = z
                    c(this, "EDIT_POSTER_PHONE")
                }
                binding.chipEmail.id -> {
                    trendingViewModel.userDetails.isShowUserEmail = z
                    c(this, "EDIT_POSTER_EMAIL")
                }
                binding.chipLogo.id -> {
                    trendingViewModel.userDetails.isShowUserLogo = z
                    c(this, "EDIT_POSTER_LOGO")
                }
                binding.chipCompanyName.id -> {
                    trendingViewModel.userDetails.isShowUserCompanyName = z
                    c(this, "EDIT_POSTER_COMPANY_NAME")
                }
                binding.chipWebsite.id -> {
                    trendingViewModel.userDetails.isShowUserWebsite = z
                    c(this, "EDIT_POSTER_WEBPAGE")
                }
                binding.chipAddress.id -> {
                    trendingViewModel.userDetails.isShowUserAddress = z
                    c(this, "EDIT_POSTER_ADDRESS")
                }
            }
        }
    }

    override fun onClick(view: View?) {
        val binding = binding ?: return
        // Only the save button is routed here; other views are ignored.
        when (view?.id) {
            binding.savePost.id -> {
                // Details are written and navigation starts before the two calls below run.
                saveAndNavigateToPreview()
                AHandler.S().K0(activity, false)
                c(this, "EDIT_POSTER_SAVE_POST")
            }
        }
    }

    override fun setupNavigation() {
        // Binds the shared userDetails first so layout expressions read the same object the rest
        // of this fragment changes.
        binding?.dataModel = trendingViewModel.userDetails
        observeSelectedImage()
        initData()
        initToolbarAndTabs()
    }

    private fun observeSelectedImage() {
        // Observed with viewLifecycleOwner so the observer is removed with the view and not
        // stacked when the view is recreated.
        trendingViewModel.subCatImageLive.observe(viewLifecycleOwner, Observer { data ->
            onSubCatImageChanged(data)
        })
    }
}

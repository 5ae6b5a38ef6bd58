/*
 * Collects a user's profile details on two tabs, shows how complete they are, and writes them into
 * AppPreference when Proceed is pressed. The personal tab holds name, phone, email and picture,
 * and the business tab adds company, website and address. setupNavigation binds the data model
 * from the activity-scoped TrendingViewModel, registers the tab listener, then calls
 * initializeView, which loads stored values, shows any stored image and attaches the shared text
 * watcher and click listener. Each text change reruns updateProceedButtonState and updateProgress,
 * which read the data model rather than the edit texts. Picking an image goes through
 * imagePickerLauncher, whose saved path in profileImagePath is what counts as the picture field.
 */
package com.example.posterlibs.ui

import android.animation.Animator
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.posterlibs.utils.AppPreference
import com.example.posterlibs.utils.getBitmap
import com.example.posterlibs.utils.saveProfilePicture
import com.example.posterlibs.viewmodel.TrendingViewModel
import com.google.android.material.tabs.TabLayout
import com.hello.world.R
import com.hello.world.databinding.FragmentUserDetailsBinding
import engine.app.analytics.trackEvent
import engine.app.openads.AppOpenAdsHandler
import java.io.File
import java.io.IOException

/**
 * The fragment is its own TextWatcher and click listener, so one afterTextChanged serves every
 * field and onClick tells the clicked views apart only by id.
 */
class UserDetailsFragment :
    BaseFragment<FragmentUserDetailsBinding>(FragmentUserDetailsBinding::inflate),
    TextWatcher, View.OnClickListener {
    /**
     * Side length in pixels of the square thumbnail that extractThumbnail crops each picked image
     * to before it is shown and saved.
     */
    private val thumbnailSize = 180
    private val trendingViewModel: TrendingViewModel by activityViewModels()
    /**
     * Divisor for the personal tab's progress percent; it matches the four checks
     * countFilledFields makes on tab 0 (name, phone, email, picture).
     */
    private val personalFieldCount = 4
    /**
     * Divisor for the business tab; it matches the seven checks on tab 1, which repeat the four
     * personal checks and add company, website and address.
     */
    private val businessFieldCount = 7
    /**
     * Bitmap to display; while null, showProfileImage changes nothing and the placeholder stays
     * visible.
     */
    private var pickedBitmap: Bitmap? = null
    /**
     * Assigned in initializeView; saveProfile and the picker callback use it, so they must not run
     * before setupNavigation has run.
     */
    private lateinit var appPreference: AppPreference
    /**
     * An empty string counts as no picture in countFilledFields; it is loaded from the stored
     * preference at start and replaced by saveProfilePicture's result after a pick.
     */
    private var profileImagePath: String = ""//for save profile image path
    /**
     * Counts non-empty values for the selected tab only, e.g. on tab 0 with name and email set but
     * no phone or picture it returns 2, which updateProgress shows as 50% and "2 field pending".
     */
    private fun countFilledFields(): Int {
        var count = 0
        // If the binding is null or the position is neither 0 nor 1, neither branch runs and the
        // count is 0.
        if (binding?.tabLayout?.selectedTabPosition == 0) {
            val personalName = binding?.dataModel?.userName
            val personalPhone = binding?.dataModel?.userPhoneNumber
            val personalEmail = binding?.dataModel?.userEmail

            if (!personalName.isNullOrEmpty()) count++
            if (!personalPhone.isNullOrEmpty()) count++
            if (!personalEmail.isNullOrEmpty()) count++
            if (profileImagePath.isNotEmpty()) count++

        } else if (binding?.tabLayout?.selectedTabPosition == 1) {

            val personalName = binding?.dataModel?.userName
            val personalPhone = binding?.dataModel?.userPhoneNumber
            val personalEmail = binding?.dataModel?.userEmail
            val businessCompany = binding?.dataModel?.userCompanyName
            val website = binding?.dataModel?.userWebsite
            val address = binding?.dataModel?.userAddress

            println("Check Profile field count data details  : $personalName  $personalPhone  $personalEmail  $profileImagePath  $businessCompany  $website  $address")
            if (!personalName.isNullOrEmpty()) count++
            if (!personalPhone.isNullOrEmpty()) count++
            if (!personalEmail.isNullOrEmpty()) count++
            if (profileImagePath.isNotEmpty()) count++
            if (!businessCompany.isNullOrEmpty()) count++
            if (!website.isNullOrEmpty()) count++
            if (!address.isNullOrEmpty()) count++
        }
        return count
    }


    /**
     * Only the picker callback calls this, so a picture loaded from storage at start gets no white
     * border from here.
     */
    private fun styleProfileImage() {
        context?.let {
            val color = ContextCompat.getColor(it, android.R.color.white)
            binding?.userImage?.borderColor = color
        }
        binding?.userImage?.borderWidth = 3
    }

    /**
     * Only the name decides the button's look; this changes styling alone, the click listener
     * stays attached and saveProfile repeats the name check.
     */
    private fun updateProceedButtonState() {

        println("Check Text chnage Listner onBindActiveBtnData :${binding?.dataModel?.userName}   " +
                "${binding?.dataModel?.userPhoneNumber}  ${binding?.dataModel?.userPhoneNumber?.length}")

        val isNameEntered = !binding?.dataModel?.userName.isNullOrEmpty()

        // Restyling is skipped when the proceed view is absent from the binding.
        if (binding?.proceed != null) {
            setProceedButtonEnabled(isNameEntered)
        }
}
    /**
     * Business layout: shows the three extra fields and swaps the personal progress markers for
     * the business ones.
     */
    private fun showBusinessFields() {
        binding?.userCompanyNameTextField?.visibility = View.VISIBLE
        binding?.userWebsiteTextField?.visibility = View.VISIBLE
        binding?.userAddressTextField?.visibility = View.VISIBLE
        binding?.llPersonalSeekPoints?.visibility = View.GONE
        binding?.llBusinessSeekPoints?.visibility = View.VISIBLE
    }

    /**
     * When the "Calling_from_edit_profilepage" argument is true the toolbar gets the edit-profile
     * title and a back arrow; otherwise the toolbar is left as inflated.
     */
    private fun initializeView() {
        arguments?.getBoolean("Calling_from_edit_profilepage", false)?.let {
            if(it){
                binding?.toolbar?.title = getString(R.string.user_edit_profile)
                binding?.toolbar?.navigationIcon = activity?.let { it1 ->
                    ContextCompat.getDrawable(
                        it1, R.drawable.ic_back_arrow)
                }
            }
        }

// These writes go through binding?.dataModel, so they only land because setupNavigation binds the
// data model before calling this method.
appPreference = AppPreference(requireContext())
        binding?.dataModel?.userName = appPreference.getUserProfileName.toString()
        binding?.dataModel?.userPhoneNumber = appPreference.getUserNumber.toString()
        binding?.dataModel?.userEmail = appPreference.getUserEmailAddress.toString()
        binding?.dataModel?.userCompanyName = appPreference.getUserCompanyName.toString()
        binding?.dataModel?.userAddress = appPreference.getUserAddress.toString()
        binding?.dataModel?.userWebsite = appPreference.getUserWebsite.toString()

        // pickedBitmap comes from the stored path through getBitmap; showProfileImage below acts
        // only when that gives a bitmap.
        profileImagePath = appPreference.getUserProfileIcon.toString()
        pickedBitmap = getBitmap(profileImagePath)
        val file = File(profileImagePath)


        showProfileImage()

        // Runs once here so the button and progress reflect the loaded values before any typing
        // happens.
        updateProceedButtonState()
        updateProgress()



        // Every field shares this watcher, so editing any of them recomputes both the button state
        // and the progress.
        binding?.nameEdittext?.addTextChangedListener(this)
        binding?.numberEdittext?.addTextChangedListener(this)
        binding?.companyNameEdittext?.addTextChangedListener(this)
        binding?.addressEdittext?.addTextChangedListener(this)
        binding?.emailEdittext?.addTextChangedListener(this)
        binding?.websiteEdittext?.addTextChangedListener(this)
        binding?.proceed?.setOnClickListener(this)
        binding?.preview?.setOnClickListener(this)

        binding?.uploadProfile?.setOnClickListener(this)

        // Toolbar navigation leaves for the trending destination without saving anything typed.
        binding?.toolbar?.setNavigationOnClickListener {
            findNavController().navigate(R.id.tranding_navigation)
        }
    }

    /**
     * Restores the edit layout and sets the button label back to the preview string, which onClick
     * compares against to pick the next toggle.
     */
    private fun showEditMode() {
        binding?.rlUserPreview?.visibility = View.GONE
        binding?.uploadProfile?.visibility = View.VISIBLE
        binding?.textFieldContainerView?.visibility = View.VISIBLE
        binding?.userInstructions?.visibility = View.VISIBLE
        binding?.preview?.text = getString(R.string.preview)
    }


    override fun afterTextChanged(s: Editable?) {
        updateProceedButtonState()
        updateProgress()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun onClick(clickItem: View?) {
        when (clickItem?.id) {
            R.id.upload_profile -> {
                try {
                    trackEvent(this, "LOGINPAGE_PROFILE_PICTURE_CLICK")
                    // The ad flag is cleared before leaving for the gallery and again in the
                    // result callback.
                    AppOpenAdsHandler.isAdShowing = false
                    val galleryIntent =
                        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    imagePickerLauncher.launch(galleryIntent)
                } catch (e: Exception) {
                }
            }

            R.id.user_image -> {
                try {
                    AppOpenAdsHandler.isAdShowing = false
                    val galleryIntent =
                        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

                    imagePickerLauncher.launch(galleryIntent)
                } catch (e: Exception) {
                }
            }

            // All validation and storing happen inside saveProfile.
            R.id.proceed -> {
                trackEvent(this, "LOGINPAGE_PROCEED_CLick")
                println("Check set Profile Data proceed: ")
                saveProfile()
            }


            // The toggle direction comes from the button's current label: if it equals the preview
            // string the preview is shown, otherwise the edit layout returns; both need a
            // non-empty name.
            R.id.preview -> {
                if (!binding?.dataModel?.userName.isNullOrEmpty()) {
                    if (binding?.preview?.text == getString(R.string.preview)) {
                        println("Check set Profile Data preview : ")
                        showPreviewMode()
                        trackEvent(this, "LOGINPAGE_PREVIEW_CLick")
                    } else {
                        showEditMode()
                        trackEvent(this, "LOGINPAGE_EDIT_CLick")
                    }
                } else
                    Toast.makeText(
                        requireContext(),
                        "Please fill mendatory name field..",
                        Toast.LENGTH_SHORT
                    )
                        .show()

            }
        }
    }

    override fun setupNavigation() {
        val navController = findNavController()
        // Must come before initializeView, which writes loaded values into binding.dataModel; with
        // no model bound, those null-safe writes would do nothing.
        binding?.dataModel = trendingViewModel.userDetails

        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                println("Check Tab id : ${tab?.position}")

                // Switching tabs recomputes progress against that tab's total and always returns
                // to the edit layout.
                when (tab?.position) {
                    0 -> {
                        println("Check Tab personal : ${tab?.id}")
                        updateProgress()
                        showPersonalFields()
                        showEditMode()
                    }

                    1 -> {
                        println("Check Tab business : ${tab?.id}")

                        updateProgress()
                        showBusinessFields()
                        showEditMode()
                    }
                }
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {}
            override fun onTabReselected(p0: TabLayout.Tab?) {}
        })
        initializeView()
    }

    /**
     * Personal layout: hides the three business-only fields and shows the personal progress
     * markers.
     */
    private fun showPersonalFields() {
        binding?.userCompanyNameTextField?.visibility = View.GONE
        binding?.userWebsiteTextField?.visibility = View.GONE
        binding?.userAddressTextField?.visibility = View.GONE

        binding?.llPersonalSeekPoints?.visibility = View.VISIBLE
        binding?.llBusinessSeekPoints?.visibility = View.GONE
    }

    /**
     * Read-only layout: hides the editor, upload control and instructions, shows the preview block
     * and relabels the button so the next click returns to editing.
     */
    private fun showPreviewMode() {
        binding?.rlUserPreview?.visibility = View.VISIBLE
        binding?.uploadProfile?.visibility = View.GONE
        binding?.textFieldContainerView?.visibility = View.GONE
        binding?.userInstructions?.visibility = View.GONE
        binding?.preview?.text = getString(R.string.user_edit)
    }

    /**
     * Integer division truncates, e.g. 5 of 7 business fields gives 500 / 7 = 71; the pending text
     * is blank once every field of the tab is filled.
     */
    private fun updateProgress() {
        val filledFields = countFilledFields()
        println("Check Profile field count data  : $filledFields")
        when (binding?.tabLayout?.selectedTabPosition) {
            0 -> {
                binding?.userDetailProgress?.progress =
                    (filledFields * 100) / personalFieldCount
                if ((personalFieldCount - filledFields) > 0)
                    binding?.txtPendingUserDetails?.text =
                        "${personalFieldCount - filledFields} field pending"
                else binding?.txtPendingUserDetails?.text = ""

            }

            1 -> {
                binding?.userDetailProgress?.progress =
                    (filledFields * 100) / businessFieldCount
                if ((businessFieldCount - filledFields) > 0)
                    binding?.txtPendingUserDetails?.text =
                        "${businessFieldCount - filledFields} field pending"
                else binding?.txtPendingUserDetails?.text = ""

            }
        }
    }

    /**
     * Name, phone and email are stored before the email check, so an invalid email leaves those
     * three written while the other fields are not stored and no navigation happens.
     */
    private fun saveProfile() {
        if (!binding?.dataModel?.userName.isNullOrEmpty()) {
            appPreference.getUserProfileName = binding?.dataModel?.userName

            appPreference.getUserNumber = binding?.dataModel?.userPhoneNumber

            appPreference.getUserEmailAddress = binding?.dataModel?.userEmail
            // An empty email is accepted; a non-empty one must match Patterns.EMAIL_ADDRESS.
            if (!binding?.dataModel?.userEmail.isNullOrEmpty() && !Patterns.EMAIL_ADDRESS.matcher(binding?.dataModel?.userEmail).matches()) {
                Toast.makeText(requireContext(), "Invalid email address", Toast.LENGTH_SHORT).show()
            } else {

                appPreference.getUserProfileIcon = profileImagePath

                appPreference.getUserCompanyName = binding?.dataModel?.userCompanyName

                appPreference.getUserWebsite = binding?.dataModel?.userWebsite

                appPreference.getUserAddress = binding?.dataModel?.userAddress

                // Set just before navigating away, only on the path where every field has been
                // stored.
                appPreference.isLoginPageCalled = true


                findNavController().navigate(R.id.tranding_navigation)
            }
        } else {
            Toast.makeText(requireContext(), "Please Enter Name", Toast.LENGTH_SHORT).show()

        }
    }


    /**
     * Registered as a property initializer so registration happens while the fragment is created,
     * which the Activity Result API requires before the fragment is started.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            AppOpenAdsHandler.isAdShowing = false
            // A cancelled or failed pick leaves the bitmap, path and view unchanged.
            if (result.resultCode == RESULT_OK) {

                 // If no bitmap can be decoded this becomes null and the rest of the handling is
                 // skipped, keeping the previous profileImagePath.
                 pickedBitmap =
                    result.data?.let {
                        loadBitmapFromIntent(it)
                    }
                println("check gallery result 000 : $pickedBitmap")

                pickedBitmap?.let { bitmap ->
                    pickedBitmap =
                        ThumbnailUtils.extractThumbnail(bitmap, thumbnailSize, thumbnailSize)
                    println("check gallery result 2222 : $pickedBitmap")
                    println("check gallery result : $pickedBitmap")
                    try {
                        // The image is shown before saving, so if saveProfilePicture throws, the
                        // new picture stays on screen while profileImagePath and the progress keep
                        // their old values.
                        showProfileImage()
                        profileImagePath = saveProfilePicture(context, pickedBitmap, appPreference)

                        updateProgress()
                        styleProfileImage()
                        binding?.userImage?.let { revealView(it) }
                    } catch (e: Exception) {
                        println("check gallery result Exception : ${e.message}")
                    }
                }
            }
        }

    /**
     * Sets both the editor image and the preview icon, and swaps the placeholder container for the
     * image view.
     */
    private fun showProfileImage(){
        if (pickedBitmap != null) {
            binding?.userImage?.setImageBitmap(pickedBitmap)
            binding?.previewUserIcon?.setImageBitmap(pickedBitmap)
            binding?.rlUserProfile?.visibility = View.GONE
            binding?.userImage?.visibility = View.VISIBLE
        }
    }

    /**
     * Returns null when decoding throws an IOException, for example when the picked content cannot
     * be read.
     */
    private fun loadBitmapFromIntent(intent: Intent): Bitmap? {
        val selectedImage = intent.data
        var selectedBitmap: Bitmap? = null

        try {
            selectedBitmap =
                MediaStore.Images.Media.getBitmap(activity?.contentResolver, selectedImage)
        } catch (error: IOException) {
            println("check gallery result  picImageFromGallery  error : ${error.message}")
            error.printStackTrace()
        }
        return selectedBitmap
    }

    /**
     * Starts the reveal immediately, with no delay.
     */
    private fun revealView(view: View) {
        revealAnimation(view, 0L)
    }

    // Circular reveal from the centre of the view after the given delay
    private fun revealAnimation(view: View?, delay: Long) {
        // The end radius is the distance from the centre to a corner, e.g. a 180 by 180 view gives
        // centre (90, 90) and radius about 127.3, so the circle covers the whole view.
        if (isRevealAnimationSupported()) {
            val centerX = view!!.width / 2
            val centerY = view.height / 2
            val animator: Animator = ViewAnimationUtils.createCircularReveal(
                view,
                centerX,
                centerY,
                0f,
                Math.hypot(centerX.toDouble(), centerY.toDouble()).toFloat()
            )
            animator.startDelay = delay
            animator.addListener(UserDetailsFragmentRevealAnimationClosure(view))
            animator.start()
        } else {
            view!!.visibility = View.VISIBLE
        }
    }

    private fun isRevealAnimationSupported(): Boolean {
        return true
    }

    /**
     * Enabling sets only text and background colours, while disabling also sets the stroke colour,
     * which a later enable does not change back.
     */
    private fun setProceedButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding?.proceed?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding?.proceed?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_2962FF))
        } else {
            binding?.proceed?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_898989))
            binding?.proceed?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_f0f0f0))
            binding?.proceed?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_898989))
            binding?.proceed?.strokeColor =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_898989))
        }
    }
}

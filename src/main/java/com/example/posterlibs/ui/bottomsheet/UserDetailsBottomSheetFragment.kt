/*
 * Shows a bottom sheet where the user fills in profile details, preloads them from AppPreference,
 * and stores them back when the user confirms. The detail values live on the binding's dataModel,
 * which is taken from the activity-scoped TrendingViewModel. Text edits, tab switches and picking
 * a new picture all recompute a progress bar and a count of pending fields from that model. A
 * gallery pick is decoded, cut down to a square thumbnail, saved through saveProfilePicture, and
 * the returned path counts as the filled image field. The done button reports true to the
 * constructor callback only after saveProfileData succeeds, while "do it later" reports false
 * without saving.
 */
package com.example.posterlibs.ui.bottomsheet

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.example.posterlibs.utils.AppPreference
import com.example.posterlibs.utils.getBitmap
import com.example.posterlibs.utils.saveProfilePicture
import com.example.posterlibs.viewmodel.TrendingViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.hello.world.R
import com.hello.world.databinding.FragmentUserDetailsBottomSheetBinding
import engine.app.analytics.logAnalyticsEvent
import engine.app.openads.AppOpenAdsHandler
import java.io.File
import java.io.IOException

@Suppress("UNREACHABLE_CODE")
class UserDetailsBottomSheetFragment(private val callback: (Boolean) -> Unit = {}) :
    BottomSheetDialogFragment(), TextWatcher, View.OnClickListener {
    // Created on the first onCreateView and reused afterwards, so every view lookup goes through
    // this nullable reference.
    var binding: FragmentUserDetailsBottomSheetBinding? = null
    // Assigned in setupFields, and saveProfileData and the gallery result read it later, so
    // onViewCreated must have run before either is used.
    lateinit var preferences: AppPreference
    var profileBitmap: Bitmap? = null

    // Scoped to the host activity, so the user details object is shared with other fragments of
    // that activity rather than owned by this sheet.
    private val viewModelLazy = activityViewModels<TrendingViewModel>()
    // Counts name, phone, email and picture, which are the four checks in the personal branch of
    // countFilledFields.
    private val personalFieldCount = 4
    // Counts the personal four plus company, website and address, matching the seven checks in the
    // business branch.
    private val businessFieldCount = 7
    // An empty string means no picture, which countFilledFields treats as an unfilled field.
    private var profileImagePath: String = ""
    // Edge length in pixels of the square thumbnail made from a picked image.
    private val thumbnailSize = 180


    override fun getTheme(): Int = R.style.BottomSheetDialogStyle
    fun getViewModel(): TrendingViewModel {
        return viewModelLazy.value
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       // Inflates only once, so a second onCreateView returns the same root view.
       if (binding==null){
           binding = FragmentUserDetailsBottomSheetBinding.inflate(inflater, container, false)
       }
        return binding?.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupFields, which writes the stored preference values into this model.
        binding?.dataModel = getViewModel().userDetails
        // Fires only when the selection changes, so the first tab's layout comes from the XML
        // until the user switches. selectedTabPosition already holds the new index, which
        // updateProgress and countFilledFields use.
        binding?.tabLayout?.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabIndex =tab?.position
                System.out.println("Check Tab id : ${tab?.position}")
                when(tabIndex){
                    0->{
                        System.out.println("Check Tab personal : ${tab?.id}")
                        updateProgress()
                        showPersonalFields()
                        showUploadButton()
                    }
                    1->{
                        System.out.println("Check Tab business : ${tab?.id}")
                        updateProgress()
                        showBusinessFields()
                        showUploadButton()
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        setupFields()



    }
    private fun onInputChanged() {
    }

    private fun setupFields() {
        val bundle = arguments
        if (bundle != null) {
            bundle.getBoolean("Calling_from_edit_profilepage", false)
        }

        // Each dataModel field below is overwritten with its stored preference value, and the
        // picture is reloaded from the saved path.
        preferences = AppPreference(requireContext())
        binding?.dataModel?.userName = "${preferences.getUserProfileName}"
        binding?.dataModel?.userPhoneNumber = "${preferences.getUserNumber}"
        binding?.dataModel?.userEmail = "${preferences.getUserEmailAddress}"
        binding?.dataModel?.userCompanyName = "${preferences.getUserCompanyName}"
        binding?.dataModel?.userAddress = "${preferences.getUserAddress}"
        binding?.dataModel?.userWebsite = "${preferences.getUserWebsite}"
        profileImagePath = preferences.getUserProfileIcon.toString()
        profileBitmap = getBitmap(profileImagePath)
        File(profileImagePath)

        // Does nothing when getBitmap gave no bitmap, so the placeholder layout stays visible.
        showProfileImage()

        onInputChanged()
        // Must run before the watchers are attached so the bar reflects the preloaded values at
        // once.
        updateProgress()
        binding?.nameEdittext?.addTextChangedListener(this)
        binding?.numberEdittext?.addTextChangedListener(this)
        binding?.companyNameEdittext?.addTextChangedListener(this)
        binding?.addressEdittext?.addTextChangedListener(this)
        binding?.emailEdittext?.addTextChangedListener(this)
        binding?.websiteEdittext?.addTextChangedListener(this)


        binding?.doItLater?.setOnClickListener(this)
        binding?.done?.setOnClickListener(this)
        binding?.uploadProfile?.setOnClickListener(this)

    }

    private fun showUploadButton() {
        binding?.uploadProfile?.visibility = View.VISIBLE
    }

    private fun showPersonalFields() {
        binding?.userCompanyNameTextField?.visibility = View.GONE
        binding?.userWebsiteTextField?.visibility = View.GONE
        binding?.userAddressTextField?.visibility = View.GONE
        binding?.llPersonalSeekPoints?.visibility = View.VISIBLE
        binding?.llBusinessSeekPoints?.visibility = View.GONE
    }

    private fun showBusinessFields() {
        binding?.userCompanyNameTextField?.visibility = View.VISIBLE
        binding?.userWebsiteTextField?.visibility = View.VISIBLE
        binding?.userAddressTextField?.visibility = View.VISIBLE
        binding?.llPersonalSeekPoints?.visibility = View.GONE
        binding?.llBusinessSeekPoints?.visibility = View.VISIBLE
    }


    // Personal example: 3 of 4 filled gives 3*100/4 = 75 and "1 field pending". Business example:
    // 3 of 7 gives 300/7 = 42 by integer division and leaves 4 pending. When all fields are filled
    // the text is cleared. If the tab position is neither 0 nor 1, the bar and text stay
    // unchanged.
    private fun updateProgress() {
        val filledFields = countFilledFields()
        System.out.println("Check Profile field count data  : $filledFields")
        when (binding?.tabLayout?.selectedTabPosition) {
            0 -> {
                binding?.userDetailProgress?.progress = filledFields * 100 / personalFieldCount
                val pendingCount = (personalFieldCount - filledFields)
                if (pendingCount > 0) binding?.txtPendingUserDetails?.text = pendingCount.toString() + " field pending" else binding?.txtPendingUserDetails?.text =
                    ""
            }

            1 -> {
                binding?.userDetailProgress?.progress = filledFields * 100 / businessFieldCount
                val pendingCount = (businessFieldCount - filledFields)
                if (pendingCount > 0) binding?.txtPendingUserDetails?.text = pendingCount.toString() + " field pending" else binding?.txtPendingUserDetails?.text =
                    ""
            }
        }

    }

    // Reads the data model and the image path rather than the EditText views, and returns 0 when
    // no known tab is selected.
    private fun countFilledFields(): Int {
        return when (binding?.tabLayout?.selectedTabPosition) {
            0 -> {
                var personalFilledFields = 0
                if (!binding?.dataModel?.userName.isNullOrEmpty()) personalFilledFields += 1
                if (!binding?.dataModel?.userPhoneNumber.isNullOrEmpty()) personalFilledFields += 1
                if (!binding?.dataModel?.userEmail.isNullOrEmpty()) personalFilledFields += 1
                if (profileImagePath.isNotEmpty()) personalFilledFields += 1
                personalFilledFields
            }

            1 -> {
                System.out.println("Check Profile field count data details  : ${binding?.dataModel?.userName}  ${binding?.dataModel?.userPhoneNumber}  ${binding?.dataModel?.userEmail}  ${profileImagePath}  ${binding?.dataModel?.userCompanyName}  ${binding?.dataModel?.userWebsite}  ${binding?.dataModel?.userAddress}")
                var businessFilledFields = 0
                if (!binding?.dataModel?.userName.isNullOrEmpty()) businessFilledFields += 1
                if (!binding?.dataModel?.userPhoneNumber.isNullOrEmpty()) businessFilledFields += 1
                if (!binding?.dataModel?.userEmail.isNullOrEmpty()) businessFilledFields += 1
                if (profileImagePath.isNotEmpty()) businessFilledFields += 1
                if (!binding?.dataModel?.userCompanyName.isNullOrEmpty()) businessFilledFields += 1
                if (!binding?.dataModel?.userWebsite.isNullOrEmpty()) businessFilledFields += 1
                if (!binding?.dataModel?.userAddress.isNullOrEmpty()) businessFilledFields += 1
                businessFilledFields
            }

            else -> 0
        }
    }

    private fun updateProfileImageBorder() {
        // The white border colour is set only while the fragment is attached to a context, but the
        // 3-width border is set either way.
        context?.let { ContextCompat.getColor(it, android.R.color.white) }?.let { binding?.userImage?.setBorderColor(it) }
        binding?.userImage?.setBorderWidth(3)
    }

    // A name is the only required field. Name, number and email are written to preferences before
    // the email check, so a malformed email returns false with those three already stored. The
    // picture path, company, website, address and the login flag are written only after the check
    // passes. An empty email skips the pattern check.
    private fun saveProfileData(): Boolean {

        if (!binding?.dataModel?.userName.isNullOrEmpty()) {
            preferences.getUserProfileName = binding?.dataModel?.userName
            preferences.getUserNumber = binding?.dataModel?.userPhoneNumber
            preferences.getUserEmailAddress = binding?.dataModel?.userEmail


            if (!(binding?.dataModel?.userEmail.isNullOrEmpty())) {
                if (Patterns.EMAIL_ADDRESS.matcher(binding?.dataModel?.userEmail)
                        .matches() == false
                ) {
                    Toast.makeText(requireContext(), "Invalid email address", Toast.LENGTH_SHORT).show()
                    return false
                }
            }


            preferences.getUserProfileIcon = profileImagePath
            preferences.getUserCompanyName = binding?.dataModel?.userCompanyName
            preferences.getUserWebsite = binding?.dataModel?.userWebsite
            preferences.getUserAddress = binding?.dataModel?.userAddress
            preferences.isLoginPageCalled = true
        } else {
            Toast.makeText(requireContext(), "Please Enter Name", Toast.LENGTH_SHORT).show()
            return false
        }
        return true

    }

    private fun showProfileImage() {
        // Swaps the placeholder layout for the image view only when a bitmap exists. Otherwise the
        // views are left as they are.
        if(profileBitmap != null){
            binding?.userImage?.setImageBitmap(profileBitmap)
            binding?.rlUserProfile?.visibility = View.GONE
            binding?.userImage?.visibility = View.VISIBLE
        }
    }


    // Registered in a property initializer so the launcher exists before the fragment starts,
    // which the Activity Result API requires. The app-open ad flag is cleared on every result,
    // including a cancel.
    private val galleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            AppOpenAdsHandler.canShowAppOpenAd = false
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                var bitmap: Bitmap? = null
                if (data != null) {
                    bitmap = getImageBitmap(data)
                }
                // A failed decode sets profileBitmap to null but leaves the shown image and
                // profileImagePath unchanged.
                profileBitmap = bitmap
                System.out.println("check gallery result 000 : $bitmap")
                if (profileBitmap != null) {
                    // Scales and centre-crops the pick to 180 by 180, so a 1080x1920 photo becomes
                    // a square taken from its middle.
                    profileBitmap = ThumbnailUtils.extractThumbnail(profileBitmap, thumbnailSize, thumbnailSize);
                    System.out.println("check gallery result 2222 : $profileBitmap")
                    System.out.println("check gallery result : $profileBitmap")

                    try {
                        showProfileImage()
                        // The saved path must be stored before updateProgress so the picture
                        // counts as a filled field.
                        profileImagePath = saveProfilePicture(context, profileBitmap, preferences)
                        updateProgress()
                        updateProfileImageBorder()
                        binding?.userImage?.let { revealViewImmediately(it) }

                    } catch (e: Exception) {
                        println("check gallery result Exception : ${e.message}")
                    }
                }

            }
        }


    // Loads the full-size image behind the returned content URI. An IOException is printed and
    // gives null.
    private fun getImageBitmap(data: Intent): Bitmap? {
        // Get the picture
        val uri = data.data
        var bitmap: Bitmap? = null
        try {
            bitmap = MediaStore.Images.Media.getBitmap(activity?.contentResolver, uri)
        } catch (e: IOException) {
            System.out.println("check gallery result  picImageFromGallery  error : ${e.message}")
            e.printStackTrace()
        }
        return bitmap

    }


    private fun revealViewImmediately(view: View) {
        revealAnimation(view, 0)
    }

    protected open fun isRevealAnimated(): Boolean {
        return true
    }

    // Grows a circle from the view's centre out to its corners. For a 180x180 view, cx = cy = 90
    // and the final radius is hypot(90, 90), about 127.3. The view is made visible when the
    // animation starts, so it appears under the growing circle.
    private fun revealAnimation(view: View, delay: Long) {
        if (isRevealAnimated()) {
            val cx = view.width / 2
            val cy = view.height / 2
            val finalRadius = Math.hypot(cx.toDouble(), cy.toDouble()).toFloat()

            val animator = ViewAnimationUtils.createCircularReveal(
                view,
                cx,
                cy,
                0f,
                finalRadius
            )
            animator.startDelay = delay
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            animator.start()
        } else {
            view.visibility = View.VISIBLE
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    // Runs for each of the six watched fields, and recounts from the model rather than from the
    // edited text itself.
    override fun afterTextChanged(editable: Editable?) {
        onInputChanged()
        updateProgress()
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            // Logs the analytics event and clears the app-open ad flag before opening the gallery
            // picker. Any launch failure is swallowed.
            R.id.upload_profile -> {
                try {
                    logAnalyticsEvent(
                        this@UserDetailsBottomSheetFragment,
                        "LOGINPAGE_PROFILE_PICTURE_CLICK"
                    ) // login page images element
                    AppOpenAdsHandler.canShowAppOpenAd = false
                    val intent = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    galleryLauncher.launch(intent)
                } catch (e: Exception) {

                }

            }

            // Opens the same picker as the upload button but logs no event.
            R.id.user_image ->{
                try {
                    AppOpenAdsHandler.canShowAppOpenAd = false
                    val intent = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    galleryLauncher.launch(intent)
                } catch (e: java.lang.Exception) {

                }
            }
            R.id.done -> {
                logAnalyticsEvent(this@UserDetailsBottomSheetFragment, "LOGINPAGE_PROCEED_CLick") // login page proceed click

                println("Check set Profile Data proceed: ")
                // On failure the sheet stays open with the toast from saveProfileData and the
                // callback is not called.
                if (saveProfileData()) {
                    callback(true)
                    dismiss()
                }
            }

            R.id.do_it_later -> {
             // Closes without saving anything. Edits made in this session stay only in the shared
             // data model.
             callback(false)
                dismiss()

            }

        }

    }


}

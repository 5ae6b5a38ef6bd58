/*
 * Builds an editable invitation poster from the SubCatImage held in the activity-scoped
 * TrendingViewModel. Each value the LiveData emits passes through updateView, which loads the
 * background and photo, fills both the poster text views and their matching input fields from the
 * image's fields, and wires listeners that copy edits back into the views and into that fields
 * object. Chips show or hide each poster element, and an upload button swaps the photo for a
 * gallery image. Saving renders posterContainer to a bitmap, leaves it in the view model and
 * navigates on.
 */
package com.example.posterlibs.ui

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.example.posterlibs.retrofit.response.subcategories.SubCatImage
import com.example.posterlibs.utils.Constants
import com.example.posterlibs.utils.addTextChangeListener
import com.example.posterlibs.utils.generateBitMap
import com.example.posterlibs.utils.loadImageFromCache
import com.example.posterlibs.viewmodel.TrendingViewModel
import com.hello.world.R
import com.hello.world.databinding.FragmentInvitationsTypeThreeBinding
import engine.app.openads.AppOpenAdsHandler

class InvitationsTypeThreeFragment :
    BaseFragment<FragmentInvitationsTypeThreeBinding>(FragmentInvitationsTypeThreeBinding::inflate) {

    /**
     * Scoped to the hosting activity, so this fragment reads the same subCatImageLive that was set
     * before navigating here, and the bitmap it writes stays readable after navigation.
     */
    private val viewModel by activityViewModels<TrendingViewModel>()

    /**
     * A null image is not filtered here; updateView decides what still runs.
     */
    private fun onImageSelected(image: SubCatImage?) {
        updateView(image)
    }

    /**
     * Registered in a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                // Only an OK result gets here; a cancelled pick leaves the current photo
                // untouched, and a missing Uri is handed to Glide as null.
                val selectedImageUri: Uri? = intent?.data
                val requestBuilder = Glide.with(context ?: requireContext())
                    .load(selectedImageUri)
                    .placeholder(
                        ContextCompat.getDrawable(
                            context ?: requireContext(), R.drawable.ic_default_user_icon
                        )
                    )
                // The load is applied only if the view binding still exists when the result
                // arrives.
                binding?.photo?.let { requestBuilder.into(it) }
            }
        }

    /**
     * With a null image only the background load runs, with the cache key built from
     * img_id.toString(). The whole fields block is skipped, so text, colours, chips and listeners
     * keep whatever the previous call set.
     */
    private fun updateView(image: SubCatImage?) {
        binding?.apply {
            // A non-null local alias, so the nested apply block and the local functions below
            // reach this binding rather than the fragment's nullable property.
            val binding = this

            // update the background
            val url = Constants.posterHost("https://media.example/poster/") + image?.image_path
            // The background URL is the poster host joined with image_path, and the image id text
            // goes along as the third argument.
            context?.loadImageFromCache(url, poster, image?.img_id.toString())

            // update the others view

            image?.fields?.let { photo ->
                Glide.with(getContext() ?: requireContext())
                    .load(Constants.posterHost("https://media.example/poster/") + photo.image)
                    .placeholder(
                        ContextCompat.getDrawable(
                            context ?: requireContext(), R.drawable.ic_default_user_icon
                        )
                    )
                    .into(binding.photo)
                // The poster text views start with the same values the input fields get below, so
                // the preview matches before any edit.
                binding.name.setText(photo.name)
                binding.title.setText(photo.title)
                binding.heading.setText(photo.heading)
                binding.dateTime.setText(photo.datetime)
                binding.phoneNumber.setText(photo.phone)
                binding.email.setText(photo.email)
                binding.website.setText(photo.website)
                binding.address.setText(photo.address)

                //  set up the editText value
                binding.nameTextField.editText?.setText(photo.name)
                binding.titleTextField.editText?.setText(photo.title)
                binding.hadingTextField.editText?.setText(photo.heading)
                binding.dateTimeTextField.editText?.setText(photo.datetime)
                binding.phoneNumberTextField.editText?.setText(photo.phone)
                binding.emailTextField.editText?.setText(photo.email)
                binding.wedSiteTextField.editText?.setText(photo.website)
                binding.addressTextField.editText?.setText(photo.address)

                /** apply the text color */
                val textColor = image.text_color ?: "#FFFFFF"
                // Falls back to white when the image gives no colour. A string Color.parseColor
                // can't read throws IllegalArgumentException, which applyTextColor doesn't catch.
                applyTextColor(textColor)

                //  update the editText value to pic
                binding.nameTextField.addTextChangeListener {
                    binding.name.setText(it)
                    photo.name = it
                }
                binding.titleTextField.addTextChangeListener {
                    binding.title.setText(it)
                    photo.title = it
                }

                binding.hadingTextField.addTextChangeListener {
                    binding.heading.setText(it)
                    photo.heading = it
                }

                // The remaining five fields pass the binding and photo to separate updater objects
                // instead of inline lambdas.
                binding.dateTimeTextField.addTextChangeListener(
                    InvitationsTypeThreeDateTimeUpdater(binding, photo)
                )

                binding.phoneNumberTextField.addTextChangeListener(
                    InvitationsTypeThreePhoneUpdater(binding, photo)
                )

                binding.emailTextField.addTextChangeListener(
                    InvitationsTypeThreeEmailUpdater(binding, photo)
                )

                binding.wedSiteTextField.addTextChangeListener(
                    InvitationsTypeThreeWebsiteUpdater(binding, photo)
                )

                binding.addressTextField.addTextChangeListener(
                    InvitationsTypeThreeAddressUpdater(binding, photo)
                )

                binding.apply {
                    // The isPressed check lets only a user's touch change visibility. Programmatic
                    // isChecked changes, like the resets further down, leave the views as they
                    // are.
                    fun onPhotoChecked(binding: FragmentInvitationsTypeThreeBinding,buttonView: CompoundButton,isChecked: Boolean) {
                        if (buttonView.isPressed){ binding.photo.visibility = if (isChecked) View.VISIBLE else View.GONE}
                    }
                    fun onNameChecked(binding: FragmentInvitationsTypeThreeBinding,buttonView: CompoundButton,isChecked: Boolean) {
                        if (buttonView.isPressed){binding.name.visibility = if (isChecked) View.VISIBLE else View.GONE}
                    }

                    fun onTitleChecked(binding: FragmentInvitationsTypeThreeBinding,buttonView: CompoundButton,isChecked: Boolean) {
                        if (buttonView.isPressed){binding.title.visibility = if (isChecked) View.VISIBLE else View.GONE}
                    }
                    fun onHeadingChecked(binding: FragmentInvitationsTypeThreeBinding,buttonView: CompoundButton,isChecked: Boolean) {
                        if (buttonView.isPressed){binding.heading.visibility = if (isChecked) View.VISIBLE else View.GONE}
                    }
                    fun onDateTimeChecked(binding: FragmentInvitationsTypeThreeBinding,buttonView: CompoundButton,isChecked: Boolean) {
                        if (buttonView.isPressed){binding.dateTime.visibility = if (isChecked) View.VISIBLE else View.GONE}
                    }
                    fun onPhoneNumberChecked(binding: FragmentInvitationsTypeThreeBinding,buttonView: CompoundButton,isChecked: Boolean) {
                        if (buttonView.isPressed){binding.phoneNumber.visibility = if (isChecked) View.VISIBLE else View.GONE}
                    }
                    fun onEmailChecked(binding: FragmentInvitationsTypeThreeBinding,buttonView: CompoundButton,isChecked: Boolean) {
                        if (buttonView.isPressed){binding.email.visibility = if (isChecked) View.VISIBLE else View.GONE}
                    }
                    fun onWebsiteChecked(binding: FragmentInvitationsTypeThreeBinding,buttonView: CompoundButton,isChecked: Boolean) {
                        if (buttonView.isPressed){binding.website.visibility = if (isChecked) View.VISIBLE else View.GONE}
                    }
                    fun onAddressChecked(binding: FragmentInvitationsTypeThreeBinding,buttonView: CompoundButton,isChecked: Boolean) {
                        if (buttonView.isPressed){binding.address.visibility = if (isChecked) View.VISIBLE else View.GONE}
                    }

                    // Every chip starts checked before its listener is set. Visibility is not
                    // touched here; the chip state is simply made to show "on".
                    binding.chipPhoto.isChecked = true

                    binding.chipName.isChecked = true

                    binding.chipTitle.isChecked = true

                    binding.chipHeading.isChecked = true

                    binding.chipDateTime.isChecked = true

                    binding.chipPhoneNumber.isChecked = true

                    binding.chipEmail.isChecked = true

                    binding.chipWebsite.isChecked = true

                    binding.chipAddress.isChecked = true

                    // Each chip maps one to one onto the poster view with the same name.
                    // Unchecking sets the view to GONE rather than INVISIBLE, so it also drops out
                    // of the layout.
                    chipPhoto.setOnCheckedChangeListener { buttonView, isChecked ->
                        onPhotoChecked(binding,buttonView,isChecked)
                    }
                    chipName.setOnCheckedChangeListener { buttonView, isChecked ->
                        onNameChecked(binding,buttonView,isChecked)
                    }
                    chipTitle.setOnCheckedChangeListener { buttonView, isChecked ->
                        onTitleChecked(binding,buttonView,isChecked)
                    }
                    chipHeading.setOnCheckedChangeListener { buttonView, isChecked ->
                        onHeadingChecked(binding,buttonView,isChecked)
                    }
                    chipDateTime.setOnCheckedChangeListener { buttonView, isChecked ->
                        onDateTimeChecked(binding,buttonView,isChecked)
                    }
                    chipPhoneNumber.setOnCheckedChangeListener { buttonView, isChecked ->
                        onPhoneNumberChecked(binding,buttonView,isChecked)
                    }
                    chipEmail.setOnCheckedChangeListener { buttonView, isChecked ->
                        onEmailChecked(binding,buttonView,isChecked)
                    }
                    chipWebsite.setOnCheckedChangeListener { buttonView, isChecked ->
                        onWebsiteChecked(binding,buttonView,isChecked)
                    }
                    chipAddress.setOnCheckedChangeListener { buttonView, isChecked ->
                        onAddressChecked(binding,buttonView,isChecked)
                    }

                    uploadPhoto.setOnClickListener {
                        // upload it from gallery
                        AppOpenAdsHandler.canShowAppOpenAd = false
                        // ACTION_PICK on the external images collection. The result comes back
                        // through imagePickerLauncher, not through updateView.
                        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        imagePickerLauncher.launch(intent)
                    }
                }
            }
        }
    }

    /**
     * The same string is parsed once per target. For example, "#FFFFFF" tints both icons and
     * colours all eight text views white.
     */
    private fun applyTextColor(textColor: String) {
        binding?.apply {
            topIcon.imageTintList = ColorStateList.valueOf(Color.parseColor(textColor))
            bottomIcon.imageTintList = ColorStateList.valueOf(Color.parseColor(textColor))
            name.setTextColor(Color.parseColor(textColor))
            title.setTextColor(Color.parseColor(textColor))
            heading.setTextColor(Color.parseColor(textColor))
            dateTime.setTextColor(Color.parseColor(textColor))
            phoneNumber.setTextColor(Color.parseColor(textColor))
            email.setTextColor(Color.parseColor(textColor))
            website.setTextColor(Color.parseColor(textColor))
            address.setTextColor(Color.parseColor(textColor))
        }
    }

    /**
     * The view argument is unused; it is there so the method reference matches the click listener
     * signature.
     */
    private fun onNavigateUpClicked(view: View) {
        findNavController().navigateUp()
    }

    private fun onSavePostClicked(view: View) {
        // If the binding is gone, nothing is rendered and there is no navigation.
        binding?.posterContainer?.let {
            val bitmap = generateBitMap(it)
            // The bitmap is stored before navigating, so the next screen can read it from the
            // shared view model.
            viewModel.bitmap = bitmap
            navigateToStaticPreview()
        }
    }

    private fun setupListeners() {
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        // LiveData delivers its current value to a new observer, which reruns updateView whenever
        // the view is recreated.
        viewModel.subCatImageLive.observe(viewLifecycleOwner, this::onImageSelected)
        // The toolbar and save button use method references with the (View) -> Unit shape that
        // both listeners expect.
        binding?.toolbar?.setNavigationOnClickListener(this::onNavigateUpClicked)
        binding?.savePost?.setOnClickListener(this::onSavePostClicked)
    }

    /**
     * The only place here where the listeners and the observer get attached.
     */
    override fun setupNavigation() {
        setupListeners()
    }
}

/*
 * Lets the user fill in an invitation poster template. The activity-scoped view model publishes a
 * selected image, and each value triggers updateView. updateView loads the poster background and
 * the user photo, copies the image's field values into both the poster text views and the matching
 * edit fields, and then wires the typing, chip and upload handlers. As the user types, each
 * field's poster view and the shared fields object are updated together. Saving renders the poster
 * container to a bitmap, stores it on the view model and then navigates onward.
 */
package com.example.posterlibs.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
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
import com.hello.world.databinding.FragmentInvitationsTypeOneBinding
import engine.app.openads.AppOpenAdsHandler

class InvitationsTypeOneFragment : BaseFragment<FragmentInvitationsTypeOneBinding>(FragmentInvitationsTypeOneBinding::inflate) {
    /**
     * Scoped to the host activity, so the selected image, the user details and the saved bitmap
     * live beyond this fragment and are shared with other fragments of that activity.
     */
    private val viewModel: TrendingViewModel by activityViewModels()

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created. It only delivers a result to the photo view when the picker returns
     * RESULT_OK.
     */
    private val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // This is the Uri of the picked gallery item, or null when the result Intent
                // carries no data.
                val imageUri: Uri? = result.data?.data
                Glide.with(context ?: requireContext())
                    .load(imageUri)
                    .placeholder(ContextCompat.getDrawable(context ?: requireContext(), R.drawable.ic_default_user_icon))
                    .into(binding?.photo ?: return@registerForActivityResult)
            }
        }

    /**
     * Delegates all wiring to setupListeners.
     */
    override fun setupNavigation() {
        setupListeners()
    }

    fun setupListeners() {
        // Using viewLifecycleOwner stops delivery once the view is destroyed. Every new image
        // value runs updateView again in full.
        viewModel.subCatImageLive.observe(viewLifecycleOwner, ::onImageChanged)
        binding?.toolbar?.setNavigationOnClickListener(::onNavigationClick)
        binding?.savePost?.setOnClickListener(::onSavePostClick)
    }

    /**
     * Every call parses the same string, so it must be a valid color such as "#FFFFFF" or
     * "#80FFFFFF". Color.parseColor throws IllegalArgumentException on an unknown color.
     */
    fun applyTextColor(color: String?) {
        binding?.apply {
            divider.setBackgroundColor(Color.parseColor(color))
            heading.setTextColor(Color.parseColor(color))
            title.setTextColor(Color.parseColor(color))
            description.setTextColor(Color.parseColor(color))
            dateTime.setTextColor(Color.parseColor(color))
            address.setTextColor(Color.parseColor(color))
            phoneNumber.setTextColor(Color.parseColor(color))
            name.setTextColor(Color.parseColor(color))
        }
    }

    private fun onImageChanged(image: SubCatImage?) {
        updateView(image)
    }

    private fun onNavigationClick(view: View) {
        // Pops back to the previous navigation destination.
        findNavController().navigateUp()
    }


    private fun onSavePostClick(view: View) {
        // Returns early if the view is gone. Otherwise it captures posterContainer with its
        // current text, photo and chip visibility as a bitmap.
        val bitMap = generateBitMap(binding?.posterContainer ?: return)
        // The bitmap is kept on the shared view model rather than passed as an argument before
        // navigating.
        viewModel.bitmap = bitMap
        navigateToStaticPreview()
    }

    fun updateView(image: SubCatImage?) {
        binding?.apply {
            // The URL is the posterHost result followed directly by image_path. For example, a
            // path of "cards/a.png" is appended unchanged after the host string.
            val imageUrl =  Constants.posterHost("https://posters.example/poster/") + image?.image_path
            // Skipped when the fragment has no context. The image id's string form is passed along
            // with the URL and the poster view.
            context?.let { it.loadImageFromCache(imageUrl, poster, image?.img_id.toString()) }
            // Everything below runs only when the image has fields. Without them, only the poster
            // background is loaded.
            image?.fields?.let {
                Glide.with(context ?: requireContext())
                    .load(viewModel.userDetails.userIcon)
                    .placeholder(ContextCompat.getDrawable(context ?: requireContext(), R.drawable.ic_default_user_icon))
                    .into(photo)
                heading.setText(it.heading)
                title.setText(it.title)
                description.setText(it.description)
                dateTime.setText(it.datetime)
                address.setText(it.address)
                phoneNumber.setText(it.phone)
                name.setText(it.name)


                // The edit fields are seeded with the template values so that editing starts from
                // the template text. This happens before the change listeners below are added, so
                // the seeding itself is not echoed by these new listeners.
                hadingTextField.editText?.setText(it.heading)
                titleTextField.editText?.setText(it.title)
                descriptionTextField.editText?.setText(it.description)
                dateTimeTextField.editText?.setText(it.datetime)
                addressTextField.editText?.setText(it.address)
                phoneNumberTextField.editText?.setText(it.phone)
                nameTextField.editText?.setText(it.name)

                // A missing text_color falls back to white, which is passed to applyTextColor.
                applyTextColor(image.text_color ?: "#FFFFFF")

                // Each listener writes the typed text to the poster view and also back into the
                // fields object. That object belongs to the image held by the view model, so the
                // edits persist there.
                hadingTextField.addTextChangeListener { inputText ->
                    heading.setText(inputText)
                    it.heading = inputText
                }
                titleTextField.addTextChangeListener { inputText ->
                    title.setText(inputText)
                    it.title = inputText
                }
                descriptionTextField.addTextChangeListener { inputText ->
                    description.setText(inputText)
                    it.description = inputText
                }
                dateTimeTextField.addTextChangeListener { inputText ->
                    dateTime.setText(inputText)
                    it.datetime = inputText
                }
                addressTextField.addTextChangeListener { inputText ->
                    address.setText(inputText)
                    it.address = inputText
                }
                phoneNumberTextField.addTextChangeListener { inputText ->
                    phoneNumber.setText(inputText)
                    it.phone = inputText
                }
                // The name field uses InvitationsTypeOneNameUpdater, which is given this binding
                // and the same fields object.
                nameTextField.addTextChangeListener(InvitationsTypeOneNameUpdater(this, it))
                // All chips are checked before their listeners are attached. Even afterwards, the
                // toggles ignore changes that are not pressed, so this reset never changes
                // visibility by itself.
                chipPhoto.isChecked = true
                chipName.isChecked = true
                chipHeading.isChecked = true
                chipTitle.isChecked = true
                chipDescription.isChecked = true
                chipDateTime.isChecked = true
                chipAddress.isChecked = true
                chipPhoneNumber.isChecked = true

                chipPhoto.setOnCheckedChangeListener { buttonView, isChecked ->
                    togglePhoto(this, buttonView, isChecked) }
                chipName.setOnCheckedChangeListener { buttonView, isChecked ->
                    toggleName(this, buttonView, isChecked) }
                chipHeading.setOnCheckedChangeListener { buttonView, isChecked ->
                    toggleHeading(this, buttonView, isChecked) }
                chipTitle.setOnCheckedChangeListener { buttonView, isChecked ->
                    toggleTitle(this, buttonView, isChecked) }
                chipDescription.setOnCheckedChangeListener { buttonView, isChecked ->
                    toggleDescription(this, buttonView, isChecked) }
                chipDateTime.setOnCheckedChangeListener { buttonView, isChecked ->
                    toggleDateTime(this, buttonView, isChecked) }
                chipAddress.setOnCheckedChangeListener { buttonView, isChecked ->
                    toggleAddress(this, buttonView, isChecked) }
                chipPhoneNumber.setOnCheckedChangeListener { buttonView, isChecked ->
                    togglePhoneNumber(this, buttonView, isChecked) }
                uploadPhoto.setOnClickListener {
                    onUploadPhotoClick(it)
                }


            }
        }
    }

    private fun onUploadPhotoClick(it: View) {
        // Sets AppOpenAdsHandler.c to false just before the app hands off to the system picker.
        AppOpenAdsHandler.c = false
        // ACTION_PICK on the external images collection opens a gallery chooser. Its result
        // arrives in the imagePickerLauncher callback.
        val pickPhotoIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        imagePickerLauncher.launch(pickPhotoIntent)
    }

    private fun togglePhoto(binding: FragmentInvitationsTypeOneBinding, buttonView: CompoundButton, isChecked: Boolean){
        // The isPressed check limits changes to user touches, so programmatic setChecked calls,
        // such as those in updateView, leave visibility untouched. Hiding the photo also hides the
        // upload button.
        if (buttonView.isPressed) {
            binding.photo.isVisible = isChecked
            binding.uploadPhoto.isVisible = isChecked
        }
    }

    /**
     * Follows the same pattern as togglePhoto: only a pressed chip shows or hides its poster text
     * view.
     */
    private fun toggleName(binding: FragmentInvitationsTypeOneBinding, buttonView: CompoundButton, isChecked: Boolean){
        if (buttonView.isPressed) {
            binding.name.isVisible = isChecked
        }
    }

    private fun toggleHeading(binding: FragmentInvitationsTypeOneBinding, buttonView: CompoundButton, isChecked: Boolean){
        if (buttonView.isPressed) {
            binding.heading.isVisible = isChecked
        }
    }

    private fun toggleTitle(binding: FragmentInvitationsTypeOneBinding, buttonView: CompoundButton, isChecked: Boolean){
        if (buttonView.isPressed) {
            binding.title.isVisible = isChecked
        }
    }

    private fun toggleDescription(binding: FragmentInvitationsTypeOneBinding, buttonView: CompoundButton, isChecked: Boolean){
        if (buttonView.isPressed) {
            binding.description.isVisible = isChecked
        }
    }

    private fun toggleDateTime(binding: FragmentInvitationsTypeOneBinding, buttonView: CompoundButton, isChecked: Boolean){
        if (buttonView.isPressed) {
            binding.dateTime.isVisible = isChecked
        }
    }

    private fun toggleAddress(binding: FragmentInvitationsTypeOneBinding, buttonView: CompoundButton, isChecked: Boolean){
        if (buttonView.isPressed) {
            binding.address.isVisible = isChecked
        }
    }

    private fun togglePhoneNumber(binding: FragmentInvitationsTypeOneBinding, buttonView: CompoundButton, isChecked: Boolean){
        if (buttonView.isPressed) {
            binding.phoneNumber.isVisible = isChecked
        }
    }
}

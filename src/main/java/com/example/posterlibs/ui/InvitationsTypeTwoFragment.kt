/*
 * Shows a two-sided invitation poster template taken from the activity-shared TrendingViewModel
 * and lets the user edit its text. Each emission of subCatImageLive runs updateView, which loads
 * the poster image, fills the preview text views and the matching edit fields from the image's
 * fields object, and attaches listeners that copy typed text into both the preview and that fields
 * object. Chips toggle the visibility of preview lines. Saving renders posterContainer to a
 * bitmap, stores it on the view model, and then opens the static preview.
 */
package com.example.posterlibs.ui

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.example.posterlibs.retrofit.response.subcategories.SubCatImage
import com.example.posterlibs.utils.Constants
import com.example.posterlibs.utils.addTextChangeListener
import com.example.posterlibs.utils.generateBitMap
import com.example.posterlibs.viewmodel.TrendingViewModel
import com.hello.world.R
import com.hello.world.databinding.FragmentInvitationsTypeTwoBinding

class InvitationsTypeTwoFragment : BaseFragment<FragmentInvitationsTypeTwoBinding>(FragmentInvitationsTypeTwoBinding::inflate) {

    /**
     * activityViewModels scopes this to the host activity, so the selected image and the saved
     * bitmap are shared with other fragments of that activity.
     */
    val viewModel by activityViewModels<TrendingViewModel>()

    override fun setupNavigation() {
        // All wiring for this screen happens in setupListeners; there is no separate navigation
        // setup.
        setupListeners()
    }

    fun setupListeners() {
        // Observe the selected poster image
        viewModel.subCatImageLive.observe(viewLifecycleOwner) {
            updateView(it)
        }

        binding?.toolbar?.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding?.savePost?.setOnClickListener {
            // The capture only happens while the binding exists. It records the container as
            // currently shown, so lines hidden by the chips are left out of the bitmap.
            binding?.posterContainer?.let {
                // The bitmap is stored before navigating so the next screen can read it from the
                // shared view model.
                viewModel.bitmap = generateBitMap(it)
                navigateToStaticPreview()
            }
        }
    }
    /**
     * Color.parseColor throws IllegalArgumentException for strings it cannot parse. For example,
     * "#FFFFFF" gives opaque white, which is applied to every divider, dot and text line.
     */
    fun applyTextColor(textColor: String) {
        binding?.apply {
            divider1.setBackgroundColor(Color.parseColor(textColor))
            divider2.setBackgroundColor(Color.parseColor(textColor))
            dividerDot1.setBackgroundColor(Color.parseColor(textColor))
            dividerDot2.setBackgroundColor(Color.parseColor(textColor))
            dividerDot3.setBackgroundColor(Color.parseColor(textColor))
            dividerDot4.setBackgroundColor(Color.parseColor(textColor))
            heading.setTextColor(Color.parseColor(textColor))
            title.setTextColor(Color.parseColor(textColor))
            brideName.setTextColor(Color.parseColor(textColor))
            middleText.setTextColor(Color.parseColor(textColor))
            groomName.setTextColor(Color.parseColor(textColor))
            dateTime.setTextColor(Color.parseColor(textColor))
            address.setTextColor(Color.parseColor(textColor))
            phoneNumber.setTextColor(Color.parseColor(textColor))
        }
    }
    fun updateView(catImage: SubCatImage?) {
        binding?.apply {
            // The URL is whatever posterHost returns followed by image_path. If catImage or
            // image_path is null, the string template inserts the literal text "null".
            val url = Constants.posterHost("https://posters.example/poster/") + "${catImage?.image_path}"
            // requireContext throws if the fragment is not attached, so this load relies on the
            // fragment still being attached.
            Glide.with(context ?: requireContext())
                .load(url)
                .placeholder(ContextCompat.getDrawable(context ?: requireContext(), R.drawable.profile_preview))
                .into(poster)
            // When fields is null, only the image is loaded. The text, colour, listeners and chips
            // are left untouched.
            catImage?.fields?.let { fields ->
                heading.text = fields.heading
                title.text = fields.title
                groomName.text = fields.groom_name
                middleText.text = fields.middle_text
                brideName.text = fields.bride_name
                dateTime.text = fields.datetime
                address.text = fields.address
                phoneNumber.text = fields.phone
                // The edit fields are seeded here, before this call attaches its change listeners,
                // so the initial fill does not go through them.
                hadingTextField.editText?.setText(fields.heading)
                titleTextField.editText?.setText(fields.title)
                brideNameField.editText?.setText(fields.bride_name)
                wedsTextField.editText?.setText(fields.middle_text)
                groomNameTextField.editText?.setText(fields.groom_name)
                dateTimeTextField.editText?.setText(fields.datetime)
                addressTextField.editText?.setText(fields.address)
                phoneNumberTextField.editText?.setText(fields.phone)
                // When the image gives no text_color, white is used.
                applyTextColor(catImage.text_color ?: "#FFFFFF")

                // Each listener writes the edited text to the preview line and to the same fields
                // object held by the emitted SubCatImage, so later readers of that object see the
                // edits.
                hadingTextField.addTextChangeListener {
                    heading.text = it
                    fields.heading = it
                }
                titleTextField.addTextChangeListener {
                    title.text = it
                    fields.title = it
                }
                brideNameField.addTextChangeListener {
                    brideName.text = it
                    fields.bride_name = it
                }
                wedsTextField.addTextChangeListener {
                    middleText.text = it
                    fields.middle_text = it
                }
                groomNameTextField.addTextChangeListener {
                    groomName.text = it
                    fields.groom_name = it
                }
                dateTimeTextField.addTextChangeListener {
                    dateTime.text = it
                    fields.datetime = it
                }
                // Address and phone edits are handled by separate updater objects, which receive
                // the binding and the fields object.
                addressTextField.addTextChangeListener(InvitationsTypeTwoAddressUpdater(this, fields))
                phoneNumberTextField.addTextChangeListener(InvitationsTypeTwoPhoneUpdater(this, fields))

                // All chips start checked, which matches the preview lines being visible. They are
                // set before the change listeners are attached.
                chipHeading.isChecked = true
                chipTitle.isChecked = true
                chipBrideName.isChecked = true
                chipWeds.isChecked = true
                chipGroomName.isChecked = true
                chipDateTime.isChecked = true
                chipAddress.isChecked = true
                chipPhoneNumber.isChecked = true

                chipHeading.setOnCheckedChangeListener { chip, isChecked ->
                    if (chip.isPressed){
                        heading.isVisible = isChecked
                    }
                }
                chipTitle.setOnCheckedChangeListener { chip, isChecked ->
                    if (chip.isPressed){
                        title.isVisible = isChecked
                    }
                }
                chipBrideName.setOnCheckedChangeListener { chip, isChecked ->
                    if (chip.isPressed){
                        brideName.isVisible = isChecked
                    }
                }
                chipWeds.setOnCheckedChangeListener { chip, isChecked ->
                    if (chip.isPressed){
                        middleText.isVisible = isChecked
                    }
                }
                chipGroomName.setOnCheckedChangeListener { chip, isChecked ->
                    if (chip.isPressed){
                        groomName.isVisible = isChecked
                    }
                }
                chipDateTime.setOnCheckedChangeListener { chip, isChecked ->
                    if (chip.isPressed){
                        dateTime.isVisible = isChecked
                    }
                }
                chipAddress.setOnCheckedChangeListener { chip, isChecked ->
                    if (chip.isPressed){
                        address.isVisible = isChecked
                    }
                }
                chipPhoneNumber.setOnCheckedChangeListener { chip, isChecked ->
                    if (chip.isPressed){
                        phoneNumber.isVisible = isChecked
                    }
                }

            }
        }
    }
}

/*
 * Shows a visiting-card poster built from the shared TrendingViewModel. The view model's user
 * details are bound to the layout, and each SubCatImage template emitted by subCatImageLive sets
 * the poster background, the logo, the text colors and the icon tints. The user can replace the
 * logo with a gallery pick. Saving renders the poster container to a bitmap, stores it on the view
 * model and navigates to the static preview.
 */
package com.example.posterlibs.ui

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.example.posterlibs.retrofit.response.subcategories.SubCatImage
import com.example.posterlibs.utils.Constants
import com.example.posterlibs.utils.generateBitMap
import com.example.posterlibs.utils.loadImageFromCache
import com.example.posterlibs.viewmodel.TrendingViewModel
import com.hello.world.R
import com.hello.world.databinding.FragmentVisitingCardTwoBinding
import engine.app.openads.AppOpenAdsHandler

class VisitingCardTwoFragment :
    BaseFragment<FragmentVisitingCardTwoBinding>(FragmentVisitingCardTwoBinding::inflate) {

    /**
     * Scoped to the host activity, so userDetails and the saved bitmap outlive this fragment
     * across navigation.
     */
    private val viewModel: TrendingViewModel by activityViewModels()

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created, before it can be started.
     */
    private val pickImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onPickImageResult(result) }

    override fun setupNavigation() {
        binding?.dataModel = viewModel.userDetails
        setupListeners()
    }

    private fun setupListeners() {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed. Each
        // emission rebinds the whole card.
        viewModel.subCatImageLive.observe(viewLifecycleOwner) { image ->
            onImageReceived(image)
        }

        binding?.toolbar?.setNavigationOnClickListener { onNavigationClick() }
        binding?.savePost?.setOnClickListener { onSavePostClick() }
        binding?.uploadPhoto?.setOnClickListener { onUploadPhotoClick() }
    }

    private fun onImageReceived(image: SubCatImage) {
        bindImage(image)
    }

    private fun onNavigationClick() {
        findNavController().navigateUp()
    }

    private fun onSavePostClick() {
        // With no binding, this returns before saving or navigating. The bitmap captures whatever
        // is currently drawn, including a picked logo.
        viewModel.bitmap = generateBitMap(binding?.posterContainer ?: return)
        navigateToStaticPreview()
    }

    private fun onUploadPhotoClick() {
        AppOpenAdsHandler.showAppOpenAd = false
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickImageLauncher.launch(intent)
    }

    private fun onPickImageResult(result: ActivityResult) {
        // A cancelled pick leaves the current logo untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            val imageUri = result.data?.data
            Glide.with(context ?: requireContext())
                .load(imageUri)
                .placeholder(
                    ContextCompat.getDrawable(
                        context ?: requireContext(),
                        R.drawable.ic_default_user_icon
                    )
                )
                .into(binding?.logo ?: return)
        }
    }

    /**
     * An empty color means no tint. Each drawable is mutated first so the filter does not reach
     * other views sharing its state. SRC_IN keeps each icon's shape but paints it fully in the
     * given color, such as "#FF0000" for red.
     */
    private fun tintCompoundDrawables(textView: AppCompatTextView, color: String) {
        if (color.isEmpty()) return
        for (drawable in textView.compoundDrawablesRelative) {
            drawable?.mutate()
            drawable?.colorFilter = PorterDuffColorFilter(
                color.toColorInt(),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    private fun bindImage(image: SubCatImage) {
        binding?.let { binder ->
            val imagePath = Constants.posterHost("https://posters.example/poster/") + "${image.image_path}"
            context?.let {
                // Skipped when the fragment has no context. The image id is passed as a string.
                it.loadImageFromCache(
                    imagePath,
                    binder.poster,
                    image.img_id.toString()
                )
            }

            // Runs on every template emission, so a logo picked from the gallery is replaced by
            // userIcon again. A missing binding returns from bindImage before any colors are set.
            Glide.with(context ?: requireContext()).load(viewModel.userDetails.userIcon)
                .placeholder(
                    ContextCompat.getDrawable(
                        context ?: requireContext(),
                        R.drawable.ic_default_user_icon
                    )
                )
                .into(binding?.logo ?: return)

            // text_color must be non-null and parseable by toColorInt, or these lines throw.
            binder.userName.setTextColor(image.text_color!!.toColorInt())
            binder.userDesignation.setTextColor(image.text_color!!.toColorInt())
            binder.userPhoneNumber.setTextColor(image.text_color!!.toColorInt())
            binder.userMailId.setTextColor(image.text_color!!.toColorInt())
            binder.userWedSite.setTextColor(image.text_color!!.toColorInt())
            binder.userAddress.setTextColor(image.text_color!!.toColorInt())

            // A missing bottom_color becomes "", which skips tinting. Only the phone, mail and web
            // icons are tinted.
            tintCompoundDrawables(binder.userPhoneNumber, image.bottom_color ?: "")
            tintCompoundDrawables(binder.userMailId, image.bottom_color ?: "")
            tintCompoundDrawables(binder.userWedSite, image.bottom_color ?: "")
        }
    }
}

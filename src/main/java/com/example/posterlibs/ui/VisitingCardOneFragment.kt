/*
 * Shows a visiting-card template over a poster image and fills it with the user's details from a
 * view model shared with the host activity. setupNavigation binds those details and then registers
 * the listeners. Each card emitted by subCatImageLive is passed to bindCardImage, which loads the
 * poster and logo and applies the card's colours. The user can swap the logo for a gallery image,
 * and the save button renders the card container to a bitmap, stores it on the view model and
 * navigates to the preview.
 */
package com.example.posterlibs.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.example.posterlibs.retrofit.response.subcategories.SubCatImage
import com.example.posterlibs.utils.Constants
import com.example.posterlibs.utils.generateBitMap
import com.example.posterlibs.utils.loadImageFromCache
import com.example.posterlibs.viewmodel.TrendingViewModel
import com.hello.world.R
import com.hello.world.databinding.FragmentVisitingCardOneBinding
import engine.app.openads.AppOpenAdsHandler

class VisitingCardOneFragment :
    BaseFragment<FragmentVisitingCardOneBinding>(FragmentVisitingCardOneBinding::inflate) {

    /**
     * Activity-scoped, so the user details, the selected card and the saved bitmap are the same
     * instances that other fragments of the host activity see.
     */
    val viewModel: TrendingViewModel by activityViewModels()

    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * created. A picked image only replaces what the logo view shows; userDetails is not changed.
     */
    val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val imageUri: Uri? = data?.data
            // Runs only on RESULT_OK. If the view has been destroyed and binding is null, the load
            // is dropped.
            Glide.with(context ?: requireContext()).load(imageUri)
                .placeholder(
                    ContextCompat.getDrawable(
                        context ?: requireContext(),
                        R.drawable.ic_default_user_icon
                    )
                )
                .into(binding?.logo ?: return@registerForActivityResult)
        }
    }

    override fun setupNavigation() {
        binding?.dataModel = viewModel.userDetails
        bindListeners()
    }

    fun bindListeners() {

        // Tied to viewLifecycleOwner, so the observer is removed with the view. Every new card
        // reapplies the images and colours.
        viewModel.subCatImageLive.observe(viewLifecycleOwner) { currentCard ->
            bindCardImage(currentCard)
        }

        binding?.toolbar?.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding?.savePost?.setOnClickListener {
            // The snapshot is taken only while binding exists; otherwise the click does nothing.
            viewModel.bitmap = generateBitMap(binding?.posterContainer ?: return@setOnClickListener)
            navigateToStaticPreview()
        }

        binding?.uploadPhoto?.setOnClickListener {
            // Keep the app-open ad from showing when returning from the picker
            AppOpenAdsHandler.canShowAppOpenAd = false
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            pickImageLauncher.launch(intent)
        }

    }

    /**
     * Applies SRC_IN with colorHex to every non-null drawable in the start, top, end and bottom
     * slots. For example, "#FF0000" makes each icon solid red. mutate() keeps the tint from
     * reaching other views that share the drawable's state.
     */
    fun tintCompoundDrawables(view: AppCompatTextView, colorHex: String) {
        for (drawable in view.compoundDrawablesRelative) {
            drawable?.mutate()
            drawable?.colorFilter = PorterDuffColorFilter(Color.parseColor(colorHex), PorterDuff.Mode.SRC_IN)
        }
    }


    // ---- Private functions ----

    fun bindCardImage(currentCard: SubCatImage) {
        binding?.apply {
            // The URL is the host prefix followed by image_path. img_id, as a string, serves as
            // the cache key.
            val url = Constants.posterHost("https://cdn.example/poster/") + currentCard.image_path
            val imageView = poster
            context?.let {
                it.loadImageFromCache(
                    url,
                    imageView,
                    currentCard.img_id.toString()
                )
            }

            // Reloads the logo from userIcon on every card change, replacing any gallery-picked
            // logo currently shown.
            Glide.with(context ?: requireContext()).load(viewModel.userDetails.userIcon)
                .placeholder(
                    ContextCompat.getDrawable(
                        context ?: requireContext(),
                        R.drawable.ic_default_user_icon
                    )
                )
                .into(binding?.logo ?: return)

            // bottom_color colours the divider and the three icon tints, while text_color is
            // applied to all six text fields.
            divider.setBackgroundColor(Color.parseColor(currentCard.bottom_color))
            userName.setTextColor(Color.parseColor(currentCard.text_color))
            userDesignation.setTextColor(Color.parseColor(currentCard.text_color))
            userPhoneNumber.setTextColor(Color.parseColor(currentCard.text_color))
            userMailId.setTextColor(Color.parseColor(currentCard.text_color))
            userWedSite.setTextColor(Color.parseColor(currentCard.text_color))
            userAddress.setTextColor(Color.parseColor(currentCard.text_color))
            tintCompoundDrawables(userPhoneNumber, currentCard.bottom_color ?: "")
            tintCompoundDrawables(userMailId, currentCard.bottom_color ?: "")
            tintCompoundDrawables(userWedSite, currentCard.bottom_color ?: "")
        }
    }

}

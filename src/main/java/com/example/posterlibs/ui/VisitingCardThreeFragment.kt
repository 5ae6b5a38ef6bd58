/*
 * Fragment for filling in a visiting card template. It shows the poster chosen in the shared view
 * model, lays the user's details over it in the poster's colours, and lets the user pick a logo
 * from the gallery. Saving renders the card container to a bitmap for the preview screen. The
 * picker launcher is registered in the constructor, and setupNavigation binds the user details
 * before it wires observers and clicks.
 */
package com.example.posterlibs.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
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
import com.hello.world.databinding.FragmentVisitingCardThreeBinding
import engine.app.openads.AppOpenAdsHandler

class VisitingCardThreeFragment : BaseFragment<FragmentVisitingCardThreeBinding>(
    FragmentVisitingCardThreeBinding::inflate
) {
    /**
     * Scoped to the host activity, so the selected poster, user details and saved bitmap are
     * shared with the other screens.
     */
    private val viewModel by activityViewModels<TrendingViewModel>()
    private lateinit var pickImageLauncher: ActivityResultLauncher<Intent>

    init {
        // Result launchers must be registered before the fragment is created, which is why this
        // happens in init and not in a view callback.
        pickImageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val selectedImageUri: Uri? = result.data?.data
                    Glide.with(context ?: requireContext())
                        .load(selectedImageUri)
                        .placeholder(ContextCompat.getDrawable(context ?: requireContext(),R.drawable.ic_default_user_icon))
                        .into(binding?.logo ?: return@registerForActivityResult)
                }
            }
    }

    override fun setupNavigation() {
        binding?.dataModel = viewModel.userDetails
        setupListeners()
    }

    private fun setupListeners() {
        // Observing with the view lifecycle rebinds the poster each time the view is recreated and
        // stops when the view is destroyed.
        viewModel.subCatImageLive.observe(viewLifecycleOwner){ posterData ->
            bindPoster(posterData)
        }

        binding?.toolbar?.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding?.savePost?.setOnClickListener {
            // The bitmap is stored in the view model before navigating, so the preview can read
            // it.
            binding?.posterContainer?.let { container ->
                viewModel.bitmap = generateBitMap(container)
                navigateToStaticPreview()
            }
        }

        binding?.uploadPhoto?.setOnClickListener {
            // The flag is cleared before leaving for the gallery picker.
            AppOpenAdsHandler.openAds = false
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickImageLauncher.launch(intent)
        }
    }

    private fun setDrawableTint(textView: AppCompatTextView, colorString: String) {
        // An empty colour skips tinting, so parseColor never receives it.
        if (colorString.isEmpty()) return
        textView.compoundDrawablesRelative.forEach {
            // mutate keeps the filter from spreading to other views that share the same drawable
            // state.
            it?.mutate()
            it?.colorFilter = PorterDuffColorFilter(Color.parseColor(colorString), PorterDuff.Mode.SRC_IN)
        }

    }


    private fun bindPoster(posterData: SubCatImage) {
        binding?.apply {
            val posterUrl = Constants.posterHost("https://posters.example/poster/") + "${posterData.image_path}"
            // The image id is passed as the cache key alongside the URL.
            context?.loadImageFromCache(posterUrl,poster,posterData.img_id.toString())
            // A null logo makes the return exit bindPoster, which skips all the colouring steps
            // below.
            Glide.with(context ?: requireContext())
                .load(viewModel.userDetails.userIcon)
                .placeholder(ContextCompat.getDrawable(context ?: requireContext(),R.drawable.ic_default_user_icon))
                .into(logo ?: return)

            userName.setTextColor(Color.parseColor(posterData.text_color))
            userDesignation.setTextColor(Color.parseColor(posterData.text_color))
            userPhoneNumber.setTextColor(Color.parseColor(posterData.text_color))
            userMailId.setTextColor(Color.parseColor(posterData.text_color))

            // A null bottom_color becomes empty, so the icons keep their default tint.
            setDrawableTint(userPhoneNumber, posterData.bottom_color ?: "")
            setDrawableTint(userMailId, posterData.bottom_color ?: "")
        }
    }
}

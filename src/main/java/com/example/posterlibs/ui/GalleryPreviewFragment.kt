/*
 * Displays one saved poster whose path arrives through an activity-scoped TrendingViewModel, and
 * lets the user delete it or share it generally or via WhatsApp. setupNavigation wires everything:
 * the observer turns each emitted path into currentFile and loads it with Glide, and the click
 * handlers act on currentFile. Until the first path arrives, currentFile is null, so delete and
 * share do nothing beyond logging their analytics events.
 */
package com.example.posterlibs.ui

import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.example.posterlibs.utils.AppPreference
import com.example.posterlibs.utils.shareOnWhatsApp
import com.example.posterlibs.utils.sharePoster
import com.example.posterlibs.viewmodel.TrendingViewModel
import com.hello.world.R
import com.hello.world.databinding.MygalleryPreviewBinding
import dagger.hilt.android.AndroidEntryPoint
import engine.app.analytics.trackEvent
import java.io.File

@AndroidEntryPoint
class GalleryPreviewFragment :
    Hilt_GalleryPreviewFragment<MygalleryPreviewBinding>(MygalleryPreviewBinding::inflate) {

    private var currentFile: File? = null

    /**
     * Scoped to the host activity, so a path posted by another screen in the same activity reaches
     * this fragment.
     */
    private val viewModel: TrendingViewModel by activityViewModels()

    lateinit var appPreference: AppPreference

    override fun setupNavigation() {
        observeViewModel()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding?.apply {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

            delete.setOnClickListener {
                // Deletion, the toast and navigating back happen only if the file still exists,
                // while the delete event is tracked either way.
                if (currentFile?.exists() == true) {
                    currentFile?.delete()
                    Toast.makeText(context, "Deleted Successfully", Toast.LENGTH_SHORT).show()
                    findNavController().navigateUp()
                }
                trackEvent("GA_MYGALERY_PREVIEW_PAGE_DELETE")
            }

            shareOnWhatsApp.setOnClickListener {
                currentFile?.let { file ->
                    activity?.let { hostActivity -> hostActivity.shareOnWhatsApp(file) }
                }

                trackEvent("PREVIEW_PAGE_SHARE_ON_WHATSAPP")
            }
            share.setOnClickListener {
                currentFile?.let { file ->
                    activity?.let { hostActivity -> hostActivity.sharePoster(file) }
                }
                trackEvent("PREVIEW_PAGE_SHARING")
            }
        }
    }

    private fun observeViewModel() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed, and each new
        // path replaces the current file.
        viewModel.imagePathLive.observe(viewLifecycleOwner) { path ->
            currentFile = File(path)
            loadPoster(path)
        }
    }

    private fun loadPoster(path: String) {
        binding?.apply {
            Glide.with(context ?: requireContext())
                .load(path)
                .placeholder(ContextCompat.getDrawable(context ?: requireContext(), R.drawable.profile_preview))
                .into(poster)
        }
    }
}

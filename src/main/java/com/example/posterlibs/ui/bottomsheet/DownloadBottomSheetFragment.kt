/*
 * Shows a bottom sheet with original, with-details and HD download buttons plus cancel. Picking
 * one closes the sheet and reports the choice through the constructor callback, which defaults to
 * doing nothing.
 */
package com.example.posterlibs.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.posterlibs.utils.AppPreference
import com.hello.world.R
import com.hello.world.databinding.FragmentDownloadBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Asks how to download the poster: as it is, with the user's details, or in HD. */
@AndroidEntryPoint
class DownloadBottomSheetFragment(private val callback: (Boolean, Boolean, Boolean) -> Unit = { _, _, _ -> }) :
    Hilt_DownloadBottomSheetFragment() {
    @Inject
    lateinit var appPreference: AppPreference
    var binding: FragmentDownloadBottomSheetBinding? = null

    // Styles the sheet's dialog with BottomSheetDialogStyle.
    override fun getTheme(): Int = R.style.BottomSheetDialogStyle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDownloadBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Exactly one flag is true per choice: original gives (true, false, false), details
            // gives (false, true, false) and HD gives (false, false, true).
            downloadOriginal.setOnClickListener { choose(true, false, false) }
            downloadWithContent.setOnClickListener { choose(false, true, false) }
            downloadHd.setOnClickListener { choose(false, false, true) }
            // Cancel only dismisses and never calls the callback, so the caller hears nothing.
            cancel.setOnClickListener { dismiss() }
        }
    }

    private fun choose(withOutDetails: Boolean, withDetails: Boolean, hdType: Boolean) {
        // Dismisses before the callback, so the sheet is already closing when the caller acts on
        // the choice.
        dismiss()
        callback(withOutDetails, withDetails, hdType)
    }
}

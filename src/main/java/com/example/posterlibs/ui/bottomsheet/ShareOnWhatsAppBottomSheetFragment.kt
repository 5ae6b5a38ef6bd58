/*
 * Shows a bottom sheet offering to share as a WhatsApp message or as a status, plus cancel. A
 * choice closes the sheet and reports it through the constructor callback, which defaults to doing
 * nothing.
 */
package com.example.posterlibs.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.posterlibs.utils.AppPreference
import com.hello.world.R
import com.hello.world.databinding.FragmentShareOnWhatsappBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Asks how to share the poster on WhatsApp: as a message or as a status. */
@AndroidEntryPoint
class ShareOnWhatsAppBottomSheetFragment(private val callback: (Boolean, Boolean) -> Unit = { _, _ -> }) :
    Hilt_ShareOnWhatsAppBottomSheetFragment() {
    @Inject
    lateinit var appPreference: AppPreference
    var binding: FragmentShareOnWhatsappBottomSheetBinding? = null

    // Styles the sheet's dialog with BottomSheetDialogStyle.
    override fun getTheme(): Int = R.style.BottomSheetDialogStyle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentShareOnWhatsappBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Message gives (true, false) and status gives (false, true); cancel below closes the
            // sheet without calling back.
            shareOnWhatsapp.setOnClickListener { choose(true, false) }
            shareAsWhatsappStatus.setOnClickListener { choose(false, true) }
            cancel.setOnClickListener { dismiss() }
        }
    }

    private fun choose(whatsAppPoster: Boolean, whatsAppStatus: Boolean) {
        // Dismisses first, so the sheet is already closing when the caller handles the choice.
        dismiss()
        callback(whatsAppPoster, whatsAppStatus)
    }
}

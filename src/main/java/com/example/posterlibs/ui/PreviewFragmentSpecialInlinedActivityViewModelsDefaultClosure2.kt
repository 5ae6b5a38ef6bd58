package com.example.posterlibs.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A null producer always gives the activity's extras; requireActivity throws when the fragment is
 * detached.
 */
class PreviewFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    val parentExtrasProducer: Function0<CreationExtras>?,
    val fragment: Fragment
) : () -> CreationExtras {
    // Falls back to the activity's default extras when no producer supplies any.
    override fun invoke(): CreationExtras =
        parentExtrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}

/*
 * Supplies view-model creation extras, using the given provider's result when it exists and is
 * non-null.
 */
package com.example.posterlibs.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class EditPosterFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProvider: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Otherwise it falls back to the host activity's default extras, which requires an attached
     * fragment.
     */
    override fun invoke(): CreationExtras =
        extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}

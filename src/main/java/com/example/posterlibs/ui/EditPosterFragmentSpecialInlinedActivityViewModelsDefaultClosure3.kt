/*
 * Returns the host activity's default ViewModelProvider.Factory when invoked, and throws through
 * requireActivity if the fragment is detached.
 */
package com.example.posterlibs.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class EditPosterFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}

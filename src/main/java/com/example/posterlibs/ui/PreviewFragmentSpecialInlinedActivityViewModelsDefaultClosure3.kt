/*
 * Returns the host activity's default ViewModelProvider.Factory on demand; requireActivity throws
 * when the fragment is detached.
 */
package com.example.posterlibs.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PreviewFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}

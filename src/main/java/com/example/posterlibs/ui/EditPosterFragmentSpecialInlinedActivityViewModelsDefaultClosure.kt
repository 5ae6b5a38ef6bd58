/*
 * Returns the host activity's ViewModelStore when invoked, and requireActivity throws if the
 * fragment is not attached at that moment.
 */
package com.example.posterlibs.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class EditPosterFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

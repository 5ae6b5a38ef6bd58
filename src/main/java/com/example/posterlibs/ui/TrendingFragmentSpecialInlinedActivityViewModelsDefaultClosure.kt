/*
 * Supplies the hosting activity's ViewModelStore, so view models obtained through it are shared at
 * activity scope.
 */
package com.example.posterlibs.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TrendingFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment:Fragment):Function0<ViewModelStore>{
    override fun invoke(): ViewModelStore  = fragment.requireActivity().viewModelStore
}

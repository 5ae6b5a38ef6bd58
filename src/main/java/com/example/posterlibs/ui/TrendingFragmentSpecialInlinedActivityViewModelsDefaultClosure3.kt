/*
 * Supplies the hosting activity's default factory, used to create an activity-scoped view model
 * when the store lacks one.
 */
package com.example.posterlibs.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class TrendingFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment):Function0<ViewModelProvider.Factory>{
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}

/*
 * Chooses creation extras for an activity-scoped view model: a caller-given producer wins,
 * otherwise the activity's default extras are used.
 */
package com.example.posterlibs.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class TrendingFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment:Fragment,
):Function0<CreationExtras>{
    override fun invoke(): CreationExtras {
        // A null producer and a producer returning null both fall through to the activity default.
        val extras= extrasProducer?.invoke()
        if(extras!=null){
            return extras
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}

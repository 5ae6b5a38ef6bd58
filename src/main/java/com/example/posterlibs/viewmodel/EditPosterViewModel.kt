/*
 * Hilt-provided view model that exposes its injected AppPreference; it adds no state or behaviour.
 */
package com.example.posterlibs.viewmodel

import androidx.lifecycle.ViewModel
import com.example.posterlibs.utils.AppPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditPosterViewModel @Inject constructor(val appPreference: AppPreference)  : ViewModel(){
}

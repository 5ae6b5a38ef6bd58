/*
 * Collects device and app details into an update-key request, sends it through the injected
 * Repository on a background coroutine, and republishes each callback result through LiveData for
 * observers.
 */
package com.example.posterlibs.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.posterlibs.network.NetworkResult
import com.example.posterlibs.repository.Repository
import com.example.posterlibs.retrofit.request.UpdateKeyRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import engine.app.rest.rest_utils.RestUtils
import engine.app.server.v2.DataHubConstant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(val repository: Repository):ViewModel() {
    /**
     * Private mutable holder; outside code only sees the read-only updateKeyResult view.
     */
    private val mutableUpdateKeyResult = MutableLiveData<NetworkResult<*>>()
    val updateKeyResult: LiveData<NetworkResult<*>> = mutableUpdateKeyResult

    fun requestUpdateKey(mContext: Context) {
        // All request fields are read from the Context before the coroutine starts, so only the
        // repository call runs on IO.
        val updateKeyReq = UpdateKeyRequest()
        updateKeyReq.appID = DataHubConstant.APP_ID
        updateKeyReq.country= RestUtils.getCountryCode(mContext)
        updateKeyReq.version = RestUtils.getVersion(mContext)
        updateKeyReq.launchCount=RestUtils.getAppLaunchCount()
        updateKeyReq.osVersion= RestUtils.getOSVersion(mContext)
        updateKeyReq.screen= RestUtils.getScreenDimens(mContext)
        // The launch is tied to viewModelScope, so it is cancelled when this view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateKey(updateKeyReq) {
                // postValue is used rather than setValue because this callback may run off the
                // main thread.
                mutableUpdateKeyResult.postValue(it)
            }
        }
    }
}

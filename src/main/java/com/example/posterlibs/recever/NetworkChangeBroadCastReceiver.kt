/*
 * On each broadcast with a non-null context, checks connectivity and passes the Boolean to
 * networkListener; that lateinit listener must be assigned before a broadcast arrives, or the
 * access throws.
 */
package com.example.posterlibs.recever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.example.posterlibs.utils.isNetworkConnected

class NetworkChangeBroadCastReceiver : BroadcastReceiver() {
    lateinit var networkListener: (Boolean) -> Unit
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
           val result = it.isNetworkConnected()
            networkListener.invoke(result)
        }

    }
}

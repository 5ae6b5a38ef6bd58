/*
 * Callback for network results, each carrying an integer code and an untyped payload.
 */
package com.example.posterlibs.interfaces

interface OnNetworkListener {
    fun onSuccess(code: Int, response: Any?)
    fun onError(code: Int, throwable: Any?)
}

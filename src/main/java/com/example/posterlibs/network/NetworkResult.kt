/*
 * Sealed wrapper passed to Repository callbacks: Success carries data, Error a message, Loading
 * nothing.
 */
package com.example.posterlibs.network

sealed class NetworkResult<T>(val data:Any?=null,val message: String?=null)
{
    class Success<T>(data: Any?) :NetworkResult<T>(data)
    class Error<T>(message: String?,data: Any?=null):NetworkResult<T>(data,message)
    class Loading<T>():NetworkResult<T>()
}

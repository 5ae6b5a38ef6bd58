/*
 * Three nullable strings: a key, a splash key and a splash URL.
 */
package com.example.posterlibs.retrofit.response

data class UpdateKeyData (
    val key: String?,
    val splash_key: String?,

    val splash_url: String?
        )

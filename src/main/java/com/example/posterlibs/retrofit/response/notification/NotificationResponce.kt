/*
 * Wraps one SubCatImage as its data, with the response message and status code.
 */
package com.example.posterlibs.retrofit.response.notification

import com.example.posterlibs.retrofit.response.subcategories.SubCatImage

data class NotificationResponce(
    val data: SubCatImage,
    val message: String,
    val status: Int
)

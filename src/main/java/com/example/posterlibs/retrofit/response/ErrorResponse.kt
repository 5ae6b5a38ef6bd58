/*
 * Maps a JSON error body's status and message keys onto two Strings.
 */
package com.example.posterlibs.retrofit.response

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
        @SerializedName("status")
        var status: String,
        @SerializedName("message")
        var message: String
)

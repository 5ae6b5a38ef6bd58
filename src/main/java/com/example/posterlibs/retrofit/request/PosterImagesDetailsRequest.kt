/*
 * Request body for one poster image's details, named by img_id; Gson writes each property under
 * its @SerializedName key.
 */
package com.example.posterlibs.retrofit.request

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable Strings defaulting to null; with default Gson settings, unset fields are
 * left out of the body.
 */
data class PosterImagesDetailsRequest(

    @SerializedName("app_id")
    var appID: String? = null,

    @SerializedName("country")
    var country: String? = null,

    @SerializedName("version")
    var version: String? = null,

    @SerializedName("launchcount")
    var launchCount: String? = null,

    @SerializedName("osversion")
    var osVersion: String? = null,

    @SerializedName("screen")
    var screen: String? = null,

    @SerializedName("img_id")
    var img_id: String? = null,

    )

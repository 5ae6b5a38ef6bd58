/*
 * Request body for fetching poster images of a category and subcategory; Gson writes each property
 * under its @SerializedName key.
 */
package com.example.posterlibs.retrofit.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to null, so counts and ids travel as text, and
 * default Gson settings leave null fields out.
 */
data class PosterGetImagesRequest(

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

    @SerializedName("cat_id")
    var cat_id: String? = null,

    @SerializedName("subcat_id")
    var subcat_id: String? = null,

    )

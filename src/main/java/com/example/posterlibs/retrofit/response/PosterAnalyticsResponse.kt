/*
 * Gson model carrying the same app, country, version, launch count, OS version and screen keys as
 * UpdateKeyRequest, plus image, category, subcategory and type identifiers.
 */
package com.example.posterlibs.retrofit.response

import com.google.gson.annotations.SerializedName

/**
 * Property names equal their JSON keys, and all ten are Strings, including launchcount.
 */
data class PosterAnalyticsResponse(
    @SerializedName("app_id")
    var app_id: String,
    @SerializedName("country")
    var country: String,
    @SerializedName("launchcount")
    var launchcount: String,
    @SerializedName("osversion")
    var osversion: String,
    @SerializedName("screen")
    var screen: String,
    @SerializedName("version")
    var version: String,
    @SerializedName("img_id")
    var img_id: String,
    @SerializedName("cat_id")
    var cat_id: String,
    @SerializedName("subcat_id")
    var subcat_id: String,
    @SerializedName("type")
    var type: String
)

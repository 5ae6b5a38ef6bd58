/*
 * Holds one subcategory with its images, mapping JSON keys to properties through Gson's
 * SerializedName.
 */
package com.example.posterlibs.retrofit.response.subcategories

import com.google.gson.annotations.SerializedName

/**
 * imagesCount arrives as a String, so parse it before any arithmetic.
 */
data class Data(
    @SerializedName("images")
    val images: List<SubCatImage>,
    @SerializedName("sub_icon")
    val subIcon: String,
    @SerializedName("subcat_id")
    val subCatId: Int,
    @SerializedName("subcategoryname")
    val subCategoryName: String,
    @SerializedName("sub_view_type")
    val viewType: String,
    @SerializedName("imagescount")
    val imagesCount: String


)

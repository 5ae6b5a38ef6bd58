/*
 * Models a subcategory listing response, which Gson fills by matching each property to the JSON
 * key named in its SerializedName annotation.
 */
package com.example.posterlibs.retrofit.response.subcategories

import com.google.gson.annotations.SerializedName

data class SubCategoriesResponse(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("clickedcatID")
    val clickedcatID: Int
)

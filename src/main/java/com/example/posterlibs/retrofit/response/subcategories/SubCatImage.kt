/*
 * Holds one image entry of a template response; every property is nullable, and only template_id
 * can be reassigned after construction.
 */
package com.example.posterlibs.retrofit.response.subcategories

data class SubCatImage(
    val bottom_color: String?,
    val fields: Fields?,
    val image_path: String?,
    val img_id: Int?,
    val subcat_id: Int?,
    var template_id: String?,
    val text_color: String?
)

/*
 * Carries the category list plus the response's message and status code.
 */
package com.example.posterlibs.retrofit.response.categories

data class CategoriesResponse(
    val data: List<Data>,
    val message: String,
    val status: Int
)

/*
 * Describes one category; isSelected defaults to false, so each starts unselected.
 */
package com.example.posterlibs.retrofit.response.categories

data class Data(
    val cat_id: Int,
    val categoryname: String,
    val icon: String,
    var isSelected: Boolean = false
)

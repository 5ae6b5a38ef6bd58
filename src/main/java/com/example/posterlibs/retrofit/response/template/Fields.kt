/*
 * Carries the text and image values for a template's fields; all eleven properties are non-null
 * strings set at construction.
 */
package com.example.posterlibs.retrofit.response.template

data class Fields(
    val address: String,
    val bride_name: String,
    val datetime: String,
    val groom_name: String,
    val heading: String,
    val image: String,
    val middle_text: String,
    val phone: String,
    val title: String,
    val description: String,
    val name:String,
)

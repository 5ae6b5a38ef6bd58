/*
 * Holds optional text values, all nullable and mutable with null defaults, so an instance can
 * start empty and be filled later.
 */
package com.example.posterlibs.retrofit.response.subcategories

/**
 * Check each field for null before use.
 */
data class Fields(
    var address: String? = null,
    var datetime: String? = null,
    var email: String? = null,
    var heading: String? = null,
    var logo: String? = null,
    var name: String? = null,
    var phone: String? = null,
    var title: String? = null,
    var website: String? = null,
    var description: String? = null,
    var image: String? = null,
    var groom_name: String? = null,
    var bride_name: String? = null,
    var middle_text: String? = null
)

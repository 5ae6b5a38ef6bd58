/*
 * Writes one input string to the website view and then to the Fields website property.
 */
package com.example.posterlibs.ui

import com.example.posterlibs.retrofit.response.subcategories.Fields
import com.hello.world.databinding.FragmentInvitationsTypeThreeBinding

internal class InvitationsTypeThreeWebsiteUpdater(
    private val binding: FragmentInvitationsTypeThreeBinding,
    private val fields: Fields
) : (String) -> Unit {
    override fun invoke(inputText: String) {
        bindWebsite(inputText)
    }

    fun bindWebsite(inputText: String) {
        // The value goes in unchanged, with no URL check.
        binding.website.text = inputText
        fields.website = inputText
    }
}

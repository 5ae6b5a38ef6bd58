/*
 * Mirrors one input string into the email view and the Fields email property.
 */
package com.example.posterlibs.ui

import com.example.posterlibs.retrofit.response.subcategories.Fields
import com.hello.world.databinding.FragmentInvitationsTypeThreeBinding

internal class InvitationsTypeThreeEmailUpdater(
    private val binding: FragmentInvitationsTypeThreeBinding,
    private val fields: Fields,
) : (String) -> Unit {
    override fun invoke(inputText: String) {
        bindEmail(inputText)
    }

    fun bindEmail(inputText: String) {
        binding.email.text = inputText
        // Changes the passed Fields instance in place, so its holder sees the new email.
        fields.email = inputText
    }
}

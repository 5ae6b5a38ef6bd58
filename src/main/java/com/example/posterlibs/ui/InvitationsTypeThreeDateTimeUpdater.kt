/*
 * Puts one input string in both the dateTime view and the Fields datetime property.
 */
package com.example.posterlibs.ui

import com.example.posterlibs.retrofit.response.subcategories.Fields
import com.hello.world.databinding.FragmentInvitationsTypeThreeBinding

internal class InvitationsTypeThreeDateTimeUpdater(
    private val binding: FragmentInvitationsTypeThreeBinding,
    private val fields: Fields,
) : (String) -> Unit {
    override fun invoke(inputText: String) {
        bindDateTime(inputText)
    }

    fun bindDateTime(inputText: String) {
        // The text is stored as given, with no date parsing or formatting here.
        binding.dateTime.text = inputText
        fields.datetime = inputText
    }
}

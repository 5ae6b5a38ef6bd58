/*
 * Sends one input string to both the phoneNumber view and the Fields phone property.
 */
package com.example.posterlibs.ui

import com.example.posterlibs.retrofit.response.subcategories.Fields
import com.hello.world.databinding.FragmentInvitationsTypeThreeBinding

internal class InvitationsTypeThreePhoneUpdater(
    private val binding: FragmentInvitationsTypeThreeBinding,
    private val fields: Fields,
) : (String) -> Unit {
    /**
     * Calling the instance as a function, as a callback would, runs bindPhone.
     */
    override fun invoke(inputText: String) {
        bindPhone(inputText)
    }

    fun bindPhone(inputText: String) {
        binding.phoneNumber.text = inputText
        fields.phone = inputText
    }
}

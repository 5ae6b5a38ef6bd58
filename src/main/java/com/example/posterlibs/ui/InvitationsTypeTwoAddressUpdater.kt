package com.example.posterlibs.ui

import com.example.posterlibs.retrofit.response.subcategories.Fields
import com.hello.world.databinding.FragmentInvitationsTypeTwoBinding

/**
 * Usable as a (String) -> Unit. The view and fields.address always get the same text, the view
 * first.
 */
internal class InvitationsTypeTwoAddressUpdater(
    private val binding: FragmentInvitationsTypeTwoBinding,
    private val fields: Fields
) : (String) -> Unit {

    override fun invoke(inputText: String) {
        // Update the TextView text
        binding.address.text = inputText

        // Update the address in the Fields object
        fields.address = inputText
    }
}

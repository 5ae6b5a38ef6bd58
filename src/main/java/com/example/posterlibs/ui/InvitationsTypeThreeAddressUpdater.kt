/*
 * Writes one input string to both the address view and the Fields address property, so the screen
 * and the data hold the same value.
 */
package com.example.posterlibs.ui

import com.example.posterlibs.retrofit.response.subcategories.Fields
import com.hello.world.databinding.FragmentInvitationsTypeThreeBinding

internal class InvitationsTypeThreeAddressUpdater(
    private val binding: FragmentInvitationsTypeThreeBinding,
    private val fields: Fields,
) : (String) -> Unit {
    /**
     * Makes the instance usable as a (String) -> Unit callback.
     */
    override fun invoke(inputText: String) {
        bindAddress(inputText)
    }

    fun bindAddress(inputText: String) {
        binding.address.text = inputText
        fields.address = inputText
    }
}

/*
 * Keeps the binding's name view and the name in a Fields object in step, and can be passed
 * wherever a (String) -> Unit callback is expected.
 */
package com.example.posterlibs.ui

import com.example.posterlibs.retrofit.response.subcategories.Fields
import com.hello.world.databinding.FragmentInvitationsTypeOneBinding

internal class InvitationsTypeOneNameUpdater(
    private val binding: FragmentInvitationsTypeOneBinding,
    private val fields: Fields,
) : (String) -> Unit {

    fun onNameChanged(inputText: String) {
        binding.name.setText(inputText)
        fields.name = inputText
    }

    /**
     * Each call as a function forwards the text to onNameChanged.
     */
    override fun invoke(p1: String) {
        onNameChanged(p1)
    }
}

/*
 * Wraps the generated view-binding inflate call in a three-argument function object, so code
 * expecting a binding factory can build the user-details binding.
 */
package com.example.posterlibs.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.world.databinding.FragmentUserDetailsBinding

// FragmentUserDetailsBinding.inflate への関数参照
internal object UserDetailsFragmentClosure :
        (LayoutInflater, ViewGroup?, Boolean) -> FragmentUserDetailsBinding {
    /**
     * Arguments pass through unchanged; attachToParent decides whether the inflated root joins
     * container.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentUserDetailsBinding =
        FragmentUserDetailsBinding.inflate(inflater, container, attachToParent)
}

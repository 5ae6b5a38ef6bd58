/*
 * Wraps the generated view-binding inflate call in a three-argument function object, so code
 * expecting a binding factory can build the trending layout's binding.
 */
package com.example.posterlibs.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.world.databinding.TrandingLayoutBinding

// TrandingLayoutBinding.inflate への関数参照
internal object TrendingFragmentClosure :
        (LayoutInflater, ViewGroup?, Boolean) -> TrandingLayoutBinding {
    /**
     * All three arguments pass straight through, and attachToParent decides whether the inflated
     * root joins container.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): TrandingLayoutBinding = TrandingLayoutBinding.inflate(inflater, container, attachToParent)
}

/*
 * Wraps FragmentPreviewBinding.inflate in a singleton function object, so the binding factory can
 * be passed around as a plain value.
 */
package com.example.posterlibs.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.world.databinding.FragmentPreviewBinding

internal object PreviewFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPreviewBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPreviewBinding = FragmentPreviewBinding.inflate(inflater, parent, attachToParent)
}

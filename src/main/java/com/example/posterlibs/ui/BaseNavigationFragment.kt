/*
 * An abstract fragment base that hands its view-binding inflate function straight to BaseFragment
 * and adds nothing else.
 */
package com.example.posterlibs.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseNavigationFragment<VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragment<VB>(inflate)

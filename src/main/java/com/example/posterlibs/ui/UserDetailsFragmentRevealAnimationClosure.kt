/*
 * Animator listener that makes the given view visible once the animation finishes.
 */
package com.example.posterlibs.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class UserDetailsFragmentRevealAnimationClosure(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Also runs after cancel, since a cancelled animator still reports its end.
        view.visibility = View.VISIBLE
    }
}

/*
 * Base fragment that builds its view binding through a constructor-supplied inflate function and
 * keeps it only while the view exists. Once the view is created, it calls the overridable
 * setupNavigation hook and then builds a non-cancelable loading dialog a single time. Subclasses
 * call showLoadingDialog and dismissLoadingDialog, which do nothing if the dialog could not be
 * built.
 */
package com.example.posterlibs.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hello.world.R

abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep a reference
     * to a destroyed view.
     */
    private var _binding: VB? = null

    private var loadingDialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = inflate.invoke(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavigation()
        // This runs on every view creation, but the dialog is built only once because
        // loadingDialog is not cleared in onDestroyView.
        createLoadingDialog()
    }

    open fun setupNavigation() {}

    fun createLoadingDialog() {
        if (loadingDialog == null) {
            // With no context, loadingDialog stays null and the show and dismiss calls do nothing.
            loadingDialog = context?.let {
                MaterialAlertDialogBuilder(it).apply {
                    setCancelable(false)
                    setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_rounded_dialog
                        )
                    )
                    setView(R.layout.loader_layout)
                }.create()
            }
        }
    }

    fun showLoadingDialog() = loadingDialog?.show()

    fun navigateToStaticPreview() {
        // A non-inclusive popUpTo removes back-stack entries above tranding_navigation but keeps
        // that entry.
        val options = NavOptions.Builder().setPopUpTo(R.id.tranding_navigation, false).build()
        findNavController().navigate(R.id.staticPreviewFragment, null, options)
    }

    fun dismissLoadingDialog() = loadingDialog?.dismiss()

    /**
     * Returns null before onCreateView and after onDestroyView, so callers must check for null.
     */
    val binding: VB?
        get() = _binding

}

/*
 * Shows the user's downloaded gallery files in a list and lets them share or delete several at
 * once. setupNavigation registers an observer on the activity-scoped TrendingViewModel's
 * galleryLive and then asks it to load the files. Each emitted list goes through initObserver to
 * setupAdapter, which builds a fresh adapter and toggles the empty-list message. A long press
 * turns on a bottom bar whose share and delete actions work on items flagged isSelected. Both the
 * system back button and the toolbar arrow go through handleBackPress, which leaves selection mode
 * before it navigates away.
 */
package com.example.posterlibs.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.posterlibs.adapter.GalleryAdapter
import com.example.posterlibs.interfaces.RecyclerViewOnItemClickListener
import com.example.posterlibs.model.GalleryData
import com.example.posterlibs.utils.AppPreference
import com.example.posterlibs.utils.hide
import com.example.posterlibs.utils.show
import com.example.posterlibs.utils.shareMultiplePosters
import com.example.posterlibs.utils.showDeleteConfirmationDialog
import com.example.posterlibs.viewmodel.TrendingViewModel
import com.hello.world.R
import com.hello.world.databinding.MyGalleryLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class MyGalleryFragment : Hilt_MyGalleryFragment<MyGalleryLayoutBinding>(MyGalleryLayoutBinding::inflate) {
    /**
     * Replaced with a new instance on every list emission, so the selection callbacks always refer
     * to the current adapter.
     */
    private var adapter: GalleryAdapter? = null

    /**
     * The same list object that is passed to the adapter, so the delete action removes entries
     * from the list the adapter was built with.
     */
    private var fileList: List<GalleryData>? = null

    @Inject
    lateinit var appPreference: AppPreference

    /**
     * Scoped to the activity, so the image path stored before opening the preview sits in a view
     * model shared across the activity's fragments.
     */
    private val trendingViewModel:TrendingViewModel by activityViewModels()

    /**
     * Enabled from construction, so it takes every back press while it is registered.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPress()
        }
    }

    /**
     * The callback is registered with this fragment as lifecycle owner, so it stops applying once
     * the fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Register the callback to be invoked when the back button is pressed
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }

    override fun setupNavigation() {
        binding?.toolbar?.title = getString(R.string.my_downloads)
        observeFiles()
        loadData()
        setupToolbar()
        // The flag is cleared each time the gallery is set up.
        appPreference.isNewFileDownload = false
    }

    private fun onToolbarNavigationClick(view: View) {
        handleBackPress()
    }

    private fun initObserver(file: ArrayList<GalleryData>?) {
        Log.d("MyGalleryFragment", "initObserver A14 : $file")
        // If the fileList is not empty, setup the RecyclerView
        if (!file.isNullOrEmpty() && file.isNotEmpty()) {
            setupAdapter(file)
            binding?.dataNotFoundMessage?.hide() // Hide the no-data message when list has items
        } else {
            // Show empty list message
            setupAdapter(file)
            binding?.dataNotFoundMessage?.show() // Display message when list is empty
        }
    }

    private fun handleBackPress() {
        // In selection mode, back only clears the selection and restores the title, without
        // leaving the screen.
        if (adapter?.selectionMode == true) {
            adapter?.clearSelection()
            binding?.bottomView?.visibility = View.GONE
            binding?.toolbar?.title = getString(R.string.my_downloads)
            if (adapter?.galleryItems?.isEmpty() == true) {
                binding?.dataNotFoundMessage?.show() // show the no-data message
            } else {
                binding?.dataNotFoundMessage?.hide() // hide the no-data message
            }
        } else {
            // A missing argument reads as false, so the default is to navigate up.
            val isComeFromDashBoard =
                arguments?.getBoolean("is_come_from_dashboard") == true
            if (isComeFromDashBoard) {
                activity?.finish()
            } else {
                findNavController().navigateUp()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadData() {
        trendingViewModel.getMyGalleryFile()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupAdapter(myDownloads: ArrayList<GalleryData>?) {
        fileList = myDownloads
        adapter = activity?.let {
            GalleryAdapter(it, fileList, object :
                RecyclerViewOnItemClickListener<GalleryData> {
                override fun onItemSelected(sub: GalleryData, clickType: String, size: Int) {
                    // size is the selected count reported by the adapter, and zero means the last
                    // item was deselected, so selection mode is ended.
                    if (size == 0) {
                        binding?.toolbar?.title = getString(R.string.my_folder)
                        adapter?.clearSelection()
                        binding?.bottomView?.visibility = View.GONE
                    } else {
                        binding?.toolbar?.title = "Selected ( $size Items )"
                    }
                    // Any click type other than "LongClick" opens the preview, with the tapped
                    // file's path stored in the view model first.
                    if (clickType != "LongClick") {
                        trendingViewModel.setImagePath(sub.filePath)
                        findNavController().navigate(R.id.myGalleryPreview)
                    }
                }

                // The share and delete listeners are set again on each long press and replace the
                // earlier ones, so they act on the latest list.
                override fun onLongItemSelected(list: List<GalleryData>?, clickType: String) {
                    binding?.bottomView?.visibility = View.VISIBLE
                    binding?.toolbar?.title = "Selected ( 1 Items )"
                    binding?.tvShare?.setOnClickListener {
                        val imageFiles = mutableListOf<File>()
                        // A null list makes the !! throw here.
                        for (g in list?.indices!!) {
                            if (list[g].isSelected) {
                                imageFiles.add(File(list[g].filePath))
                            }
                        }
                        if (imageFiles.isNotEmpty()) {
                            activity?.let { it1 -> it1.shareMultiplePosters(imageFiles) }
                        }
                        adapter?.clearSelection()
                        binding?.bottomView?.visibility = View.GONE
                    }
                    binding?.tvDelete?.setOnClickListener {
                        context?.let { it1 ->
                            // Show Delete Confirmation Dialog before performing the delete action
                            showDeleteConfirmationDialog(it1, {
                                // If the user confirms, perform the delete operation
                                Log.d("MyGalleryFragment", "onLongItemSelected A14 0000 : ${fileList?.size}")
                                // An entry leaves the list only when its file existed and delete
                                // was called. For example, if three items are selected and one
                                // file is already gone, two entries are removed and one stays.
                                val iterator = (fileList as ArrayList<GalleryData>).listIterator()
                                while (iterator.hasNext()) {
                                    val data = iterator.next()
                                    if (data.isSelected) {
                                        val file = File(data.filePath)
                                        if (file.exists()) {
                                            file.delete()
                                            iterator.remove() // Remove from the list through the iterator
                                        }
                                    }
                                }
                                adapter?.notifyDataSetChanged()
                                // This runs the same path as a back press, so if the adapter is
                                // still in selection mode, the selection is cleared and the bottom
                                // bar hidden.
                                handleBackPress()

                            }, {
                                // Nothing happens when the dialog is cancelled
                            })
                        }
                    }
                }
            })
        }
        // If the fragment has no activity, adapter is null and the RecyclerView is given no
        // adapter.
        binding?.recyclerViewViewAll?.adapter = adapter
    }

    private fun setupToolbar() {
        binding?.toolbar?.setNavigationOnClickListener {
            onToolbarNavigationClick(it)
        }
    }

    private fun observeFiles() {
        // The observer is tied to the view lifecycle, so emissions stop reaching initObserver once
        // the view is destroyed.
        trendingViewModel.galleryLive.observe(viewLifecycleOwner) { files ->
            initObserver(files)
        }
    }

}

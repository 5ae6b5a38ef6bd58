/*
 * Shows the photos recorded in MyDataBase as a list, newest first, reloaded on every resume, with
 * an empty-state view when there are none. Tapping a row opens the photo; in selection mode the
 * action bar shares or deletes the selected ones. Each selection change makes the host activity,
 * if it implements OnItemCountListener, receive the count. Leaving selection mode sends -1. Every
 * UI step goes through the nullable binding, so calls after onDestroyView skip the views.
 */
package version_3.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import info.androidhive.slidingmenu.service.hideView
import info.androidhive.slidingmenu.service.showView
import java.io.File
import pnd.app2.vault5.databinding.BreakinFragmentBinding
import version_3.bottomsheet.BreakingAlertTutorialFragment
import version_3.breakalert.BreakingAlertAdapter
import version_3.breakalert.BreakingAlertSetting
import version_3.breakalert.HiddenImageActivity
import version_3.breakalert.HiddenItem
import version_3.breakalert.MyDataBase

/** The intruder photos taken after wrong PINs or patterns: open, share or delete them. */
class BreakAlertFragment : Fragment() {

    /** Told how many photos are selected, or -1 when the selection ends. */
    interface OnItemCountListener {
        fun onItemCountChanged(count: Int)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: BreakinFragmentBinding? = null
    private var adapter: BreakingAlertAdapter? = null
    private var database: MyDataBase? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BreakinFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        database = MyDataBase(requireContext())
        // A local val, so the click lambdas below capture a non-null adapter.
        val adapter = BreakingAlertAdapter()
        this.adapter = adapter
        adapter.onItemClick = { item ->
            startActivity(Intent(requireContext(), HiddenImageActivity::class.java).putExtra("hidden_image", item.iconPath))
        }
        // The adapter's arguments are ignored; the count is taken afresh from the items.
        adapter.onSelectionChanged = { _, _ -> onSelectionChanged() }
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            btnSetting.setOnClickListener { startActivity(Intent(requireContext(), BreakingAlertSetting::class.java)) }
            howItWork.setOnClickListener { BreakingAlertTutorialFragment().show(childFragmentManager, "how_it_works") }
            selectAll.setOnClickListener {
                adapter.setAllSelected(true)
                onSelectionChanged()
            }
            btnDelete.setOnClickListener { deleteSelected() }
            btnShare.setOnClickListener { shareSelected() }
            // The share/delete bar stays hidden until the first selection change shows it.
            hideView(btnRl)
        }
    }

    override fun onResume() {
        super.onResume()
        loadItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun loadItems() {
        // Items that are not HiddenItem are dropped and the rest sorted by install, largest first:
        // install values 100, 300, 200 list as 300, 200, 100. With no database the list is empty
        // and the empty-state view shows.
        val items = database?.allHiddenItems?.filterIsInstance<HiddenItem>()
            ?.sortedByDescending { it.install }?.toMutableList() ?: mutableListOf()
        adapter?.submitItems(items, requireActivity())
        binding?.apply {
            if (items.isEmpty()) {
                hideView(recyclerView)
                showView(contentBreakin)
            } else {
                showView(recyclerView)
                hideView(contentBreakin)
            }
        }
    }

    /**
     * A selected item without a path is left out, so the reported count matches what share and
     * delete can act on.
     */
    private fun selectedPhotos(): List<HiddenItem> =
        adapter?.items?.filter { it.isItemSelected && it.iconPath != null } ?: emptyList()

    private fun onSelectionChanged() {
        binding?.let { showView(it.btnRl) }
        (activity as? OnItemCountListener)?.onItemCountChanged(selectedPhotos().size)
    }

    fun isSelectionMode(): Boolean = adapter?.selectionMode == true

    /**
     * Turning selection off clears every selection, hides the bar and reports -1; either way all
     * rows redraw.
     */
    fun setSelectionMode(flag: Boolean) {
        val adapter = adapter ?: return
        adapter.selectionMode = flag
        if (!flag) {
            adapter.setAllSelected(false)
            binding?.let { hideView(it.btnRl) }
            (activity as? OnItemCountListener)?.onItemCountChanged(-1)
        }
        adapter.notifyDataSetChanged()
    }

    private fun deleteSelected() {
        // Each file is removed from storage and then its row by the same path; afterwards
        // selection ends and the list reloads from the database.
        for (item in selectedPhotos()) {
            File(item.iconPath ?: continue).delete()
            database?.deleteByIcon(item.iconPath)
        }
        setSelectionMode(false)
        loadItems()
    }

    private fun shareSelected() {
        val context = requireContext()
        val uris = ArrayList<Uri>()
        for (item in selectedPhotos()) {
            // Each file becomes a content URI from FileProvider, and the read-grant flag below
            // lets the receiving app open it.
            uris.add(FileProvider.getUriForFile(context, "pnd.app2.vault5.fileprovider", File(item.iconPath ?: continue)))
        }
        // With nothing shareable selected, no chooser opens.
        if (uris.isEmpty()) return
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            .setType("image/*")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, null))
    }
}

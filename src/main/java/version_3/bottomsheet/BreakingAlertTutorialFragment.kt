/*
 * Bottom sheet that shows the breaking-alert tutorial layout with an ads banner. Its single
 * acknowledgement button closes it.
 */
package version_3.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

import engine.app.adshandler.AHandler

import pnd.app2.vault5.R

class BreakingAlertTutorialFragment : BottomSheetDialogFragment() {

    var adsBannerLayout: LinearLayout? = null

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_breakingalert_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews(view)
    }

    /**
     * Runs on every view creation, so each recreated view gets its own newly requested banner
     * view. The OK button simply dismisses the sheet.
     */
    fun setupViews(view: View) {

        adsBannerLayout = view.findViewById(R.id.ads_banner)

        view.findViewById<MaterialButton>(R.id.ok_i_understand).setOnClickListener { onCloseClick(it) }
        adsBannerLayout?.addView(AHandler.getInstance().getBannerView(activity))

    }

    /**
     * Both this sheet and the other sheets in this package use the same BottomSheetDialogTheme.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}

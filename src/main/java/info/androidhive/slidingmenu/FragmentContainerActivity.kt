/*
 * Hosts one fragment chosen by a string extra: onCreate reads the type from the intent, and
 * inflateFragment puts SettingPage or BreakAlertFragment into the container with a matching
 * toolbar title. System back presses and the toolbar navigation icon both go through
 * handleBackPress, which lets BreakAlertFragment leave selection mode before the activity goes
 * back. A picked language triggers a confirmation dialog that restarts MainActivity.
 * Selection-count callbacks from BreakAlertFragment rewrite the toolbar title.
 */
package info.androidhive.slidingmenu

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentContainerView
import app.ads.StringPickerDialog
import com.google.android.material.appbar.MaterialToolbar
import info.androidhive.slidingmenu.service.getFragmentTypeKey
import info.androidhive.slidingmenu.service.getIntruderValue
import info.androidhive.slidingmenu.service.getSettingValue
import pnd.app2.vault5.R
import pnd.app2.vault5.SettingPage
import version_3.BaseActivity
import version_3.fragment.BreakAlertFragment

class FragmentContainerActivity : BaseActivity(), StringPickerDialog.OnClickListener, BreakAlertFragment.OnItemCountListener {

    private var fragmentContainer: FragmentContainerView? = null
    private var toolbar: MaterialToolbar? = null
    /**
     * Holds "NA" only until onCreate, which overwrites it with the extra or with null when the
     * extras or the key are missing.
     */
    var screenType: String? = "NA"
    private fun inflateFragment() {
        Log.d("TAG", "inflateFragment:  $screenType  ${getIntruderValue()}")
        // There is no else branch, so a value matching neither key adds no fragment and leaves the
        // toolbar title unchanged.
        when (screenType) {
            getSettingValue() -> {
                toolbar?.title = getString(R.string.settings)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainerView, SettingPage())
                    .commit()
            }

            getIntruderValue() -> {
                toolbar?.title = getString(R.string.intruder)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainerView, BreakAlertFragment())
                    .commit()
            }


        }
        // Set whatever branch ran, so the navigation icon also reaches handleBackPress when the
        // container is empty.
        toolbar?.setNavigationOnClickListener {
            handleBackPress()
        }
    }

    private fun handleBackPress() {
        // Check if the current fragment is BreakAlertFragment
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView)

        // findFragmentById returns whichever fragment currently occupies the container.
        if (currentFragment is BreakAlertFragment) {
            // Let the BreakAlertFragment leave selection mode first
            if (currentFragment.isSelectionMode()) {
                // If in selection mode, turn off selection mode
                currentFragment.setSelectionMode(false)
            } else {
                // If not in selection mode, proceed with the normal back action
                super.onBackPressed()
            }
        } else {
            // If the current fragment is not BreakAlertFragment, proceed with the normal back action
            super.onBackPressed()
        }
    }

    private fun showLanguageDialog(lang: String) {
        var dialog: AlertDialog
        dialog = AlertDialog.Builder(this).create();
        dialog.setTitle("" + resources.getString(R.string.app_name))
        dialog.setMessage(resources.getString(R.string.pindi_text_on_lang_change))
        dialog.setButton(
            "" + resources.getString(R.string.pindi_ok),
            DialogInterface.OnClickListener { dia, which ->
                this@FragmentContainerActivity.finish()
                Toast.makeText(applicationContext, "Set Language : $lang", Toast.LENGTH_LONG)
                    .show()
                startActivity(Intent(applicationContext, MainActivity::class.java))
                dia.dismiss()
            }
        )
        dialog.setButton2(
            "" + resources.getString(R.string.pindi_cancel),
            DialogInterface.OnClickListener { dia, which -> dia.dismiss() }
        )
        dialog.show()
    }

    override fun onLanguagePicked(name: String?) {
        // A null name is dropped and shows no dialog.
        name?.let { showLanguageDialog(it) }
    }

    override fun onItemCountChanged(count: Int) {
        // A count of -1 restores the intruder title. Any other count, for example 3, shows the
        // selected string followed by " : 3".
        toolbar?.title = if (count==-1) getText(R.string.intruder).toString() else getText(R.string.selected).toString() + " : " + count
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        fragmentContainer = findViewById(R.id.fragmentContainerView)
        toolbar = findViewById(R.id.setting_page_toolbar)
        setSupportActionBar(toolbar)
        val extras = intent.extras
        screenType = extras?.getString(getFragmentTypeKey())
        // Runs after the toolbar lookup, so the title and navigation listener bind to a real
        // toolbar.
        inflateFragment()
    }

    override fun onBackPressed() {
        handleBackPress()
    }
}

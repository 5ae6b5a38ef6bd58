/*
 * Lists the languages and restarts the app in the one the user picks. onCreate builds
 * LanguageAdapter from the code stored in GCMPreferences, using 0 when none is stored, and
 * registers this activity as its listener. onLanguageSelected applies the code through
 * AppUtilsLang, relaunches SplashActivity, and saves the code.
 */
package version_3.bottomsheet

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.appbar.MaterialToolbar

import engine.app.adshandler.AHandler
import engine.app.fcm.GCMPreferences

import pnd.app2.vault5.R

import version_3.SplashActivity
import version_3.adapter.AppUtilsLang
import version_3.adapter.LanguageAdapter

class LanguageActivity : AppCompatActivity(), LanguageAdapter.ViewClickListener {

    var listView: ListView? = null
    var toolbar: MaterialToolbar? = null
    var adapter: LanguageAdapter? = null

    var prefs:GCMPreferences?=null

    override fun onLanguageSelected(langCode: Int) {
        AppUtilsLang.setLanguage(this@LanguageActivity,langCode);
        val intent = Intent(this@LanguageActivity, SplashActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes every activity of the old task, so no screen in the
        // previous language stays on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        finish()
        startActivity(intent)
        prefs?.setLocalisationLang(langCode)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lang_view_list_title)
        // prefs is created only once and must exist before the adapter reads the stored language
        // from it.
        if (prefs==null){
            prefs= GCMPreferences(this)
        }
        listView= findViewById<View>(R.id.recycleview_lang) as ListView
        toolbar= findViewById<View>(R.id.toolbar) as MaterialToolbar
         adapter = LanguageAdapter(this@LanguageActivity, prefs?.getLocalisationLang()?:0,this)
        listView?.adapter=adapter
        toolbar?.setNavigationOnClickListener { navigateBack(it) }

        // Requires a LinearLayout with id banner_ads in this layout; a missing view would throw
        // here.
        findViewById<LinearLayout>(R.id.banner_ads).addView(AHandler.getInstance().getBannerView(this))
    }

    private fun navigateBack(it: View) {
        onBackPressed()
    }
}

/*
 * Two-page introduction screen. It builds two intro items, each an icon, a title and a subtitle,
 * and hands them to a generic paged adapter. The adapter uses a binding factory and an item binder
 * to render each page, and the pager is then linked to a tab strip. onCreate must build the items
 * before setting up the pager. It then wires two buttons: one opens a user-details sheet whose
 * completion clears the first-time flag and opens MainActivity flagged as coming from the intro,
 * and the other opens MainActivity directly. Both paths finish this screen.
 */
package version_3.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.example.posterlibs.ui.bottomsheet.UserDetailsBottomSheetFragment
import com.example.posterlibs.utils.AppPreference
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import engine.app.adshandler.AHandler
import info.androidhive.slidingmenu.MainActivity
import pnd.app2.vault5.R
import pnd.app2.vault5.databinding.ActivityIntroBinding
import pnd.app2.vault5.databinding.IntroItemLayoutBinding
import version_3.adapter.BaseAdapter
import version_3.model.IntroModel

@AndroidEntryPoint
class IntroActivity : Hilt_IntroActivity() {
    var binding: ActivityIntroBinding? = null
    private var adapter: BaseAdapter<IntroModel>? = null

    /**
     * Filled by initIntroItems and passed to the adapter, so it must exist before initViewPager
     * runs.
     */
    private var introItems: MutableList<IntroModel>? = null

    private fun setClickListeners() {
        binding?.apply {
            createPoster.setOnClickListener {

                // The lambda runs when the sheet calls it back, not when the button is tapped.
                UserDetailsBottomSheetFragment {
                    AppPreference(this@IntroActivity).isFirsTimeUserDetails = false
                    startActivity(
                        Intent(
                            this@IntroActivity,
                            MainActivity::class.java
                        ).putExtra("is_come_from_intro_activity", true)
                    )

                    finish()
                }.show(supportFragmentManager, "")

            }
            lockApp.setOnClickListener {
                startActivity(Intent(this@IntroActivity, MainActivity::class.java))
                finish()
            }
        }
    }

    private fun initIntroItems() {
        // Items are appended, never replaced, so a second call would double the list to four
        // pages.
        if (introItems == null) introItems = arrayListOf()

        introItems?.add(
            IntroModel(
                ContextCompat.getDrawable(this, R.drawable.ic_app_lock_intro_page_icon),
                getString(R.string.lock_apps),
                getString(R.string.intro_page_app_lock_sub_title)
            )
        )

        introItems?.add(
            IntroModel(
                ContextCompat.getDrawable(this, R.drawable.ic_poster_intro_page_icon),
                getString(R.string.create_poster),
                getString(R.string.intro_page_create_poster_subtitle)
            )
        )
    }

    private fun initViewPager() {

        binding?.apply {
            // Created on first use so repeated setup reuses one adapter.
            if (adapter == null) adapter = BaseAdapter()

            adapter?.setItems(introItems)
            adapter?.setViewBindingFactory { viewGroup, _ ->
                IntroItemLayoutBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            }

            // The binding arrives untyped and is cast to the type the factory above inflates, so
            // the factory and binder must change together.
            adapter?.setItemBinder { item: IntroModel, _, bindingT ->
                (bindingT as IntroItemLayoutBinding).apply {
                    image.setImageDrawable(item.icon)
                    title.text = item.title
                    subTitle.text = item.subTitle
                }
            }

            viewPager.adapter = adapter

            // The empty tab configurator leaves tabs without text or icon, so the mediator's one
            // tab per page serves as a page indicator.
            TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, _: Int ->
            }.attach()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Order matters: items, then the pager that reads them, then the listeners.
        initIntroItems()
        initViewPager()
        setClickListeners()
        binding?.apply {
            // Adds the view returned by AHandler.loadS; the safe call skips this when the layout
            // has no addsContainer.
            addsContainer?.addView(AHandler.getInstance().loadS(this@IntroActivity))
        }
    }
}

/*
 * Shows three main fragments in a ViewPager2 that only the bottom navigation bar can move. Tapping
 * a nav item sets the pager page, and the page-change callback checks the matching nav item back,
 * keeping the two in step. It requests an interstitial ad each time the screen resumes.
 */
package com.evraria.module_splash

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.navigation.NavigationBarView
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.fragment.MainHomeFragment
import com.evraria.module_main.fragment.MainMineFragment
import com.evraria.module_main.fragment.MainRecommendFragment
import com.evraria.module_splash.databinding.ActivitySplaceMainBinding
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder

class SplaceMainActivity : BaseViewModelActivity<ActivitySplaceMainBinding, BaseViewModel>() {

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivitySplaceMainBinding {
        return ActivitySplaceMainBinding.inflate(layoutInflater)
    }

    override fun initView() {
         // The fragments are built once and served by index. This list order must match the nav
         // menu's item order, 0 to 2.
         val fragmentList = ArrayList<Fragment>()
        fragmentList.add(MainHomeFragment())
        fragmentList.add(MainRecommendFragment())
        fragmentList.add(MainMineFragment())

        // Removing the insets listener drops any padding the view would add in response to window
        // insets.
        binding.navView.setOnApplyWindowInsetsListener(null)
        //始终显示文字
        binding.navView.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED)
        // A null tint list keeps icons in their own drawable colours instead of the menu tint.
        binding.navView.itemIconTintList=null

        binding.navView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> {
                    binding.vpViewPager.setCurrentItem(0)
                }
                R.id.navigation_recommend -> {
                    binding.vpViewPager.setCurrentItem(1)
                }
                R.id.navigation_mine -> {
                    binding.vpViewPager.setCurrentItem(2)
                }
            }
            // Returning true lets the tapped item show as selected.
            true
        }
        // Swiping is off, so pages change only through the nav bar. The offscreen limit below
        // equals the page count, which keeps all three pages alive.
        binding.vpViewPager.isUserInputEnabled = false
        //设置缓存页面
        binding.vpViewPager.offscreenPageLimit = fragmentList.size
        binding.vpViewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int = fragmentList.size

            override fun createFragment(position: Int): Fragment = fragmentList[position]
        }
        binding.vpViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getItem(position) assumes the menu order and the page order are the same.
                binding.navView.menu.getItem(position).isChecked = true
            }
        })
    }

    override fun initExitLoadAd(): Boolean = false

    /**
     * Runs on every resume, so an interstitial load is requested each time the activity returns to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()

        //加载插页广告
        CSJAdMangeHolder.getInstance().loadInterstitialFullAd(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

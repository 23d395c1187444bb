/*
 * Checks that SplaceMainActivity opens on the home page of its ViewPager2 with swiping turned off,
 * and that the bottom bar's recommend and mine items move it to pages 1 and 2. page() finds a
 * fragment's view by class, and onScreen() is true only when some part of the view lies within the
 * visible window, so a page that was scrolled away reads false.
 */
package com.evraria.module_splash

import android.view.View
import androidx.fragment.app.Fragment
import com.evraria.AppTestBase
import com.evraria.module_main.fragment.MainHomeFragment
import com.evraria.module_main.fragment.MainMineFragment
import com.evraria.module_main.fragment.MainRecommendFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplaceMainActivityTest : AppTestBase() {

    @Test
    fun opensOnHomeAndTheBarSwitchesToRecommendAndMine() {
        val activity = launch(SplaceMainActivity::class.java)
        val binding = activity.binding
        // Swiping is off, so only the bar changes pages.
        assertFalse(binding.vpViewPager.isUserInputEnabled)

        fun page(cls: Class<out Fragment>) =
            activity.supportFragmentManager.fragments.single { cls.isInstance(it) }.requireView()
        fun onScreen(view: View) = view.getGlobalVisibleRect(android.graphics.Rect())

        // The pager attaches its fragment views only while the main looper runs, so the page is
        // awaited before it is looked up.
        waitFor("home page") { page(MainHomeFragment::class.java).isShown }
        assertEquals(0, binding.vpViewPager.currentItem)
        assertTrue(onScreen(page(MainHomeFragment::class.java)))

        binding.navView.findViewById<View>(R.id.navigation_recommend).performClick()
        waitFor("recommend page") { binding.vpViewPager.currentItem == 1 }
        assertTrue(onScreen(page(MainRecommendFragment::class.java)))
        // The home page remains attached but is scrolled off screen.
        assertFalse(onScreen(page(MainHomeFragment::class.java)))
        // The bar's selection follows the tapped item.
        assertEquals(R.id.navigation_recommend, binding.navView.selectedItemId)

        binding.navView.findViewById<View>(R.id.navigation_mine).performClick()
        waitFor("mine page") { binding.vpViewPager.currentItem == 2 }
        assertTrue(onScreen(page(MainMineFragment::class.java)))
    }
}

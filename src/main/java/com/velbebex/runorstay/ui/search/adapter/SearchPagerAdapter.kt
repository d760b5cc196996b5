/*
 * Supplies four search pages to a ViewPager2, each a SearchFragment created for its page index
 * from 0 to 3, so each page can differ by position.
 */
package com.velbebex.runorstay.ui.search.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velbebex.runorstay.ui.search.SearchFragment

class SearchPagerAdapter(fm: FragmentManager, lc: Lifecycle) :
    FragmentStateAdapter(fm, lc) {
    override fun getItemCount(): Int {
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        return SearchFragment.newInstance(position)
    }
}

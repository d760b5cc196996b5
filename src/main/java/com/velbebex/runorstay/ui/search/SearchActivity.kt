/*
 * Hosts a four-tab search screen: a ViewPager2 of pages paired with a tab strip, plus one search
 * field whose text is pushed into the current page. Typing reaches the visible page once the text
 * has at least three characters. Switching pages pushes the current trimmed text to the newly
 * selected page, so a page catches up when it is shown. Both paths find the page by the fragment
 * tag "f" plus the pager position, and they act only when that fragment is a SearchFragment.
 */
package com.velbebex.runorstay.ui.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velbebex.runorstay.R
import com.velbebex.runorstay.databinding.ActivitySearchBinding
import com.velbebex.runorstay.ui.search.adapter.SearchPagerAdapter

class SearchActivity : AppCompatActivity() {
    lateinit var binding: ActivitySearchBinding
    var adapter:SearchPagerAdapter?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewPager()
        initTextWatcher()


        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initTextWatcher() {

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Example: "ab" sends nothing and "abc" sends "abc". This text is not trimmed, and
                // shortening it below three characters sends nothing, so the page keeps its last
                // term.
                if (p0.toString().length >= 3) {
                    // ViewPager2 tags its fragments as "f" + position
                    var fragment: Fragment? =
                        supportFragmentManager.findFragmentByTag("f" + binding.serachPager.currentItem)


                    if (fragment!=null && fragment is SearchFragment) {
                        fragment.setTag(p0.toString())
                    }


                }

            }

        })



        binding.serachPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Sends the trimmed text whatever its length, including an empty string after
            // clearSearch.
            override fun onPageSelected(position: Int) {

                var fragment: Fragment? =
                    supportFragmentManager.findFragmentByTag("f" + binding.serachPager.currentItem)

                if (fragment!=null && fragment is SearchFragment) {
                    fragment.setTag(binding.etSearch.text.toString().trim())
                }
            }
        })
    }
    /**
     * The emptied field does not reach the current page through the watcher, because an empty
     * string is under three characters. It reaches a page only on the next page change.
     */
    fun clearSearch(){
        binding.etSearch.setText("")
    }

    private fun initViewPager() {

        // The tag lookups above search supportFragmentManager, the same manager handed to the
        // adapter here.
        adapter = SearchPagerAdapter(supportFragmentManager, lifecycle)
        binding.serachPager.adapter = adapter
        // All four pages stay attached: a page detached during a layout pass (SwipeRefreshLayout
        // asks for layout as it detaches) came back with its list never laid out again, blank.
        binding.serachPager.offscreenPageLimit = 3

        // With autoRefresh false, the tabs are built once at attach and are not rebuilt when the
        // adapter's data changes. Only positions 0 to 3 get titles.
        val tabLayoutMediator = TabLayoutMediator(
            binding.tab, binding.serachPager, false
        ) { tab: TabLayout.Tab, position: Int ->

            when (position) {
                0 -> {
                    tab.text=getString(R.string.users)
                }
                1 -> {
                    tab.text=getString(R.string.post)
                }
                2 -> {
                    tab.text=getString(R.string.tag)
                }
                3 -> {
                    tab.text=getString(R.string.not_so_perfect)
                }

            }
        }
        // The tab strip stays empty until attach builds the tabs from the pager's adapter.
        tabLayoutMediator.attach();

    }
}

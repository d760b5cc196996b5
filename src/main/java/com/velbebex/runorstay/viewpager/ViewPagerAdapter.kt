/*
 * Supplies the onboarding pages to a ViewPager. instantiateItem builds one page from the bean at
 * that position, adds the page's root view to the container and returns that view as the page's
 * key. isViewFromObject matches the key by identity, and destroyItem removes the same view.
 */
package com.velbebex.runorstay.viewpager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.velbebex.runorstay.databinding.ViewpagerItemBinding
import com.velbebex.runorstay.model.ViewPagerBean

/** The onboarding pages, one ViewpagerItemBinding per bean. */
class ViewPagerAdapter(private val context: Context, private val list: ArrayList<ViewPagerBean>) : PagerAdapter() {

    override fun getCount(): Int = list.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ViewpagerItemBinding.inflate(LayoutInflater.from(context), container, false)
        val bean = list[position]
        binding.imgViewPager.setImageResource(bean.image)
        binding.titleText.text = bean.title
        binding.description.text = bean.description
        // The adapter adds the page itself, and the returned root is the key that destroyItem
        // later gets back.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}

/*
 * Serves a fixed list of fragments to a view pager, one page per fragment, each with a title.
 */
package com.dorrora.inventory.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class StockTabAdapter(
    fm: FragmentManager,
    private val mFragments: List<Fragment>,
    private val mTitles: List<String>
) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        // The modulo wraps the title index. With 2 titles, page 3 gets mTitles[1].
        return mTitles[position % mTitles.size]
    }
}

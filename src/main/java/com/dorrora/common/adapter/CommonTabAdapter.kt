/*
 * Serves a fixed list of fragments as pager pages, with titles that can be changed in place.
 */
package com.dorrora.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CommonTabAdapter(fm: FragmentManager, private var mFragments: List<Fragment>, private var mTitles: MutableList<String>
) : FragmentPagerAdapter(fm){
    override fun getCount(): Int = mFragments.size

    override fun getItem(position: Int): Fragment = mFragments[position]

    /**
     * When there are fewer titles than fragments, titles repeat by position modulo their count.
     */
    override fun getPageTitle(position: Int): CharSequence = mTitles[position % mTitles.size]

    fun setPageTitle(position: Int,title:String) {
        // Out-of-range positions are ignored; a change triggers a redraw so the tab shows the new
        // title.
        if (position >= 0 && position < mTitles.size) {
            mTitles[position] = title
            notifyDataSetChanged()
        }

    }
}

/*
 * Serves a fixed list of fragments as pager pages, with tab titles that can be renamed after
 * creation.
 */
package com.dorrora.maintain.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import java.util.ArrayList

class MaintainTabAdapter(
    fm: FragmentManager,
    private val mFragments: List<Fragment>,
    private val mTitles: MutableList<String>
) :
    FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The modulo wraps positions past the titles, e.g. 3 titles make position 4 show the title
        // at index 1; an empty title list throws ArithmeticException.
        return mTitles[position % mTitles.size]
    }

    fun setPageTitle(position: Int,title:String){
        if(position>=0 && position<mTitles.size){
            mTitles[position]=title
            notifyDataSetChanged()
        }
    }

}

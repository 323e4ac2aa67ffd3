/*
 * Feeds a ViewPager2 from a list of CommonVp2Bean items and gives each page the fragment instance
 * stored in its bean. updateItem rewrites one bean's title and then notifies the adapter that this
 * position changed.
 */
package com.dorrora.common.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorrora.common.model.CommonVp2Bean

abstract class BaseVp2Adapter(
        fragmentActivity: FragmentActivity, val list: ArrayList<CommonVp2Bean>
                             ) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return list[position].fragment
    }


    fun updateItem(position: Int, title: String) {
        list[position].title = title
        notifyItemChanged(position)
    }



}

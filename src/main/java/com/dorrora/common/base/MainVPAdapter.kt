/*
 * Pages a ViewPager2 through ready-made fragments held by the given FragmentManager and Lifecycle.
 * The page count follows mDatas, and each position returns the stored instance at that index.
 */
package com.dorrora.common.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainVPAdapter(
        var mDatas: List<Fragment>,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return mDatas.size
    }

    override fun createFragment(position: Int): Fragment {
        return mDatas[position]
    }

}

/*
 * Base Activity that binds a TabLayout to a ViewPager2, both found by ids the subclass supplies.
 * initView looks up both views and turns off change animations on the pager's internal
 * RecyclerView. The subclass must then assign vp2Adapter and call initViewPager2, which installs
 * the adapter, attaches a TabLayoutMediator and sets the orientation. Tab titles come from
 * commonVp2 by position, so that list needs an entry for every adapter page.
 */
package com.dorrora.common.base

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.dorrora.common.model.CommonVp2Bean
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

abstract class BaseVp2Activity<VM : BaseViewModel, VB : ViewBinding, A : BaseVp2Adapter> :
    BaseActivity<VM, VB>() {
    private lateinit var mVp2: ViewPager2
    private lateinit var mTabLayout: TabLayout
    private lateinit var mVp2Adapter: A

    abstract val tabLayoutId: Int
    abstract val viewPager2Id: Int
    abstract val commonVp2: MutableList<CommonVp2Bean>

    /**
     * Wraps the lateinit field; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    var vp2Adapter: A
        get() {
            return mVp2Adapter
        }
        set(value) {
            mVp2Adapter = value
        }

    override fun initView() {
        mTabLayout = findViewById(tabLayoutId)
        mVp2 = findViewById(viewPager2Id)
        setSupportsChangeAnimations(mVp2)
    }

    /**
     * use this function to bind view
     * @param orientation set VP2 scroll orientation
     */
    protected fun initViewPager2(orientation: Int = ViewPager2.ORIENTATION_HORIZONTAL) {
        // Guards the required order: vp2Adapter must be set before this call, otherwise
        // IllegalArgumentException is thrown.
        if (!::mVp2Adapter.isInitialized) throw IllegalArgumentException("please initialize adapter first")

        mVp2.adapter = mVp2Adapter

        //TabLayout与ViewPager2进行联动
        TabLayoutMediator(mTabLayout, mVp2) { tab, position ->
            tab.text = commonVp2[position].title
        }.attach()

        // Set after attach; changing the orientation does not affect the tab links.
        mVp2.orientation = orientation
    }

    /**
     * set viewPager2 supports Change Animations false
     */
    private fun setSupportsChangeAnimations(viewPager: ViewPager2) {
        // ViewPager2 shows pages through a RecyclerView it holds as a child view, so this searches
        // its children for that view.
        val count = viewPager.childCount
        for (i in 0 until count) {
            val child = viewPager.getChildAt(i)
            if (child !is RecyclerView) {
                continue
            }
            val itemAnimator = child.itemAnimator
            if (itemAnimator != null) {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
            // Stops after the first RecyclerView found.
            break
        }
    }

}

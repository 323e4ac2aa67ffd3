/*
 * Supplies a FragmentPagerAdapter with a page fragment and title from each CommonVp2Bean; setData
 * swaps the list and notifies the pager.
 */
package brameTra.fix.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dorrora.common.model.CommonVp2Bean

/**
 * 设备列表和传感器列表ViewPager适配器
 */

class SensorDeviceAdapter(
    fm: FragmentManager,
    private var mFragments: List<CommonVp2Bean>,
) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return mFragments.size
    }

    fun setData(mFragments: List<CommonVp2Bean>) {
        this.mFragments = mFragments
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position].fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mFragments[position % mFragments.size].title
    }

    /**
     * Keying by the bean's hash lets a replaced bean at the same position get a new fragment
     * rather than the one cached under the old id.
     */
    override fun getItemId(position: Int): Long {
        //返回此项的唯一ID，而不是fragment的hashcode
        return mFragments[position].hashCode().toLong()
    }

    /**
     * POSITION_NONE makes the pager drop and rebind every page on each setData.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}

/*
 * Builds two tabs of VasHistoryNoticeFragment, handing each the type at its position under the
 * "object" argument key.
 */
package quasara.view.ui.vas

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class VasHistoryPagerAdapter(
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {
    private val tabTypes: Array<Int> = arrayOf(2, 3)

    /**
     * This count must not exceed the size of tabTypes, or createFragment indexes past the array.
     */
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment = VasHistoryNoticeFragment().apply {
        arguments = Bundle().apply {
            putInt("object", tabTypes[position])
        }
    }
}

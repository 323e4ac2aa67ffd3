/*
 * Supplies the three ViewPager2 pages for DispatchMainActivity, creating a new fragment for each
 * position.
 */
package quasara.view.dispatch

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import quasara.view.dispatch.manage.DispatchManageFragment
import quasara.view.dispatch.order.DispatchOrderFragment
import quasara.view.dispatch.rob.RobOrderFragment

internal class DispatchMainPagerAdapter(activity: DispatchMainActivity) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 3

    /**
     * Position 0 is the manage page, 1 is the rob-order page and anything else is the order page,
     * matching the bottom navigation mapping.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> DispatchManageFragment()
        1 -> RobOrderFragment()
        else -> DispatchOrderFragment()
    }
}

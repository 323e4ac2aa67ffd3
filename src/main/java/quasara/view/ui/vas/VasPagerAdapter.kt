/*
 * Supplies two VasHistoryNoticeFragment pages, each given its type through the "object" argument.
 */
package quasara.view.ui.vas

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class VasPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val types = arrayOf(2, 3)

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val fragment = VasHistoryNoticeFragment()
        fragment.arguments = Bundle().apply {
            // Position 0 gets type 2 and position 1 gets type 3; the count of 2 must match this
            // array's length.
            putInt("object", types[position])
        }
        return fragment
    }
}

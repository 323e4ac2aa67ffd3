/*
 * Base activity that shows subclass-supplied fragments as ViewPager2 pages tied to a TabLayout.
 * onCreate inflates the tab binding and gives the pager a lazy FragmentStateAdapter that forwards
 * to getPagerCount and createFragment. It then attaches a TabLayoutMediator that uses this
 * activity to configure tabs, and finally calls the onCreate(tabLayout, viewpager) hook.
 */
package quasara.ui.core

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import quasara.framework.app.AppFrameworkActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import net.peldevia.bsms.databinding.AppTabActivityBinding

@Suppress("LeakingThis")
abstract class TabActivity : AppFrameworkActivity(), TabLayoutMediator.TabConfigurationStrategy {

	abstract fun getPagerCount(): Int

	abstract fun createFragment(position: Int): Fragment

	/**
	 * Runs last in onCreate, after the adapter and mediator are in place.
	 */
	open fun onCreate(tabLayout: TabLayout, viewpager: ViewPager2) {

	}

	/**
	 * Built on first access in onCreate, after super.onCreate has run.
	 */
	private val adapter by lazy {
		object : FragmentStateAdapter(this) {
			override fun getItemCount(): Int {
				return getPagerCount()
			}

			override fun createFragment(position: Int): Fragment {
				return this@TabActivity.createFragment(position)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		AppTabActivityBinding.inflate(layoutInflater).run {
			setContentView(root)
			tabLayout.isTabIndicatorFullWidth = false
			viewpager.adapter = adapter
			// Must follow setting the adapter, since attach needs the pager to already have one.
			TabLayoutMediator(tabLayout, viewpager, this@TabActivity).attach()
			onCreate(tabLayout, viewpager)
		}
	}
}

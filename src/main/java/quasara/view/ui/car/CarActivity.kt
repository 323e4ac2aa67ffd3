/*
 * Hosts the car screens in the navigation graph inside car_nav_host_fragment. The activity title
 * follows the current destination's label, and the toolbar home button moves up the navigation
 * stack.
 */
package quasara.view.ui.car

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.Navigation
import quasara.view.base.BaseActivity
import net.peldevia.bsms.R

class CarActivity : BaseActivity() {
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.car_activity)
        navController = Navigation.findNavController(this, R.id.car_nav_host_fragment)
        // Runs on every navigation, so the title always matches the shown destination.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            title = destination.label
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // navigateUp returns false at the start destination, and then ordinary back handling
            // takes over.
            if (!navController.navigateUp()) {
                onBackPressed()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

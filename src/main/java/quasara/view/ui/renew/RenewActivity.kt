/*
 * Hosts the renew navigation graph in a data-bound layout and keeps the action bar title matched
 * to the current destination. The nav controller is set up after the layout is inflated, and the
 * Up button goes through it.
 */
package quasara.view.ui.renew

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import net.peldevia.bsms.R

class RenewActivity : AppCompatActivity() {

    private lateinit var navController: NavController

    private fun updateActionBarTitle(destination: NavDestination) {
        supportActionBar?.title = destination.label
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.renew_activity)

        // Must come after setContentView, because the nav host fragment exists only once the
        // layout is inflated.
        navController = Navigation.findNavController(this, R.id.renew_nav_host_fragment)
        navController.addOnDestinationChangedListener { _: NavController, destination: NavDestination, _: Bundle? -> updateActionBarTitle(destination) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // navigateUp returns false at the graph's start destination, so Up then falls back to
            // onBackPressed and still reports the item as handled.
            navController.navigateUp() || run { onBackPressed(); true }
        }
        else -> super.onOptionsItemSelected(item)
    }

}

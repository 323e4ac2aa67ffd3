/*
 * Hosts the value-added-service navigation graph in a data-bound layout, keeps the action bar
 * title in step with each destination's label, and sends the toolbar Home button through the
 * NavController. The content view must be set before the controller is looked up, because the
 * lookup needs the nav host fragment already inflated.
 */
package quasara.view.ui.vas

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import net.peldevia.bsms.R

class VasActivity : AppCompatActivity() {
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.vas_activity)
        navController = Navigation.findNavController(this, R.id.vas_nav_host_fragment)
        navController.addOnDestinationChangedListener { _, destination, _ -> onDestinationChanged(destination) }
    }

    private fun onDestinationChanged(destination: NavDestination) {
        supportActionBar?.let { bar ->
            val label = destination.label
            // A destination without a label leaves the previous title showing.
            if (!label.isNullOrEmpty()) {
                bar.title = label
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // When the graph has nothing left to pop, Home falls back to ordinary back handling.
            if (!navController.navigateUp()) {
                onBackPressed()
            }
            true
        } else super.onOptionsItemSelected(item)
    }
}

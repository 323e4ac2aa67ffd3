package quasara.view.ui.fuel

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import net.peldevia.bsms.R

class FuelActivity : AppCompatActivity() {

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.car_fuelsense_detail_fragment)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // navController is a lateinit that onCreate never assigns, so it is only used
                // once initialized; otherwise the onBackPressed fallback runs.
                (::navController.isInitialized && navController.navigateUp()) || run { onBackPressed(); true }
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}

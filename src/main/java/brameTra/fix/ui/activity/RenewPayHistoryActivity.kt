/*
 * Shows only the renewal graph's history page, by hosting the graph with its start destination
 * changed to the history fragment.
 */
package brameTra.fix.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityRenewPayHistoryBinding

/**
 * 续费记录: the renewal graph's history page on its own, opened from the renewal payment screens.
 */
class RenewPayHistoryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityRenewPayHistoryBinding>(this, R.layout.activity_renew_pay_history)
        // Runs only on first creation. After recreation the fragment manager restores the host and
        // its back stack, so building it again would add a second host.
        if (savedInstanceState == null) {
            val host = NavHostFragment()
            // commitNow attaches the host synchronously, so its navController exists before the
            // graph is set on the next line.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            // Inflates the shared graph and overrides its start destination before assigning it,
            // so the history page opens first.
            host.navController.graph = host.navController.navInflater.inflate(R.xml.renew_navigation).apply {
                setStartDestination(R.id.renew_history_fragment)
            }
        }
    }
}

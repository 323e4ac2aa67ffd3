/*
 * Turns the fault list into the repair list by overriding its repair flag, tab index and title
 * string, and by supplying its own view model and binding.
 */
package brameTra.fix.ui.fragment.problem

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import brameTra.fix.vm.RepairDeviceVm
import net.peldevia.bsms.databinding.FragmentProblemVehicleListBinding

/**
 * 报修: the repair reports (isRepair 1) on the problem-vehicle list's first tab, with the same filters and actions as
 * the fault tab.
 */
class ProblemVehicleRepairFragment : ProblemVehicleProblemFragment() {
    override val isRepair = 1
    override val tabIndex = 0
    override val tabTitle = com.dorrora.scene.R.string.text_8_11_28

    // BaseFragment builds vm and v only from its direct type arguments, which this subclass does not name.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both are set after super.onCreate, so these assignments are the ones in effect.
        vm = ViewModelProvider(this)[RepairDeviceVm::class.java]
        v = FragmentProblemVehicleListBinding.inflate(layoutInflater)
    }
}

package brameTra.fix.ui.fragment.problem

/**
 * 报修: the repair reports (isRepair 1) on the problem-vehicle list's first tab, with the same filters and actions as
 * the fault tab.
 */
class ProblemVehicleRepairFragment : ProblemVehicleProblemFragment() {
    override val isRepair = 1
    override val tabIndex = 0
    override val tabTitle = com.dorrora.scene.R.string.text_8_11_28
}

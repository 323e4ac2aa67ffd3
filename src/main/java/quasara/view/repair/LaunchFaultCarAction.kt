/*
 * A menu handler that collapses the menu and then opens FaultCarActivity through the activity's
 * contract launcher, with the extra isAzx set to true.
 */
package quasara.view.repair

import android.content.Intent
import androidx.compose.runtime.MutableState

import brameTra.faultCar.view.FaultCarActivity

/** 收起菜单并通过 RepairListActivity 的 contract 打开 [FaultCarActivity]（isAzx=true） */
internal class LaunchFaultCarAction(
    private val activity: RepairListActivity,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        // The intent goes through contract rather than startActivity.
        activity.contract.launch(
            Intent(activity, FaultCarActivity::class.java).putExtra("isAzx", true),
        )
    }
}

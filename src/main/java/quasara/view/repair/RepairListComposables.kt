/*
 * Shared composable slot contents for the repair list: a more-options icon, a show-all-companies
 * label, an empty slot and three action labels.
 */
package quasara.view.repair

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import quasara.ui.theme.AppColor

/**
 * As vals on an object, each lambda is one instance reused at every call site.
 */
object RepairListComposables {

    /**
     * A null contentDescription leaves the icon unannounced by accessibility services.
     */
    val moreIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.MoreHoriz,
            contentDescription = null
        )
    }

    val dropdownShowAllLambda: @Composable RowScope.() -> Unit = {
        Text(text = "显示全部公司")
    }

    /**
     * Draws nothing, for slots that take content but should stay blank.
     */
    val emptyLambda: @Composable () -> Unit = {}

    /**
     * These three labels share the theme color and 14sp size.
     */
    val phoneLambda: @Composable RowScope.() -> Unit = {
        Text(text = "电话", color = AppColor.Common.theme, fontSize = 14.sp)
    }

    val navigateLambda: @Composable RowScope.() -> Unit = {
        Text(text = "导航", color = AppColor.Common.theme, fontSize = 14.sp)
    }

    val unrepairedLambda: @Composable RowScope.() -> Unit = {
        Text(text = "未维修", color = AppColor.Common.theme, fontSize = 14.sp)
    }
}

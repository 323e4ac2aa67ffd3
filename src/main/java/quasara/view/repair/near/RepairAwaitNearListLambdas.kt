/*
 * Defines three reusable button bodies for the nearby awaiting-repair list. Each is a single 14sp
 * label in the AppColor.Common.theme colour, and they differ only in their text.
 */
package quasara.view.repair.near

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import quasara.ui.theme.AppColor

/**
 * Typed as a RowScope extension so it can be passed straight into the row-based content slot of a
 * Material button.
 */
internal val phoneButtonContent: @Composable RowScope.() -> Unit = {
            Text(
                text = "电话",
                color = AppColor.Common.theme,
                fontSize = 14.sp
            )
        }

internal val navigationButtonContent: @Composable RowScope.() -> Unit = {
            Text(
                text = "导航",
                color = AppColor.Common.theme,
                fontSize = 14.sp
            )
        }

internal val notRepairedButtonContent: @Composable RowScope.() -> Unit = {
            Text(
                text = "未维修",
                color = AppColor.Common.theme,
                fontSize = 14.sp
            )
        }

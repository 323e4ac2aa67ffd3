/*
 * Defines three composable lambdas as top-level values, so each call site shares one instance; the
 * first renders nothing and the other two draw the same input icon.
 */
package quasara.view.unload.point.manage

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import quasara.ui.theme.AppColor
import net.peldevia.bsms.R

internal val `lambda-1`: @Composable () -> Unit = {

}

/**
 * The icon has no content description, so accessibility services announce nothing for it.
 */
internal val `lambda-2`: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_unload_point_input),
        contentDescription = null,
        tint = AppColor.Text.ffa9b0b6
    )
}

internal val `lambda-3`: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_unload_point_input),
        contentDescription = null,
        tint = AppColor.Text.ffa9b0b6
    )
}

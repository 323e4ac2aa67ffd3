package quasara.view.dispatch.add.car

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import quasara.ui.components.AppIcon

import net.peldevia.bsms.R

/**
 * Holds one composable lambda, created once and reused instead of rebuilt on each recomposition.
 */
object ComposableSingletonsSelectCarFragmentKt {
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            // Draws the close icon.
            AppIcon(painter = painterResource(R.drawable.ic_close))
        }
}

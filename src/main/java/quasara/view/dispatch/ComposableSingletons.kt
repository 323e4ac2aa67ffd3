package quasara.view.dispatch

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import quasara.ui.components.AppIcon
import net.peldevia.bsms.R

/**
 * Shared lambda instance, so every caller reuses one close icon composable.
 */
val closeIcon: @Composable (() -> Unit) = { AppIcon(painterResource(R.drawable.ic_close)) }

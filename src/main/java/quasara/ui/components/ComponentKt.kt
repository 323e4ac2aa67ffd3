/*
 * Shows a forward navigation icon from a drawable with a fixed tint. It has no content
 * description, so accessibility services treat it as decorative.
 */
package quasara.ui.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import net.peldevia.bsms.R

@Composable
fun NextNavigationIcon() {
    Icon(painterResource(id = R.drawable.ic_navigation_next), contentDescription = null,
        tint = Color(0xFFA9B0B6)
    )
}

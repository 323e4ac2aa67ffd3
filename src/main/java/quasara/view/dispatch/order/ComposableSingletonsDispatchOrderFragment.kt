/*
 * Holds fixed composable content blocks kept as single shared instances: an empty block, the same
 * navigation icon twice, and five 18sp text labels. The labels take a RowScope receiver, so they
 * fit row-based content slots such as a Button's. Because they are vals on an object, each lambda
 * is built once and reused on every recomposition rather than recreated.
 */
package quasara.view.dispatch.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import net.peldevia.bsms.R

internal object ComposableSingletonsDispatchOrderFragment {
  /**
   * Empty content; invoking it emits nothing.
   */
  internal val lambda1: @Composable () -> Unit = @Composable {
  }

  internal val lambda2: @Composable () -> Unit = @Composable {
    // Color.Unspecified draws the drawable in its own colors without tinting, and a null
    // contentDescription leaves the icon out of accessibility announcements; lambda8 repeats this
    // exactly.
    Icon(
        painter =  painterResource(R.drawable.ic_navigation_large),
        tint = Color.Unspecified,
        contentDescription = null
    )
  }

  /**
   * Label "接单"; lambda4 to lambda7 follow the same shape with other texts.
   */
  internal val lambda3: @Composable RowScope.() -> Unit = @Composable {
    Text(
        text = "接单",
        fontSize = 18.sp
    )
  }

  internal val lambda4: @Composable RowScope.() -> Unit = @Composable {
    Text(
        text = "放空车",
        fontSize = 18.sp
    )
  }

  internal val lambda5: @Composable RowScope.() -> Unit = @Composable {
    Text(
        text = "打电话",
        fontSize = 18.sp
    )
  }

  internal val lambda6: @Composable RowScope.() -> Unit = @Composable {
    Text(
        text = "开始配送",
        fontSize = 18.sp
    )
  }

  internal val lambda7: @Composable RowScope.() -> Unit = @Composable {
    Text(
        text = "完成配送",
        fontSize = 18.sp
    )
  }

  internal val lambda8: @Composable () -> Unit = @Composable {
    Icon(
        painter =  painterResource(R.drawable.ic_navigation_large),
        tint = Color.Unspecified,
        contentDescription = null
    )
  }
}

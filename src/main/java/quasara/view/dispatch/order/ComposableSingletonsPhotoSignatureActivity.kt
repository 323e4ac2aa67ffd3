/*
 * Holds shared single-instance composables: two 16sp labels stretched to full width and centered,
 * two outlined Material icons with one fixed ARGB tint, and a 16sp "清空" label in the theme color.
 * Being vals on an object, each is created once and reused across recompositions. The RowScope
 * receivers let the labels go into row-based content slots, and the receiverless icon blocks suit
 * icon slots.
 */
package quasara.view.dispatch.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AddPhotoAlternate
import androidx.compose.material.icons.outlined.PostAdd
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import quasara.ui.theme.AppColor

internal object ComposableSingletonsPhotoSignatureActivity {
  internal val lambda1: @Composable RowScope.() -> Unit = @Composable {
    // fillMaxWidth combined with TextAlign.Center centers "拍照" across the whole row instead of at
    // its start; lambda2 lays out "相册" the same way.
    Text(
        modifier = Modifier
          .fillMaxWidth(),
        text = "拍照",
        color = AppColor.Text.ff43494e,
        textAlign = TextAlign.Center,
        fontSize = 16.sp
    )
  }

  internal val lambda2: @Composable RowScope.() -> Unit = @Composable {
    Text(
        modifier = Modifier
          .fillMaxWidth(),
        text = "相册",
        color = AppColor.Text.ff43494e,
        textAlign = TextAlign.Center,
        fontSize = 16.sp
    )
  }

  internal val lambda3: @Composable () -> Unit = @Composable {
    // rememberVectorPainter keeps the painter for this vector across recompositions at this call
    // site, and the tint replaces the icon's own color with the literal ARGB value that lambda4
    // also uses.
    Icon(
        painter =  rememberVectorPainter(Icons.Outlined.AddPhotoAlternate),
        tint = Color(0xffa9b0b6),
        contentDescription = null
    )
  }

  internal val lambda4: @Composable () -> Unit = @Composable {
    Icon(
        painter =  rememberVectorPainter(Icons.Outlined.PostAdd),
        tint = Color(0xffa9b0b6),
        contentDescription = null
    )
  }

  internal val lambda5: @Composable RowScope.() -> Unit = @Composable {
    // Unlike lambda1 and lambda2, this has no fillMaxWidth, so the label only takes its own width,
    // and it uses AppColor.Common.theme instead of the text color.
    Text(
        text = "清空",
        color = AppColor.Common.theme,
        fontSize = 16.sp
    )
  }
}

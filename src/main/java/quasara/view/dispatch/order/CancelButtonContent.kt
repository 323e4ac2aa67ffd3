package quasara.view.dispatch.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import quasara.ui.theme.AppColor
import com.dorrora.scene.R

/**
 * Cancel label for the drawer, filling the row width and centred.
 */
@Composable
 fun RowScope.CancelButtonContent(activity: PhotoSignatureActivity) {
    Text(
        text = activity.getString(R.string.cancel),
        modifier = Modifier.fillMaxWidth(),
        color = AppColor.Text.ff43494e,
        fontSize = 18.sp,
        textAlign = TextAlign.Center
    )
}

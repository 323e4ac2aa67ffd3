package quasara.view.dispatch.modify

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import quasara.ui.theme.AppColor

import com.dorrora.scene.R

/**
 * Label for the save action, using a string resource resolved through the activity so it follows
 * the current locale.
 */
@Composable
fun RowScope.OnCreateSaveLabel(activity: DispatchModifyActivity) {
    Text(
        text = activity.getString(R.string.save),
        color = AppColor.Text.ff43494e,
        fontSize = 16.sp
    )
}

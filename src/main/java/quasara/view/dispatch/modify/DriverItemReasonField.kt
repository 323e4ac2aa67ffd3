package quasara.view.dispatch.modify

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

import quasara.ui.theme.AppColor

/**
 * Reason text field for a dispatch driver item, bound to the shared reason state. The activity is
 * passed through so the decoration box can read from it.
 */
@Composable
fun ColumnScope.DriverItemReasonField(reason: MutableState<String>, activity: DispatchModifyActivity) {
    // The shown value comes from the activity helper rather than from reason directly, so any
    // transformation happens there.
    val value = DispatchModifyActivity.driverItemReasonValue(reason)
    Box(
        modifier = Modifier
            .padding(horizontal = 23.dp)
            .padding(top = 25.dp, bottom = 21.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The onValueChange lambda is remembered per reason state, so recomposition reuses one
        // handler instead of allocating a new one.
        BasicTextField(
            value = value,
            onValueChange = remember(reason) { DriverItem5ValueChange(reason) },
            modifier = Modifier
                .fillMaxSize()
                .border(1.dp, AppColor.Line.stroke, RoundedCornerShape(2.dp))
                .padding(horizontal = 16.dp, vertical = 10.dp),
            cursorBrush = SolidColor(MaterialTheme.colors.primary),
            decorationBox = { innerTextField -> DriverItem5Decoration(activity, reason, innerTextField) }
        )
    }
}

/*
 * Renders the row of buttons for one order, choosing them by its numeric status and wiring each
 * click to a small callable class. Those classes either set one of the three caller-owned
 * MutableState<Boolean> flags to true, or call the fragment or its viewModel with the order. Every
 * button has weight 1f, so the visible buttons share the row width equally, and the order of the
 * if blocks fixes their left-to-right order.
 */
package quasara.view.dispatch.order

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import quasara.data.model.DispatchManageModel
import quasara.ui.theme.AppColor

/** Action buttons of an undone order; which ones appear depends on the order status. */
@Composable
@Suppress("FunctionName")
internal fun RowScope.ActionButtonsContent(
    item: DispatchManageModel.Item,
    fragment: DispatchOrderFragment,
    receiveActionDelegate: MutableState<Boolean>,
    cancelActionDelegate: MutableState<Boolean>,
    deliveryActionDelegate: MutableState<Boolean>,
) {
    // Status 1 shows only this button, and as the sole weighted child it takes the whole row
    // width.
    if (item.status == 1) {
        TextButton(
            onClick = SetReceiveActionTrue(receiveActionDelegate),
            modifier = Modifier
                .height(50.dp)
                .weight(1f),
            shape = RectangleShape,
            contentPadding = PaddingValues(0.dp),
            border = BorderStroke(1.dp, AppColor.Line.fff2f5f8),
            content = { Text("接单", fontSize = 18.sp) }
        )
    }
    // Status 2 yields four buttons in this order: put-empty, cancel, dial customer, navigate, so
    // each gets a quarter of the row.
    if (item.status == 2) {
        TextButton(
            onClick = PutEmptyAction(fragment, item),
            modifier = Modifier
                .height(50.dp)
                .weight(1f),
            shape = RectangleShape,
            contentPadding = PaddingValues(0.dp),
            border = BorderStroke(1.dp, AppColor.Line.fff2f5f8),
            content = { Text("上门接空", fontSize = 18.sp) }
        )
    }
    // Shared by statuses 2 and 8; for status 8 the row holds cancel, dial customer and finish, a
    // third each.
    if ((item.status == 2) || (item.status == 8)) {
        // The click only sets the cancel flag; the label comes from ReceiveButtonLabel, so it
        // shows the dispatch_11 string in the default content color.
        TextButton(
            onClick = SetCancelActionTrue(cancelActionDelegate),
            modifier = Modifier
                .height(50.dp)
                .weight(1f),
            shape = RectangleShape,
            contentPadding = PaddingValues(0.dp),
            border = BorderStroke(1.dp, AppColor.Line.fff2f5f8),
            content = { ReceiveButtonLabel(fragment) }
        )
        // Opens the phone dialer prefilled with the customer's number rather than placing a call.
        TextButton(
            onClick = DialCustomerAction(item, fragment),
            modifier = Modifier
                .height(50.dp)
                .weight(1f),
            shape = RectangleShape,
            contentPadding = PaddingValues(0.dp),
            border = BorderStroke(1.dp, AppColor.Line.fff2f5f8),
            content = { Text("联系客户", fontSize = 18.sp) }
        )
    }
    if (item.status == 2) {
        TextButton(
            onClick = SetDeliveryActionTrue(deliveryActionDelegate),
            modifier = Modifier
                .height(50.dp)
                .weight(1f),
            shape = RectangleShape,
            contentPadding = PaddingValues(0.dp),
            border = BorderStroke(1.dp, AppColor.Line.fff2f5f8),
            content = { Text("去导航", fontSize = 18.sp) }
        )
    }
    // Status 8 adds finish last; any status other than 1, 2 or 8 renders no buttons at all.
    if (item.status == 8) {
        TextButton(
            onClick = FinishAction(fragment, item),
            modifier = Modifier
                .height(50.dp)
                .weight(1f),
            shape = RectangleShape,
            contentPadding = PaddingValues(0.dp),
            border = BorderStroke(1.dp, AppColor.Line.fff2f5f8),
            content = { Text("完成", fontSize = 18.sp) }
        )
    }
}

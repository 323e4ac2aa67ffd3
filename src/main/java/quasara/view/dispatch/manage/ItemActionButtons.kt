package quasara.view.dispatch.manage

import android.content.Intent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import quasara.data.model.DispatchManageModel
import quasara.ui.theme.AppColor
import quasara.view.dispatch.modify.DispatchModifyActivity
import com.dorrora.scene.R

/**
 * Three equal-width buttons (cancel, modify, complete) split by 1dp dividers; cancel and complete
 * only raise a flag that a dialog elsewhere observes.
 */
class ItemActionButtons(
    private val cancelActionDelegate: MutableState<Boolean>,
    private val completeActionDelegate: MutableState<Boolean>,
    private val fragment: DispatchManageFragment,
    private val item: DispatchManageModel.Item
) {
    @Composable
    fun RowScope.Content() {
        // Remembering the lambda keyed on the state keeps the same onClick instance across
        // recompositions unless the delegate changes.
        TextButton(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            shape = RectangleShape,
            contentPadding = PaddingValues(0.dp),
            onClick = remember(cancelActionDelegate) { { cancelActionDelegate.value = true } }
        ) {
            Text(text = fragment.getString(R.string.dispatch_11))
        }

        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp),
            color = AppColor.Line.fff2f5f8
        )

        // Modify starts DispatchModifyActivity directly, passing the item's id, useCarNum,
        // finishTime and vehicleMode as extras under those exact keys.
        TextButton(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            shape = RectangleShape,
            contentPadding = PaddingValues(0.dp),
            onClick = {
                // 跳转到修改页面
                val intent = Intent(fragment.requireContext(), DispatchModifyActivity::class.java)
                intent.putExtra("id", item.id)
                intent.putExtra("useCarNum", item.useCarNum)
                intent.putExtra("finishTime", item.finishTime)
                intent.putExtra("vehicleMode", item.vehicleMode)
                fragment.startActivity(intent)
            }
        ) {
            Text(text = fragment.getString(R.string.dispatch_10))
        }

        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp),
            color = AppColor.Line.fff2f5f8
        )

        // Like cancel, this only sets the flag; the completion itself happens where the flag is
        // read.
        TextButton(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            shape = RectangleShape,
            contentPadding = PaddingValues(0.dp),
            onClick = remember(completeActionDelegate) { { completeActionDelegate.value = true } }
        ) {
            Text(text = fragment.getString(R.string.dispatch_12))
        }
    }
}

/*
 * Fills a lazy column with one centered, clickable row per payment type label, each followed by a
 * thin divider. Tapping a row writes that row's one-based position into the view model's payType
 * flow and then hides the bottom sheet, so the list order decides which number each label stands
 * for.
 */
package quasara.view.live.fundApproval

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.ui.theme.AppColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class ChoosePayTypeList(
    private val payTypeList: List<String>,
    private val activity: ApproveActivity,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
): (LazyListScope) -> Unit {


    override fun invoke(lazyColumn: LazyListScope) {
        // The item count is the list size, so an empty list adds no rows.
        lazyColumn.items(
            count = payTypeList.size,
        ) { index ->
            val s = payTypeList[index]
            // The click stores index + 1, so the first label (index 0) sets payType to 1 and the
            // third sets it to 3, whatever the previous value was.
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .clickable {
                    // 选择支付方式后关闭弹窗
                    activity.viewModel.payType.update { index + 1 }
                    // hide() is a suspend call, so it runs in a coroutine on the passed scope
                    // after the synchronous payType update.
                    scope.launch {
                        sheetState.hide()
                    }
                },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = s,
                    color = AppColor.Text.ff43494e,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                )
            }
            // A divider follows every row, the last one included.
            Divider(modifier = Modifier.fillMaxWidth(),
                color = Color(0xFFF2F5F8),
                thickness = 0.5.dp,

            )

        }
    }
}

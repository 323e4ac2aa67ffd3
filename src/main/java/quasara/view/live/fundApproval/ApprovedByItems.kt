/*
 * Renders the approver and fund-type pickers in one lazy-list item. Each picker is a label over a
 * full-width outlined button that shows its current state value. Both click handlers get the same
 * focus manager, selection callback, scope and sheet state, so one bottom sheet serves both
 * pickers.
 */
package quasara.view.live.fundApproval

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.ui.theme.AppColor
import com.dorrora.scene.R
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class ApprovedByItems(
    private val activity: AddFundApprovalActivity,
    private val focusManager: FocusManager,
    private val setSelected: (Int) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val userName: MutableState<String>,
    private val fundType: MutableState<String>
) {

    /**
     * This is a member extension, so callers need both a LazyItemScope receiver and this instance
     * in scope, for example with(approvedByItems) inside an item block.
     */
    @Composable
    fun LazyItemScope.Content() {
        Text(activity.getString(R.string.approved_by), Modifier, AppColor.Text.ff43494e, 14.sp)

        // Height comes before the top padding, so the 3dp is taken from the 40dp and the border
        // encloses 37dp.
        OutlinedButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(top = 3.dp)
                .border(1.dp, AppColor.Line.stroke, RoundedCornerShape(2.dp)),
            onClick = UserNameClickAction(focusManager, setSelected, scope, sheetState)
        ) { UserNameButtonContent(userName).Content() }

        Spacer(modifier = Modifier.height(16.dp))

        Text("备用金类型", Modifier, AppColor.Text.ff43494e, 14.sp)

        // Padding comes before height here, so the 3dp sits outside: 43dp in total around a 40dp
        // bordered area.
        OutlinedButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 3.dp)
                .height(40.dp)
                .border(1.dp, AppColor.Line.stroke, RoundedCornerShape(2.dp)),
            onClick = FundTypeClickAction(focusManager, setSelected, scope, sheetState)
        ) { FundTypeButtonContent(fundType).Content() }
    }
}

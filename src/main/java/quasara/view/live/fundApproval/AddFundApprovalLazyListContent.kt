/*
 * Builds the items of a lazy list for a fund approval form: a top item, then an optional header
 * with one row per money entry, then a closing block with a time selector and a remarks field. The
 * class is itself a function of LazyListScope, so an instance can be passed wherever list content
 * is expected, and invoke adds the items in that fixed order. Values arrive as Compose state and
 * are read when the items compose. Edits leave through the activity's view model and the given
 * callbacks, not through this class.
 */
package quasara.view.live.fundApproval

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.ui.theme.AppColor
import quasara.data.model.FundApprovalTypeModel
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

/**
 * The two MutableState fields are only passed on to the top item, while remarks and useTime are
 * only read here, so changes to them must come from outside.
 */
private class AddFundApprovalLazyListContent(
    private val moneyList: State<ArrayList<FundApprovalTypeModel>>,
    private val activity: AddFundApprovalActivity,
    private val focusManager: FocusManager,
    private val setSelected: (Int) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val userName: MutableState<String>,
    private val fundType: MutableState<String>,
    private val remarks: State<String>,
    private val useTime: State<String>,

    ) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            AddFundApprovalTopItem(activity, focusManager, setSelected, scope, sheetState, userName, fundType)
        }
        // With an empty list neither the header nor any row is added, leaving just the top item
        // and the closing block.
        if (moneyList.value.size > 0) {
            lazyListScope.item {
                AddFundApprovalMoneyHeader(activity)
            }
            lazyListScope.itemsIndexed(moneyList.value) { index, item ->
                key(item.id) {
                    activity.PayTypeItem(item)
                    // A 12 dp divider follows every row, the last one included, and works as a
                    // tinted gap between entries.
                    Divider(
                        Modifier.height(12.dp),
                        color = Color(0xFFF6F9FB)
                    )
                }
            }
        }

        lazyListScope.item {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = activity.getString(com.dorrora.scene.R.string.text_9_0_0_916),
                color = AppColor.Text.ff43494e,
                fontSize = 14.sp
            )
            OutlinedButton(
                onClick = AddFundApprovalUseTimeClick(activity, useTime),
                modifier = Modifier
                    .fillMaxWidth().padding(top = 3.dp)
                    .height(40.dp)
                    .border(1.dp, AppColor.Line.stroke, RoundedCornerShape(2.dp)),

                ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // An empty useTime shows the prompt string instead. Any other value, such as a
                    // chosen time, is shown as it is.
                    val textShow =
                        if (useTime.value.isEmpty()) activity.getString(com.dorrora.scene.R.string.text_9_0_0_553) else useTime.value
                    Text(
                        text = textShow,
                        color = AppColor.Text.ff6f7c86,
                        fontSize = 15.sp
                    )

                    // Color.Unspecified leaves the drawable in its own colours, with no tint.
                    Icon(
                        painterResource(net.peldevia.bsms.R.drawable.triangle_down),
                        contentDescription = "",
                        tint = Color.Unspecified
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = activity.getString(com.dorrora.scene.R.string.remarks),
                color = AppColor.Text.ff43494e,
                fontSize = 14.sp
            )
            // Only the focused indicator is made transparent. The visible outline comes from the
            // border modifier below.
            val colors = TextFieldDefaults.textFieldColors(

                focusedIndicatorColor = Color.Transparent
            )
            // The field is controlled: it shows whatever remarks holds, so typed text appears only
            // once it comes back through that state.
            OutlinedTextField(
                value = remarks.value,
                onValueChange = {
                    if (it.length <= 200) {
                        // This line is reached only for text of at most 200 characters. A longer
                        // value, such as a 201-character paste into an empty field, is dropped
                        // whole, and the remarks stay unchanged instead of being cut down.
                        activity.viewModel.setRemark(it)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth().padding(top = 3.dp)
                    .border(1.dp, AppColor.Line.stroke, RoundedCornerShape(2.dp))
                    .background(Color.White),
                placeholder = {
                    Text(
                        text = activity.getString(com.dorrora.scene.R.string.input_remarks),
                        color = AppColor.Text.ff6f7c86,
                        fontSize = 15.sp
                    )
                },
                colors = colors,

                )

        }
    }
}

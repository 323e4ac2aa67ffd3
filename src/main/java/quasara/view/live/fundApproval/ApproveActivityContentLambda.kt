/*
 * Builds the fund approval form as LazyColumn content. If fund types exist, it adds a header item
 * and one keyed row per type, then always one item with the use-time picker, the pay-type button
 * that opens a bottom sheet, and a remarks field. State is shared with the caller through the
 * constructor: useTime and payType are only read here, remarks is read and written, and isFocus is
 * written whenever the remarks field's focus changes. The sheet and focus controls belong to the
 * caller, so this class only triggers them.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.data.model.MyFundApprovalModel
import quasara.ui.theme.AppColor
import com.dorrora.scene.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Being a (LazyListScope) -> Unit, an instance can be passed straight to a LazyColumn as its
 * content.
 */
internal class ApproveActivityContentLambda(
    private val postData: List<MyFundApprovalModel.FundType>,
    private val activity: ApproveActivity,
    private val focusRequester: FocusRequester,
    private val remarks: MutableState<String>,
    private val useTime: State<String>,
    private val focusManager: FocusManager,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val payType: State<Int>,
    private val isFocus: Ref.BooleanRef
) : (LazyListScope) -> Unit {
    /**
     * Only registers items on the scope; Compose builds each item lazily as it scrolls into view.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // With an empty list, neither the header nor any fund-type rows appear, but the form item
        // below is still added.
        if (postData.isNotEmpty()) {
            lazyColumn.item {
                with(ContentHeader(activity)) { Content() }
            }
            // Rows are built by index, so a three-type list yields indices 0 to 2, each read back
            // from postData.
            lazyColumn.items(postData.size) { index ->
                val type = postData[index]
                // The row and its 12dp divider sit in a group keyed by type.id, so their
                // remembered state follows the id rather than the position.
                key(type.id) {
                    activity.PayTypeItem(type)
                    Divider(
                        modifier = Modifier.height(12.dp),
                        color = Color(0xFFF6F9FB)
                    )
                }
            }
        }
        // Added regardless of postData, so the date, pay-type and remarks inputs are always shown.
        lazyColumn.item {
            Spacer(
                modifier = Modifier.height(16.dp)
            )
            Text(
                text = activity.getString(R.string.text_9_0_0_916),
                color = AppColor.Text.ff43494e,
                fontSize = 14.sp
            )
            // The click handler gets the same useTime state that this button's label reads below.
            OutlinedButton(
                onClick = SelectDateAction(activity, useTime),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 3.dp)
                    .height(40.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Shows the chosen time in dark text, or the placeholder string in grey while
                    // useTime is empty. weight(1f) lets long values ellipsize on one line.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = useTime.value.ifEmpty { activity.getString(R.string.text_9_0_0_919) },
                        color = if (useTime.value.isNotEmpty()) Color(0xff192229) else Color(0xFF9BA0A5),
                        fontSize = 14.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            Spacer(
                modifier = Modifier.height(16.dp)
            )
            Text(
                text = activity.getString(R.string.text_9_0_0_915),
                color = AppColor.Text.ff43494e,
                fontSize = 14.sp
            )
            // Clearing focus first drops focus from the remarks field, which also sets isFocus to
            // false. Because show() suspends, it is launched in scope.
            OutlinedButton(
                onClick = {
                    focusManager.clearFocus()
                    scope.launch { sheetState.show() }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 3.dp)
                    .height(40.dp)
            ) {
                // Fills the button's RowScope with the row built from payType.
                PayTypeRowContent(activity, payType)(this)
            }
            Spacer(
                modifier = Modifier.height(16.dp)
            )
            Text(
                text = activity.getString(R.string.remarks),
                color = AppColor.Text.ff43494e,
                fontSize = 14.sp
            )
            // The field is controlled: it shows remarks.value, so typed text appears only once
            // RemarksChangeListener writes to remarks. The focused border is transparent because
            // the border modifier already draws a fixed 1dp outline.
            OutlinedTextField(
                value = remarks.value,
                onValueChange = RemarksChangeListener(remarks, activity),
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { isFocus.element = it.isFocused }
                    .fillMaxWidth()
                    .padding(top = 3.dp)
                    .border(
                        1.dp,
                        AppColor.Line.stroke,
                        RoundedCornerShape(2.dp)
                    )
                    .background(Color.White),
                placeholder = {
                    Text(
                        text = activity.getString(R.string.wait_enter_en),
                        fontSize = 14.sp
                    )
                },
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = Color.Transparent
                )
            )
        }
    }
}

/*
 * Draws the body of an edit dialog. It shows a title, a single text field bound to caller-owned
 * state, and a bottom row with a close button and a confirm button separated by a thin divider.
 * Edits reach typeName only while they fit within the length cap. Confirm hands the current text
 * back through onConfirm, and close just calls onClose. The caller decides when the dialog is
 * shown and what each callback does.
 */
package quasara.view.settings

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import quasara.R
import quasara.ui.theme.AppColor

internal class FundApprovalTypeListActivityEditDialogSurface(
    private val title: String,
    private val maxWords: Int,
    private val typeName: MutableState<TextFieldValue>,
    private val onClose: () -> Unit,
    private val onConfirm: (String) -> Unit,
    private val activity: FundApprovalTypeListActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The height is fixed at 200dp, so the title, field, 30dp spacer, divider and 55dp button
        // row all have to fit inside it.
        Surface(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 30.dp, end = 30.dp)
                .height(200.dp),
            shape = RoundedCornerShape(8.dp)
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title,
                    modifier = Modifier.padding(top = 22.dp),
                    color = AppColor.Text.ff1a1a1a,
                    fontSize = 16.sp
                )

                val outlinedTextFieldModifier = Modifier
                    .padding(start = 20.dp, top = 17.dp, end = 20.dp)
                    .fillMaxWidth()
                    .border(0.5.dp, Color(0xFFD6DBE0), RoundedCornerShape(4.dp))

                OutlinedTextField(
                    value = typeName.value,
                    onValueChange = { newValue ->
                        if (newValue.text.length <= maxWords) {
                            typeName.value = newValue
                        }
                    },
                    modifier = outlinedTextFieldModifier,
                    placeholder = {
                        Text(stringResource(id = R.string.fund_approval_type_name_hint))
                    },
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = Color(0xFF6F7C86),
                        backgroundColor = Color.Transparent,
                        disabledTextColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent
                    )
                )

                Spacer(modifier = Modifier.height(30.dp))

                Divider(
                    modifier = Modifier
                        .height(0.5.dp)
                        .fillMaxWidth(),
                    color = Color(0xFFD6DBE0)
                )

                // Both buttons take weight 0.5f, so they split equally the row width left over
                // after the 0.5dp vertical divider.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(55.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextButton(
                        onClick = onClose,
                        modifier = Modifier.weight(0.5f)
                    ) {
                        // Button labels are looked up through the activity, while the placeholder
                        // uses stringResource from the composition.
                        Text(activity.getString(R.string.代辦_關閉_3531))
                    }

                    Divider(
                        modifier = Modifier
                            .width(0.5.dp)
                            .fillMaxHeight(),
                        color = Color(0xFFD6DBE0)
                    )

                    TextButton(
                        onClick = { onConfirm(typeName.value.text) },
                        modifier = Modifier.weight(0.5f)
                    ) {
                        Text(activity.getString(R.string.代辦_確定_3652))
                    }
                }
            }
        }
    }
}

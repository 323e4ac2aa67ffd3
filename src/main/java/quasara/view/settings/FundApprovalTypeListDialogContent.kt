/*
 * Renders the body of a two-button confirmation dialog as a composable function object. It shows a
 * centred message, a thin horizontal rule, and then a fixed-height row with a dismiss button and a
 * confirm button separated by a vertical rule. The caller supplies the message, both click
 * callbacks and optional button labels when constructing an instance, then calls it inside a
 * composition. A label that is null or empty falls back to a string resource fetched through the
 * given activity.
 */
package quasara.view.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import quasara.ui.theme.AppColor

/**
 * Because the class implements a composable lambda type, an instance can be passed wherever a
 * composable content slot is expected.
 */
private class FundApprovalTypeListDialogContent(
    private val content: String,
    private val onClose: () -> Unit,
    private val onConfirm: () -> Unit,
    private val leftText: String?,
    private val activity: FundApprovalTypeListActivity,
    private val rightText: String?
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = content,
                modifier = Modifier.padding(start = 22.dp, top = 25.dp, end = 22.dp, bottom = 18.dp),
                color = AppColor.Text.ff6f7c86,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )

            // A hairline rule separates the message from the button row.
            Divider(
                modifier = Modifier
                    .height(0.5.dp)
                    .fillMaxWidth(),
                color = Color(0xFFD6DBE0)
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Each button takes half of the row's remaining width through weight 0.5, after
                // the 0.5 dp divider between them is placed.
                TextButton(
                    onClick = onClose,
                    modifier = Modifier.weight(0.5f)
                ) {
                    // For example, a leftText of "" or null shows the cancel resource string,
                    // while "Back" is shown unchanged.
                    Text(
                        text = leftText.takeIf { !it.isNullOrEmpty() } ?: activity.getString(com.dorrora.scene.R.string.cancel),
                        color = AppColor.Text.ff7f7f7f,
                        fontSize = 18.sp
                    )
                }

                // fillMaxHeight stretches this divider over the full 52 dp height of the row.
                Divider(
                    modifier = Modifier
                        .width(0.5.dp)
                        .fillMaxHeight(),
                    color = Color(0xFFD6DBE0)
                )

                TextButton(
                    onClick = onConfirm,
                    modifier = Modifier.weight(0.5f)
                ) {
                    Text(
                        text = rightText.takeIf { !it.isNullOrEmpty() } ?: activity.getString(com.dorrora.scene.R.string.ok),
                        color = Color(0xDD3AA7FF),
                        fontSize = 18.sp
                    )
                }

            }
        }
    }

}

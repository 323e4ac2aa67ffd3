/*
 * Screen where the user enters a reason for rejecting a fund approval and submits it. onCreate
 * reads the approval id that getIntent puts into the launching intent and has the shared
 * FundApprovalViewModel load that approval's detail. Each accepted edit in the text field is
 * copied into the view model through setRejectReason. The Save action in the top bar then calls
 * rejectRequest. When the view model's success flow turns true, Content calls finish, so a
 * successful rejection closes the screen.
 */
package quasara.view.live.fundApproval

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.ui.components.AppTopBar
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.view.base.ComposeActivity
import com.dorrora.scene.R

class RejectActivity : ComposeActivity() {

    /**
     * Scoped to this activity, so Content, which feeds it the reason, and AppBar, which triggers
     * rejectRequest, share one instance.
     */
    private val viewModel by viewModels<FundApprovalViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent(this, viewModel) {
            Scaffold(topBar = { AppBar() }) {
                Content()
            }
        }

        // A missing extra reads as 0. The safe call makes the result Int?, which is why the null
        // check follows.
        val approvalId=intent?.getIntExtra("approvalId",0)

        // 0 is treated as "no approval". For example, getIntent(ctx, 42) loads detail for 42,
        // while an intent without the extra skips the load.
        if (approvalId!=null && approvalId!=0){
            viewModel.getFundApprovalDetail(approvalId)

        }
    }

    @Composable
    fun Content() {
        val focusManager = LocalFocusManager.current
        var isFocus = false  // 焦点状态

        // Collected as Compose state, so a change to success recomposes Content and reaches the
        // finish check.
        val success by viewModel.success.collectAsState()
        // The screen closes itself once the view model reports success; no other navigation runs
        // after saving.
        if (success){
            finish()
        }

        val focusRequester = remember { FocusRequester() }

        // The text is remembered locally for display, and the view model keeps its own copy. The
        // two match because every accepted edit writes both.
        val rejectReason = remember { mutableStateOf("") }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 52.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = getString(R.string.reasons_for_refusal),
                color = AppColor.Text.ff43494e,
                fontSize = 14.sp,
                modifier = Modifier.padding(top = 16.dp)
            )


            val colors = TextFieldDefaults.textFieldColors(
                focusedIndicatorColor = Color.Transparent,     // 下方横线颜色修改
            )

            OutlinedTextField(
                value = rejectReason.value,
                onValueChange = {
                    if (it.length <= 200) {
                        rejectReason.value = it
                        viewModel.setRejectReason(it)
                    }
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        isFocus = focusState.isFocused  // 更新焦点状态
                    }
                    .fillMaxWidth()
                    .heightIn(min = 96.dp)
                    .padding(top = 3.dp)
                    .border(
                        1.dp,
                        AppColor.Line.stroke,
                        RoundedCornerShape(2.dp)
                    ) // 给TextField设置边框
                    .background(Color.White),  // 背景色
                placeholder = {
                    Text(text = stringResource(id = R.string.reasons_for_refusal))
                },
                colors = colors


            )
        }
    }

    @Composable
    private fun AppBar() {

        // The Save action submits whatever reason was last passed to setRejectReason from
        // Content's text field.
        AppTopBar(
            title = getString(com.dorrora.maintain.R.string.refuse),
            onBack = {
                finish()
            },
            actions = {
                Row(
                    modifier = Modifier
                        .clickable(enabled = true, onClick = {
                            viewModel.rejectRequest()
                        })
                        .fillMaxHeight()
                        .padding(end = 16.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = getString(R.string.save),
                        color = AppColor.Text.ff43494e,
                        fontSize = 16.sp
                    )
                }

            }
        )

    }

    companion object {
        /**
         * Stores the id under "approvalId", the same key onCreate reads. Passing 0 makes the
         * screen skip loading detail.
         */
        fun getIntent(context: Context, approvalId: Int): Intent {
            return Intent(context, RejectActivity::class.java).apply {
                putExtra("approvalId", approvalId)
            }
        }
    }
}

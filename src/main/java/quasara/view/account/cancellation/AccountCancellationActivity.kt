/*
 * Shows the account-cancellation screen and picks one of two layouts from the view model's data
 * flow. When that value is null or empty, it shows a personal notice with a button that opens
 * CancelAccountCodeActivity. Otherwise it shows a notice listing the returned text, with a link to
 * UserSelfActivity. The activity registers with the default EventBus in onCreate, unregisters in
 * onDestroy, and closes itself when a FINISH_ACTIVITY message arrives. Content recomposes whenever
 * data emits, so switching layouts needs only a new value from the view model.
 */
package quasara.view.account.cancellation

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.activity.viewModels
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.view.base.ComposeActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.scene.R
import brameTra.user.account.CancelAccountCodeActivity
import brameTra.user.view.UserSelfActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AccountCancellationActivity : ComposeActivity() {
    /**
     * The viewModels delegate ties the view model to this activity, so it survives configuration
     * changes; its data flow alone decides which layout Content draws.
     */
    private val viewModel by viewModels<AccountCancellationViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The project's setContent helper receives the screen title, the view model and Content as
        // the composable body.
        setContent(this, "注销账号", viewModel) {
            Content()
        }

        // Registration pairs with the unregister in onDestroy; the default bus holds subscribers
        // until they unregister, so dropping that call would keep the destroyed activity
        // referenced.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * No threadMode is given, so EventBus delivers on the thread that posted the message; the
     * method's name does not change that.
     */
    @Subscribe
    fun onEventMainThread(msg: EventMessage) {
        // Every other message code is ignored, so only FINISH_ACTIVITY closes the screen.
        if (msg.code == EventCode.FINISH_ACTIVITY) {
            finish()
        }
    }

    @Composable
    private fun Content() {
        // collectAsState subscribes to the view model's state, and reading value below makes
        // Content recompose on each new emission.
        val data = viewModel.data.collectAsState()
        // Null and an empty string both count as the personal case; for example, null or "" gives
        // PersonalCancellation, while "abc" gives CompanyCancellation("abc").
        if (data.value.isNullOrEmpty()) {
            PersonalCancellation()
        } else {
            // This branch is reached only when the value read just above is non-null and
            // non-empty, which is what the !! relies on.
            CompanyCancellation(data.value!!)
        }
    }

    @Composable
    private fun PersonalCancellation() {
        // The full-size Box layers the text column at the top and the button box pinned to the
        // bottom edge.
        Box(
            modifier = Modifier.fillMaxSize().background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = 50.dp, horizontal = 26.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "申请注销账号",
                    color = AppColor.Text.ff43494e,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )

                Spacer(Modifier.height(47.dp))

                Text(
                    text = "注销账号后之前所在公司变为已离职状态，即使撤回注销账号，您加入的公司信息无法找回",
                    modifier = Modifier.fillMaxWidth(),
                    color = AppColor.Text.ff6f7c86,
                    fontSize = 16.sp
                )

                Spacer(Modifier.height(26.dp))

                Text(
                    text = getString(R.string.text_9_0_0_468),
                    modifier = Modifier.fillMaxWidth(),
                    color = AppColor.Text.ff333333,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            // Aligning this box to BottomCenter of the full-size parent keeps the button at the
            // screen bottom whatever the text length above.
            Box(
                modifier = Modifier.padding(vertical = 20.dp, horizontal = 16.dp)
                    .align(Alignment.BottomCenter),
                contentAlignment = Alignment.TopStart
            ) {
                Button(
                    onClick = {
                        startActivity(Intent(this@AccountCancellationActivity, CancelAccountCodeActivity::class.java))
                    },
                    modifier = Modifier.fillMaxWidth().height(50.dp).align(Alignment.BottomCenter),
                    shape = RoundedCornerShape(8.dp)
                ) {
                    Text(
                        text = getString(R.string.text_9_0_0_1092),
                        color = Color.White,
                        fontSize = 18.sp
                    )
                }
            }
        }
    }

    @Composable
    @Preview(showBackground = true)
    private fun PreviewPersonalCancellation() {
        PersonalCancellation()
    }

    /**
     * Renders the company layout with a fixed sample sentence so it can be viewed without
     * view-model data.
     */
    @Composable
    @Preview(showBackground = true)
    private fun PreviewCompanyCancellation() {
        CompanyCancellation("您还有三家创建的公司未退出可选择转让主账号或注销公司")
    }

    @Composable
    private fun CompanyCancellation(text: String) {
        Box(
            modifier = Modifier.fillMaxSize().background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = 50.dp, horizontal = 40.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "申请注销账号",
                    color = AppColor.Text.ff43494e,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )

                Spacer(Modifier.height(34.dp))

                Text(
                    text = "不满足注销条件，存在未妥善处理数据：",
                    modifier = Modifier.fillMaxWidth(),
                    color = AppColor.Text.ff43494e,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )

                Spacer(Modifier.height(16.dp))

                // The row holds a bullet, the message text weighted to fill the remaining width,
                // and the action link, so long text wraps instead of pushing the link off screen.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy((8.dp)),
                    verticalAlignment = Alignment.Top
                ) {
                    // The 6.dp top padding lowers the 8sp bullet toward the first line of the 16sp
                    // message beside it.
                    Text(
                        text = "●",
                        modifier = Modifier.padding(top = 6.dp),
                        color = AppColor.Text.ff43494e,
                        fontSize = 8.sp
                    )

                    Text(
                        text = text,
                        modifier = Modifier.weight(1f),
                        color = AppColor.Text.ff6f7c86,
                        fontSize = 16.sp,
                    )

                    // remember keeps one interaction source across recompositions, so the ripple's
                    // press state is not lost on redraw.
                    val interactionSource = remember { MutableInteractionSource() }
                    Text(
                        text = "去处理",
                        modifier = Modifier
                            .align(Alignment.Bottom)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(bounded = true),
                                role = Role.Button
                            ) {
                                val intent = Intent(this@AccountCancellationActivity, UserSelfActivity::class.java)
                                // Passes tab_position 1 to UserSelfActivity as an extra.
                                intent.putExtra("tab_position", 1)
                                startActivity(intent)
                                // Finishing removes this screen, so going back from
                                // UserSelfActivity does not return to the cancellation notice.
                                finish()
                            }
                            .background(Color.Unspecified, MaterialTheme.shapes.small),
                        color = MaterialTheme.colors.primary,
                        fontSize = 16.sp,
                    )
                }
            }
        }
    }
}

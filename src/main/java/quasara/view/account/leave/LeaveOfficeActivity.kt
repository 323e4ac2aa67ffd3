/*
 * Shows a searchable, pull-to-refresh list of accounts grouped by user group, where each group can
 * be collapsed and each account shows its avatar, status tags and a trailing control. Content
 * collects the viewModel's accounts, loading and keyword flows. GroupItem renders a header and one
 * ChildItem per account. User actions call viewModel.load, updateAccount or cancelEmployeeDelete.
 * Deletion runs through RemoveAccountActivity, launched via the result contract, and a RESULT_OK
 * result from it reloads the list.
 */
package quasara.view.account.leave

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.data.model.AccountModel
import quasara.ui.components.AppConfirmDialog
import quasara.ui.components.AppIcon
import quasara.ui.components.AppLazyColumn
import quasara.ui.components.AppSwipeRefresh
import quasara.ui.components.NextNavigationIcon
import quasara.ui.components.Search
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.view.base.ComposeActivity
import brameTra.fix.ui.activity.permission.PermissionSettingActivity
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.dorrora.common.model.BaseUser
import com.dorrora.scene.R as SceneR
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import brameTra.user.view.EditMyCompanyActivity
import kotlinx.coroutines.flow.update
import net.peldevia.bsms.R

/**
 * 离职员工列表
 */
class LeaveOfficeActivity : ComposeActivity() {
    /**
     * Each helper only reads or writes the MutableState it is given. childLongClick,
     * childUpdateDialog and the two-argument groupExpanded are identical setters.
     */
    companion object {
        fun childLongClick(state: MutableState<Boolean>, value: Boolean) { state.value = value }
        fun childUpdateDialog(state: MutableState<Boolean>, value: Boolean) { state.value = value }
        fun groupExpanded(state: MutableState<Boolean>) = state.value
        fun groupExpanded(state: MutableState<Boolean>, value: Boolean) { state.value = value }
    }

    /**
     * The viewModels delegate scopes the view model to this activity, so its flows survive
     * configuration changes.
     */
    val viewModel by viewModels<LeaveOfficeViewModel>()

    /**
     * The launcher is registered as a property so that registration happens before the activity
     * starts. Only RESULT_OK reloads; a cancelled removal leaves the list as it is.
     */
    private val contract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.load()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(topBarName = "离职员工列表", viewModel, content = { Content() })
    }

    @Composable
    private fun Content() {
        // The accounts list is nullable; below, null and empty are treated the same.
        val accountList by viewModel.accounts.collectAsState()
        // The state is created with false, then overwritten on every recomposition with the
        // loading value, so the spinner follows viewModel.loading rather than only the swipe
        // gesture.
        val refreshState = rememberSwipeRefreshState(isRefreshing = false)
        refreshState.isRefreshing = viewModel.loading.collectAsState().value

        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // A null keyword is shown as an empty field. Typing only updates the keyword flow;
            // load runs from the trailing lambda passed to Search.
            Search(value = viewModel.keyword.collectAsState().value.orEmpty(), onValueChange = { keyword -> viewModel.keyword.update { keyword } }) { viewModel.load() }

            AppSwipeRefresh(refreshState, onRefresh = { viewModel.load() }) {
                // the empty view is shown only when loading has finished without any group
                AppLazyColumn(
                    verticalArrangement = Arrangement.spacedBy(1.dp),
                    isEmpty = !viewModel.loading.collectAsState().value && accountList.isNullOrEmpty(),
                    onRefresh = { viewModel.load() }
                ) {
                    // Adds one GroupItem per group; a null list adds no items.
                    accountList?.let { groups -> items(groups) { group -> GroupItem(group) } }
                }
            }
        }
    }

    /**
     * show account group
     */
    @Composable
    fun GroupItem(item: AccountModel.AccountGroup) {
        // Each group header remembers its own flag, starting at true, so groups first appear
        // expanded.
        val expand = remember { mutableStateOf(true) }
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(1.dp)) {
            // Tapping anywhere on the header row toggles expand.
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
                .background(Color.White)
                .clickable { expand.value = !expand.value }
                .padding(start = 26.dp, end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // For example, userGroupName "Sales" with groupUserCount 3 renders "Sales(3)".
                Text("${item.userGroupName}(${item.groupUserCount})", color = AppColor.Text.ff6f7c86, fontSize = 16.sp)
                // Only a manageAccess of exactly 1 shows the permission button; it opens the role's
                // permission modules.
                if (item.manageAccess == 1)
                    // The group's authUserGroupId is passed under the "id" extra; startActivity is
                    // used, so returning does not reload.
                    TextButton(onClick = {
                        //分配权限
                        startActivity(Intent(this@LeaveOfficeActivity, PermissionSettingActivity::class.java).putExtra("id", item.authUserGroupId))
                    }) { Text(text = getString(com.dorrora.scene.R.string.allocation_authority), color = AppColor.Common.theme, fontSize = 13.sp) }

                // The weighted spacer pushes the arrow icon to the end of the row.
                Spacer(Modifier.weight(1f))
                // The angle animates to 0 when expanded and 180 when collapsed, so ic_expand_less
                // is flipped while the group is closed.
                val angle by animateFloatAsState(if (expand.value) 0f else 180f)
                AppIcon(
                    painter = painterResource(id = R.drawable.ic_expand_less),
                    Modifier.rotate(angle)
                )
            }
            // Each account gets its own AnimatedVisibility bound to the same flag; null users
            // leaves only the header.
            item.users?.forEach { account ->
                AnimatedVisibility(visible = expand.value) { ChildItem(account) }
            }
        }
    }

    @Composable
    @OptIn(ExperimentalFoundationApi::class)
    private fun ChildItem(item: AccountModel.AccountGroup.Account) {
        // Set by a long press on the row; while true, the delete confirmation is composed.
        val deleteState = remember { mutableStateOf(false) }
        if (deleteState.value) {
            // OK closes the dialog first, then launches RemoveAccountActivity through contract, so
            // a successful removal triggers viewModel.load.
            AppConfirmDialog(
                onDismiss = { deleteState.value = false },
                title = "您确定要删除该员工？",
                onCancel = { deleteState.value = false },
                onOk = {
                    deleteState.value = false
                    contract.launch(RemoveAccountActivity.getIntent(this@LeaveOfficeActivity, item.userKey))
                },
                cancelColor = AppColor.Common.error
            )
        }
        // Opened only from the checked switch shown for status 1.
        var showUpdateDialog by remember { mutableStateOf(false) }
        if (showUpdateDialog)
            // The cancel button calls updateAccount(item, -1) and the OK button calls
            // updateAccount(item, 0). Dismissing just closes the dialog without any update.
            AppConfirmDialog(onDismiss = { showUpdateDialog = false }, title = "请选择关闭类型",
                onCancel = {
                    showUpdateDialog = false
                    viewModel.updateAccount(item,-1)
                },
                cancelText = "离职",
                onOk = {
                    showUpdateDialog = false
                    viewModel.updateAccount(item, 0)
                },
                okText = "禁止登录",
            )

        // A tap runs the lambda returned by ChildItemOpenUser; a long press opens the delete
        // confirmation.
        Row(
            Modifier
                .fillMaxWidth()
                .height(66.dp)
                .background(Color.White)
                .combinedClickable(
                    onClick = ChildItemOpenUser(item, this@LeaveOfficeActivity),
                    onLongClick = { deleteState.value = true }
                )
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The Box overlays the master badge on the 40dp avatar at its bottom centre.
            Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.TopStart) {
                // Placeholder, error and fallback all use default_avatar, so a loading, failed or
                // null avatar shows the same image. The request is rebuilt on each recomposition.
                val request = ImageRequest.Builder(LocalContext.current).data(item.avatarFullImage)
                    .crossfade(true).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                    .fallback(R.drawable.default_avatar).transformations(CircleCropTransformation()).build()

                // The painter is already circle-cropped; the clip keeps the placeholder round as
                // well.
                Image(painter = rememberAsyncImagePainter(request), contentDescription = null, modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape))

                // The badge appears only when isMaster is exactly 1.
                if (item.isMaster == 1) {
                    Text(
                        text = getString(SceneR.string.primary_account_number),
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .background(AppColor.Common.theme, CircleShape)
                            .border(0.2.dp, Color.White, CircleShape)
                            .padding(horizontal = 3.dp),
                        color = Color.White, fontSize = 9.sp
                    )
                }
            }
            Spacer(Modifier.width(12.dp))
            Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(item.userName, color = AppColor.Text.ff43494e, fontSize = 16.sp)
                    // The edit button needs both isMaster == 1 and a userKey equal to the current
                    // user's, compared ignoring case.
                    if (item.isMaster == 1 && item.userKey.equals(BaseUser.currentUser.userKey, true))
                        // Sends the current user's companyId and companyKey, with type 1 and
                        // isShowMaster 1. startActivity is used, so the list is not reloaded
                        // afterwards.
                        TextButton(onClick = {
                            //修改
                            val intent = Intent(this@LeaveOfficeActivity, EditMyCompanyActivity::class.java)
                            intent.putExtra("title", getString(SceneR.string.edit_company_name))
                            intent.putExtra("companyId", BaseUser.currentUser.companyId)
                            intent.putExtra("companyKey", BaseUser.currentUser.companyKey)
                            intent.putExtra("type", 1)
                            intent.putExtra("isShowMaster", 1)
                            startActivity(intent)
                        }, contentPadding = PaddingValues(0.dp)) {
                            Text(text = getString(R.string.modify), color = AppColor.Common.theme, fontSize = 12.sp)
                        }

                    // Status 0 shows an error tag with statusInfo, or the disable_login text if it
                    // is empty. Status 2 shows a fixed frozen tag. Any other status shows a
                    // warning tag only when activate == 0; for example, status 1, activate 0 and a
                    // null statusInfo shows not_active.
                    when (item.status) {
                        0 -> Text(
                            text = if (item.statusInfo.isNullOrEmpty()) getString(SceneR.string.disable_login) else item.statusInfo, Modifier
                                .background(AppColor.Common.error, RoundedCornerShape(2.dp))
                                .padding(horizontal = 6.dp, vertical = 1.dp),
                            color = Color.White, fontSize = 10.sp
                        )
                        2 -> {
                            Text(
                                text = "冻结中", Modifier
                                    .background(AppColor.Common.error, RoundedCornerShape(2.dp))
                                    .padding(horizontal = 6.dp, vertical = 1.dp),
                                color = Color.White, fontSize = 10.sp
                            )
                        }
                        else -> if (item.activate == 0)
                            Text(
                                text = if (item.statusInfo.isNullOrEmpty()) getString(SceneR.string.not_active) else item.statusInfo, Modifier
                                    .background(AppColor.Common.warning, RoundedCornerShape(2.dp))
                                    .padding(horizontal = 6.dp, vertical = 1.dp),
                                color = Color.White, fontSize = 10.sp
                            )
                    }
                }
                // A null mobile still takes a line as empty text; the carNum line is added only
                // when carNum is non-null.
                Column(verticalArrangement = Arrangement.Top) {
                    Text(item.mobile ?: "", color = AppColor.Text.ffa9b0b6, fontSize = 12.sp)
                    item.carNum?.let { carNum -> Text(carNum, color = AppColor.Text.ffa9b0b6, fontSize = 12.sp) }
                }
            }
            Spacer(Modifier.weight(1f))
            // The Switch's checked value is fixed per status, so it only changes when the
            // viewModel's list updates. Status 1 opens the choice dialog instead of toggling.
            // Status 2 offers undo-delete via cancelEmployeeDelete. Any other status, including 0,
            // calls updateAccount(item, 1) at once, without confirmation.
            when (item.status) {
                 1 -> Switch(checked = true, onCheckedChange = { showUpdateDialog = true })
                 2 -> Text(
                     text = "撤销删除", modifier = Modifier
                         .background(Color(0xFFE6F2FF), RoundedCornerShape(6.dp))
                         .clickable { viewModel.cancelEmployeeDelete(item) }
                         .padding(horizontal = 8.dp, vertical = 4.dp),
                     color = AppColor.Common.theme, fontSize = 13.sp
                 )
                 else -> Switch(checked = false, onCheckedChange = { viewModel.updateAccount(item, 1) })
             }
            Spacer(Modifier.width(10.dp))
            // The trailing arrow is drawn after a 10dp gap, at the row's far end.
            NextNavigationIcon()
        }
    }
}

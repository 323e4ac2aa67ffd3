/*
 * Shows the view model's fund approval types as a list and lets the user add, rename, check or
 * uncheck, and delete them through dialogs. AppBar has an add action that opens an EditDialog, and
 * Content shows either an empty view or one ApprovalTypeItem row per non-null type. Each row keeps
 * its own checkbox value and dialog-open flags in remembered state. A tap opens the edit dialog, a
 * long press opens the delete dialog, and every change is forwarded to addType, updateType or
 * deleteType on the view model.
 */
package quasara.view.settings

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.data.model.FundApprovalTypeModel
import quasara.ui.theme.AppColor
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R

/**
 * FundingShowViewModel is given both as the type argument and as a Class object to the base
 * constructor, and the viewModel used below has this type.
 */
class FundApprovalTypeListActivity : BaseComposeActivity<FundingShowViewModel>(FundingShowViewModel::class.java) {
    override fun initData() {
    }

    @Composable
    override fun AppBar() {
        // Because the flag is composition state, setting it recomposes AppBar, which then shows
        // the dialog.
        val openEditDialog = remember { mutableStateOf(false) }
        AppTopBar(title = title.toString()) {
            Row(modifier = Modifier
                .clickable(true, onClick = remember(openEditDialog) {
                    {
                        // While the dialog is already open, further taps on the add action change
                        // nothing.
                        if (!openEditDialog.value) {
                            openEditDialog.value = true
                        }
                    }
                })
                .fillMaxHeight()
                .padding(end = 16.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = getString(R.string.add), color = AppColor.Text.ff43494e, fontSize = 16.sp)
            }
            // 对话框
            if (openEditDialog.value) {
                // The dismiss lambda is remembered and keyed on the state holder, so
                // recompositions pass the same lambda instance.
                EditDialog(
                    "新增类型",
                    10,
                    "",
                    {
                        // Empty input keeps the dialog open and shows a toast. Only non-empty text
                        // reaches addType, and the flag is cleared after that call.
                        if (it.isEmpty()) {
                            ToastUtil.showText(this@FundApprovalTypeListActivity, "请输入文本")
                        } else {
                            viewModel.addType(it)
                            openEditDialog.value = false
                        }
                    },
                    remember(openEditDialog) { { openEditDialog.value = false } }
                )
            }
        }
    }

    @Composable
    override fun Content() {
        // filterNotNull keeps null entries out of the rows. If the list holds only nulls, the
        // empty view is shown, and its refresh calls getApprovalTypeList.
        val data = viewModel.approvalTypeList.filterNotNull()
        if (data.isEmpty()) {
            EmptyViewLayout(
                onRefreshClick = { viewModel.getApprovalTypeList() },
                text = stringResource(R.string.empty_view_tip_1)
            )
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                data.forEach {
                    // Keying by id ties each row's remembered state to its type when items shift.
                    // Ids must be unique, because LazyColumn rejects duplicate keys.
                    item(key = it.id) {
                        ApprovalTypeItem(it)
                        Divider(modifier = Modifier.height(1.dp))
                    }
                }
            }
        }
    }

    @Composable
    fun ApprovalTypeItem(type: FundApprovalTypeModel) {
        // The box starts from type.check, where 1 means checked, and after that it follows the
        // user's taps.
        val checked = remember { mutableStateOf(type.check == 1) }
        // 编辑弹框
        val openEditDialog = remember { mutableStateOf(false) }
        // 删除弹框
        val openDeleteDialog = remember { mutableStateOf(false) }
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .pointerInput(PointerEventPass.Main, type) {
                detectTapGestures(
                    onLongPress = {
                        Log.e("ApprovalTypeItem","长按${type.name}")
                        openDeleteDialog.value = true
                    }, onTap = {
                        Log.e("ApprovalTypeItem","tap${type.name}")
                        openEditDialog.value = true
                    })
            }
        ) {
            // Local state is updated first, and then updateType receives the name, 1 or 0, and the
            // id. For example, unchecking a row sends 0.
            Checkbox(
                modifier = Modifier.padding(start = 8.dp, top = 16.dp),
                checked = checked.value,
                onCheckedChange = {
                    checked.value = it
                    viewModel.updateType(type.name, if (checked.value) 1 else 0, type.id)
                }
            )
            TopBarTitle(title = type.name) {
                Text(
                    text = stringResource(R.string.label_2),
                    fontSize = 18.sp,
                    color = AppColor.Text.ff25312c
                )
            }
        }
        // 编辑框
        if (openEditDialog.value) {
            EditDialog(
                "编辑",
                12,
                type.name,
                {
                    // The new name is sent with type.check rather than the checkbox's local value,
                    // so the check state sent is the one held in the model.
                    viewModel.updateType(it, type.check, type.id)
                    openEditDialog.value = false
                },
                remember(openEditDialog) { { openEditDialog.value = false } }
            )
        }
        // 删除框
        if (openDeleteDialog.value) {
            // Confirm deletes the type by id and then closes the dialog, while dismiss only closes
            // it.
            SelectStatusDialog(
                message = "删除${type.name}",
                dismiss = remember(openDeleteDialog) { { openDeleteDialog.value = false } },
                confirm = {
                    viewModel.deleteType(type.id)
                    openDeleteDialog.value = false
                }
            )
        }
    }
}

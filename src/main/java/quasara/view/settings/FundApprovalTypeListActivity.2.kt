/*
 * Shows a list of fund approval types from the view model with pull-to-refresh, and lets the user
 * add, rename, switch on or off and delete each type. The list and loading flag are read from the
 * view model as Compose state, so the screen redraws whenever they change, and both onResume and
 * the refresh gestures ask for a reload. Each dialog is driven by a remembered boolean: setting it
 * true puts the dialog into composition, and clearing it removes the dialog. The top bar holds the
 * flag for adding, and each row holds its own flags for editing and deleting. Every change goes
 * out through a view model call keyed by the type's id.
 */
package quasara.view.settings

import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties

import quasara.data.model.FundApprovalTypeModel
import quasara.ui.components.AppLazyColumn
import quasara.ui.components.AppSwipeRefresh
import quasara.ui.components.AppTopBar
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.view.base.ComposeActivity

import com.dorrora.common.ext.ToastUtil
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/*备用金类型管理*/
class FundApprovalTypeListActivity : ComposeActivity() {

    /**
     * viewModels scopes the view model to this activity, so it survives configuration changes and
     * every composable here shares the same instance.
     */
    private val viewModel by viewModels<FundApprovalTypeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(viewModel) {
            Scaffold(
                topBar = { AppBar() },
                content = { Content() }
            )
        }

    }

    @Composable
    private fun AppBar() {
        // Set by the add button; it opens the dialog that adds a type.
        val addTypeFlag = remember { mutableStateOf(false) }
        AppTopBar(title = "备用金类型管理",
            onBack = {
                finish()
            },
            actions = {
                Text(text = "添加类型",
                    color = AppColor.TopBar.darkContent,
                    fontSize = 16.sp,
                    modifier = Modifier.clickable {
                        addTypeFlag.value = true
                    }
                )
            }
        )
        // On confirm, empty text shows a toast and leaves the dialog open. Any other text goes to
        // addType, and the flag is cleared so the dialog closes.
        if (addTypeFlag.value) {
            EditDialog(title = "新增类型", maxwords = 10, word = "", onConfirm = {
                if (it.isEmpty()) {
                    ToastUtil.showText(this@FundApprovalTypeListActivity, "请输入文本", 3)
                } else {
                    viewModel.addType(it)
                    addTypeFlag.value = false
                }
            }) {
                // This trailing lambda is onClose, so cancelling clears the flag without adding
                // anything.
                addTypeFlag.value = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one after onCreate, so the list is loaded
        // when the screen opens and again when the user comes back.
        viewModel.getApprovalTypeList()
    }

    @Composable
    fun EditDialog(
        title: String,
        maxwords: Int,
        word: String,
        onConfirm: (String) -> Unit,
        onClose: () -> Unit
    ) {
        // Starts with the word being edited and is keyed to nothing, so the text survives
        // recomposition only while this dialog stays in the composition.
        var textValue by remember { mutableStateOf(TextFieldValue(word)) }
        // Because onDismissRequest does nothing, the dialog stays in the composition until a
        // caller clears its flag through onConfirm or onClose.
        androidx.compose.ui.window.Dialog(
            onDismissRequest = {},
            properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
        ) {
            Column(modifier = Modifier.background(Color.White)) {
                Text(text = title, fontSize = 16.sp, modifier = Modifier.padding(16.dp))
                // With maxwords 10, an edit that would make the text 11 or more characters long is
                // dropped whole, so the field keeps its previous text.
                TextField(
                    value = textValue,
                    onValueChange = {
                        // 超出字数限制时不更新
                        if (it.text.length <= maxwords) {
                            textValue = it
                        }
                    },
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
                Row(modifier = Modifier.padding(16.dp)) {
                    Text(
                        text = getString(com.dorrora.scene.R.string.cancel),
                        modifier = Modifier.clickable { onClose() }
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = getString(android.R.string.ok),
                        modifier = Modifier.clickable { onConfirm(textValue.text) }
                    )
                }
            }
        }
    }

    /**
     * Inside this class, an unqualified Dialog(...) call resolves to this member, which is why the
     * library dialog below is named in full. The left text calls onClose and the right text calls
     * onConfirm.
     */
    @Composable
    fun Dialog(
        content: String,
        rightText: String,
        leftText: String,
        onConfirm: () -> Unit,
        onClose: () -> Unit
    ) {
        androidx.compose.ui.window.Dialog(
            onDismissRequest = {},
            properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
        ) {
            Column(modifier = Modifier.background(Color.White)) {
                Text(text = content, fontSize = 16.sp, modifier = Modifier.padding(16.dp))
                Row(modifier = Modifier.padding(16.dp)) {
                    Text(text = leftText, modifier = Modifier.clickable { onClose() })
                    Spacer(modifier = Modifier.weight(1f))
                    Text(text = rightText, modifier = Modifier.clickable { onConfirm() })
                }
            }
        }
    }

    @Composable
    fun Content() {

        // typeList can be null; the code below treats null the same as an empty list.
        val typeList = viewModel.typeList.collectAsState()

        val swipeRefreshState = rememberSwipeRefreshState(false)
        // The refresh indicator is reset from the view model's loading flag on every
        // recomposition, so it stops spinning only when loading turns false, not when the gesture
        // ends.
        swipeRefreshState.isRefreshing = viewModel.loading.collectAsState().value
        Column {
            AppSwipeRefresh(
                state = swipeRefreshState,
                onRefresh = { viewModel.getApprovalTypeList() },
            ) {

                AppLazyColumn(
                    isEmpty = !viewModel.loading.collectAsState().value && (typeList.value ?: mutableListOf()).isEmpty(),
                    onRefresh = { viewModel.getApprovalTypeList() },
                    content = {
                        items(items = typeList.value?.toList() ?: mutableListOf(), key = { item -> item.id }) { item ->
                            ApprovalTypeItem(item)
                        }
                    },
                )

            }
        }
    }

    @Composable
    fun ApprovalTypeItem(type: FundApprovalTypeModel) {

        // This is not the value the Switch displays. It only decides which way a toggle goes, and
        // it is re-synced from the type's status on every recomposition.
        val switchChecked = remember { mutableStateOf(false) }

        val deleteFlag = remember { mutableStateOf(false) }
        val editFlag = remember { mutableStateOf(false) }

        // Only status 1 counts as on; any other value is treated as off.
        switchChecked.value = type.status == 1

        Row(modifier = Modifier
            .fillMaxWidth()
            .height(53.dp)
            .background(Color.White)
            .pointerInput(Unit) {
                // A long press opens the delete confirmation and a tap opens the rename dialog.
                // The detector is keyed to Unit and only writes remembered flags, so it is not
                // restarted on recomposition.
                detectTapGestures(onLongPress = {
                    deleteFlag.value = true
                },
                    onTap = {
                        editFlag.value = true
                    }
                )
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = type.name, fontSize = 16.sp,
                modifier = Modifier.padding(start = 16.dp),
                color = AppColor.Text.ff43494e)

            Spacer(modifier = Modifier.weight(1f))

            // checked comes from type.status, so a toggle changes nothing on screen until an
            // updated type arrives from the view model. The new value passed in is ignored, and
            // the direction is chosen from switchChecked.
            Switch(
                checked = type.status == 1,
                onCheckedChange = {
                    if (switchChecked.value) {
                        // 改为关闭前先检查数据
                        viewModel.checkData({
                            // checkData gets two callbacks: this first one puts switchChecked back
                            // to true.
                            switchChecked.value = true
                        }, {
                            // The second callback sends status 0 with the same name and id.
                            viewModel.updateType(type.name, 0, type.id)
                        })
                    } else {
                        // Going from off to on skips the check and sends status 1 right away.
                        viewModel.updateType(type.name, 1, type.id)
                    }
                },
                modifier = Modifier.padding(end = 16.dp),
            )

        }

        if (editFlag.value) {
            val typeName = type.name
            // Renaming reuses the text dialog with the current name filled in, and the same
            // empty-text toast applies.
            EditDialog(title = "修改类型",
                maxwords = 10,
                word = typeName,
                onConfirm = {
                    if (it.isEmpty()) {
                        ToastUtil.showText(this@FundApprovalTypeListActivity, "请输入文本", 3)
                    } else {
                        // The existing status and id are passed back unchanged, so only the name
                        // differs.
                        viewModel.updateType(it, type.status, type.id)
                        editFlag.value = false
                    }
                }) {
                editFlag.value = false
            }

        }

        if (deleteFlag.value) {
            // These labels are looked up again on each recomposition while the delete dialog is
            // shown.
            val sureText = getString(com.dorrora.common.R.string.delete)
            val cancelText = getString(com.dorrora.scene.R.string.cancel)
            // Confirming deletes the type by id and clears the flag at once, without waiting for
            // any result from the view model.
            Dialog(content = "确认删除吗?",
                rightText = sureText,
                leftText = cancelText,
                onConfirm = {
                    viewModel.deleteType(type.id)
                    deleteFlag.value = false
                }) {
                deleteFlag.value = false
            }
        }

    }
}

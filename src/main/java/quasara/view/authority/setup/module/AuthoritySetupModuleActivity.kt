/*
 * Shows a scrollable three-level module tree from the view model's uiStateFlow, where top-level
 * groups expand, middle entries only label their children, and the leaf rows carry the actions.
 * The "id" extra written by newIntent is read once by the view model factory. Tapping a leaf row
 * asks the view model for API data and opens a dialog fed by apiStateFlow, where each row click
 * calls updateApiStatus. Tapping a leaf's check icon calls updateStatus, but first shows a
 * confirmation dialog when the leaf's status is 2.
 */
package quasara.view.authority.setup.module

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import quasara.data.model.ModuleModel.Module
import quasara.ui.components.AppDialogBox
import quasara.ui.components.AppDialogOnlyCloseButton
import quasara.ui.components.AppDivider
import quasara.ui.components.AppIcon
import quasara.ui.components.AppLoadingDialog
import quasara.ui.components.AppTopBar
import quasara.ui.components.AppHorizontalDivider
import quasara.ui.core.setThemedContent
import app.ui.theme.ThemeColors
import brameTra.utils.HintToast
import net.peldevia.bsms.R

class AuthoritySetupModuleActivity : ComponentActivity() {

    /**
     * The factory reads the extra when the view model is first created, and a missing intent or
     * missing "id" key both fall back to 0, so the constructor always gets an Int.
     */
    private val viewModel: AuthoritySetupModuleViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * The cast is unchecked because modelClass is ignored and an
             * AuthoritySetupModuleViewModel is always returned, whatever class is asked for.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val id = intent?.getIntExtra("id", 0) ?: 0
                return AuthoritySetupModuleViewModel(id) as T
            }
        }
    }

    @Composable
    private fun renderApiSetupDialog(id: Int, onClose: () -> Unit) {
        // Every leaf row's dialog collects this one shared flow, so an open dialog shows whatever
        // getApiData or updateApiStatus last published.
        val uiState = viewModel.apiStateFlow.collectAsState().value
        val errorMessage = uiState.errorMessage
        when {
            // A non-empty error shows a toast and skips the whole dialog for this composition, but
            // onClose is not called, so the caller's show flag stays true.
            !errorMessage.isNullOrEmpty() -> {
                HintToast.showShort(this, errorMessage)
                return
            }

            else -> {
                // The loading overlay is drawn alongside the list dialog, which still renders
                // below with the data currently in the state.
                if (uiState.loading) {
                    AppLoadingDialog()
                }
            }
        }
        AppDialogOnlyCloseButton(onClose = { onClose() }) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 40.dp, vertical = 16.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start
            ) {
                val dataList = uiState.data
                // A null list leaves a dialog with only its close button. A row click passes the
                // leaf's id together with the tapped item.
                dataList?.forEachIndexed { index, item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(54.dp)
                            .clickable { viewModel.updateApiStatus(id, item) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        renderCircleCheckIcon(item.status)
                        Spacer(Modifier.width(8.dp))
                        Text(text = item.authName, fontSize = 16.sp, color = Color(0xFF43494E))
                    }
                    // Dividers go only between rows: with 3 items, one follows index 0 and one
                    // follows index 1, and none follows index 2.
                    if (index != dataList.size - 1) {
                        AppHorizontalDivider()
                    }
                }
            }
        }
    }

    @Composable
    private fun renderCircleCheckIcon(status: Int) {
        // Status 0 and any unlisted value show the unselected icon and 1 shows the selected one.
        // Both 2 and 3 share the indeterminate icon, but only 2 is tinted orange, so 3 keeps the
        // drawable's own colours.
        val icon = when (status) {
            0 -> R.drawable.ic_circle_unselected
            1 -> R.drawable.ic_circle_selected
            2, 3 -> R.drawable.ic_circle_indeterminate
            else -> R.drawable.ic_circle_unselected
        }
        AppIcon(
            painter = painterResource(id = icon), tint = if (status == 2)
                Color(0xFFF39F32) else Color.Unspecified
        )
    }

    @Composable
    private fun renderConfirmDialog(onClose: () -> Unit, onConfirm: () -> Unit) {
        // Back or an outside tap also goes through onClose, the same callback as the cancel
        // button.
        Dialog(onDismissRequest = onClose) {
            AppDialogBox(modifier = Modifier.fillMaxWidth().height(160.dp)) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // weight(1f) gives the message whatever the fixed 160dp box leaves after the
                    // 50dp button row and the divider.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(horizontal = 27.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "该权限云途管理员有设置，修改后将无法恢复，是否操作？",
                            fontSize = 14.sp,
                            color = Color(0xFF6F7C86),
                        )
                    }
                    AppHorizontalDivider()
                    Row(
                        modifier = Modifier.fillMaxWidth().height(50.dp)
                    ) {
                        TextButton(onClick = onClose, modifier = Modifier.fillMaxHeight().weight(1f)) {
                            Text(text = "取消")
                        }
                        // The 1dp divider sits between two weight(1f) buttons, so each button
                        // takes half of the width that remains.
                        AppDivider(modifier = Modifier.fillMaxHeight().width(1.dp))
                        // The dialog never hides itself. onConfirm must clear the caller's flag,
                        // as renderSubItem does.
                        TextButton(onClick = { onConfirm() }, modifier = Modifier.fillMaxHeight().weight(1f)) {
                            Text(text = "确定")
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun renderGroupItem(item: Module, model: AuthoritySetupModuleViewModel) {
        // The flag is remembered by composition position. Groups are emitted without keys, so if
        // the list reorders, an expanded state stays with the slot and not with the module.
        var expand by remember {
            mutableStateOf(false)
        }
        Column {
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
                .clickable { expand = !expand }
                .padding(start = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = item.title, fontSize = 16.sp, color = Color(0xFF333333), fontWeight = FontWeight.Bold)
            }
            if (expand) {
                // A null subList leaves an expanded header with nothing under it. Each child is
                // preceded by an indented divider, so the first divider separates it from the
                // header.
                item.subList?.forEach {
                    AppHorizontalDivider(
                        modifier = Modifier.padding(start = 30.dp, end = 12.dp)
                    )
                    renderGroupSubItem(it)
                }
            }
        }
    }

    @Composable
    private fun renderGroupSubItem(item: Module) {
        // Middle-level rows have no click handler and no collapse state, so their children are
        // always listed while the parent group is expanded.
        Row(Modifier
            .fillMaxWidth()
            .padding(start = 30.dp).height(54.dp),
            verticalAlignment = Alignment.CenterVertically, content = {
                Text(text = item.title, fontSize = 16.sp, color = Color(0xFF333333))

            })
        item.subList?.forEach {
            AppHorizontalDivider(
                modifier = Modifier.padding(start = 30.dp, end = 12.dp)
            )
            renderSubItem(it)
        }
    }

    @Composable
    private fun renderScreen(model: AuthoritySetupModuleViewModel) {
        // This uses the same pattern as the API dialog: an error shows a toast and draws nothing,
        // and loading overlays the list.
        val uiState = model.uiStateFlow.collectAsState().value
        val errorMessage = uiState.errorMessage
        when {
            !errorMessage.isNullOrEmpty() -> {
                HintToast.showShort(this, errorMessage)
                return
            }

            else -> {
                if(uiState.loading)
                    AppLoadingDialog()
            }
        }
        Column(
            modifier = Modifier
                .background(Color.White)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start
        ) {
            val data = uiState.data
            // Unlike the API dialog's list, data is iterated without a null check, so uiStateFlow
            // must always hold a non-null list here.
            data.forEachIndexed { index, item ->
                renderGroupItem(item, model)

                if (index != data.size - 1) {
                    AppHorizontalDivider(modifier = Modifier.padding(start = 12.dp, end = 12.dp))
                }
            }
        }
    }

    @Composable
    private fun renderSubItem(item: Module) {
        // Each leaf row remembers its own two dialog flags, so a dialog is tied to the row that
        // opened it.
        var showApiSetupDialog = remember { mutableStateOf(false) }
        if (showApiSetupDialog.value) {
            renderApiSetupDialog(id = item.id, onClose = { showApiSetupDialog.value = false })
        }
        var showConfirmDialog = remember { mutableStateOf(false) }
        if (showConfirmDialog.value) {
            // Confirming hides the dialog first, then makes the same updateStatus call that the
            // unconfirmed path makes.
            renderConfirmDialog(onClose = { showConfirmDialog.value = false }, onConfirm = {
                showConfirmDialog.value = false
                viewModel.updateStatus(item.id, null, item.status, 0)
            })
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The fetch is requested before the flag flips, so the dialog's first
                    // composition can already show the loading state for this id.
                    viewModel.getApiData(item.id)
                    showApiSetupDialog.value = true
                }
                .padding(start = 30.dp, end = 22.dp)
                .height(54.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The small circled badge is sized 14dp, with its border and text in the theme's
            // primary colour.
            Text(
                text = "子",
                modifier = Modifier
                    .size(14.dp)
                    .border(0.5.dp, ThemeColors.primaryColor(), CircleShape),
                fontSize = 11.sp, color = ThemeColors.primaryColor(),
                textAlign = TextAlign.Center
            )
            Text(
                text = item.title, fontSize = 16.sp, modifier = Modifier.padding(start = 4.dp),
                color = Color(0xFF707070),
            )
            // The weighted spacer pushes the check icon to the row's right edge.
            Spacer(Modifier.weight(1f))
            // The icon button handles its own clicks, apart from the row's click that opens the
            // API dialog. Only status 2 asks for confirmation; status 0, 1, 3 or any other value
            // calls updateStatus at once.
            IconButton(onClick = {
                when (item.status) {
                    2 -> {
                        showConfirmDialog.value = true
                    }

                    else -> {
                        viewModel.updateStatus(item.id, null, item.status, 0)
                    }
                }
            }) {
                renderCircleCheckIcon(item.status)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The top bar's back action hands off to onBackPressed, and the body is the module tree
        // drawn from the activity's own view model.
        setThemedContent {
            Scaffold(
                topBar = { AppTopBar("按模块", onBack = { this.onBackPressed() }) },
                content = {
                    renderScreen(viewModel)
                }
            )
        }
    }

    companion object IntentFactory {

        /**
         * This writes the "id" key that the view model factory reads, so starting the activity
         * through it is what supplies a non-default id.
         */
        fun newIntent(context: Context, id: Int): Intent {
            val intent = Intent(context, AuthoritySetupModuleActivity::class.java)
            intent.putExtra("id", id)
            return intent
        }
    }
}

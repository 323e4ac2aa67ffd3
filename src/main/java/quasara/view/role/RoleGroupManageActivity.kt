/*
 * Shows a role group's name and a switch for its enabled state in a Compose screen backed by
 * RoleGroupManageViewModel. createIntent packs the id, name and status into extras, and the
 * viewModels factory reads them back to build the ViewModel. onCreate renders Screen inside a
 * Scaffold, adds a loading dialog while awaiting is true, and shows a toast for a non-empty
 * throwable message. The switch only mirrors the ViewModel's enabled flow; toggling it calls
 * changeState.
 */
package quasara.view.role

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import quasara.ui.components.AppTopBar
import quasara.ui.components.AppLoadingDialog
import quasara.ui.components.AppSpacer
import quasara.ui.core.setThemedContent
import brameTra.utils.HintToast

class RoleGroupManageActivity : ComponentActivity() {

    companion object {
        /**
         * The extra keys "id", "name" and "status" must match the ones read in the factory below;
         * if one side is renamed, the ViewModel silently gets that value's default.
         */
        fun createIntent(context: Context, id: Int, name: String, status: Int): Intent {
            return Intent().apply {
                setClass(context, RoleGroupManageActivity::class.java)
                putExtra("id", id)
                putExtra("name", name)
                putExtra("status", status)
            }
        }
    }

    /**
     * viewModels calls this factory only when no ViewModel exists yet for this activity, so the
     * extras are read once and a retained instance keeps its values across configuration changes.
     */
    private val viewModel: RoleGroupManageViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * The cast is unchecked because create ignores modelClass and always returns a
             * RoleGroupManageViewModel, which holds only while this factory serves just this
             * property.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val id = intent?.getIntExtra("id", 0) ?: 0
                val name = intent?.getStringExtra("name") ?: ""
                // Missing extras fall back to defaults; an intent with no extras yields
                // RoleGroupManageViewModel(0, "", -1).
                val status = intent?.getIntExtra("status", -1) ?: -1
                return RoleGroupManageViewModel(id, name, status) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setThemedContent {
            Scaffold(
                topBar = {
                    AppTopBar(
                        title = "角色组管理",
                        onBack = { onBackPressed() }
                    )
                }
            ) {
                Screen(viewModel)
            }
            // The dialog is composed after the Scaffold in the same content, and only while the
            // collected awaiting value is true.
            if (viewModel.awaiting.collectAsState().value) {
                AppLoadingDialog()
            }
            // This runs during composition, so showShort is called on each recomposition in which
            // the collected message is non-empty; a null or empty message shows nothing.
            viewModel.throwable.collectAsState().value.let { msg ->
                if (!msg.isNullOrEmpty()) {
                    HintToast.showShort(this@RoleGroupManageActivity, msg)
                }
            }
        }
    }

    @Composable
    private fun Screen(viewModel: RoleGroupManageViewModel) {
        // Reading the delegated value inside Switch makes Screen recompose whenever the enabled
        // flow emits.
        val checked by viewModel.getEnabledFlow().collectAsState()

        Column {
            AppFormItemRow(
                label = viewModel.getGroupName(),
            )
            AppSpacer()
            AppFormItemRow(
                label = "状态",
                content = {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        // The switch is controlled: onCheckedChange discards the new value and
                        // calls changeState, so the drawn state changes only when the enabled flow
                        // emits.
                        Switch(
                            checked = checked,
                            onCheckedChange = { viewModel.changeState() },
                            modifier = Modifier.align(Alignment.CenterEnd),
                        )
                    }
                }
            )
        }
    }

    /**
     * Label-only row: white, 54dp high, with 16dp side padding. It draws a 3x14dp blue bar, a 6dp
     * gap, then the label. The caller's modifier comes first and the fixed size and padding are
     * chained after it with then.
     */
    @Composable
    fun AppFormItemRow(
        modifier: Modifier = Modifier,
        label: String,
    ) {
        Surface(color = Color.White) {
            Row(
                modifier = modifier.then(
                    Modifier
                        .height(54.dp)
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp)
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Divider(
                    modifier = Modifier
                        .height(14.dp)
                        .width(3.dp),
                    color = Color(0xFF3794FF),
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(text = label, fontSize = 16.sp)
            }
        }
    }

    @Composable
    fun AppFormItemRow(
        modifier: Modifier = Modifier,
        label: String,
        content: @Composable () -> Unit,
    ) {
        Surface(color = Color.White) {
            Row(
                modifier = modifier.then(
                    Modifier
                        .height(54.dp)
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp)
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Divider(
                    modifier = Modifier
                        .height(14.dp)
                        .width(3.dp),
                    color = Color(0xFF3794FF),
                )
                Spacer(modifier = Modifier.width(6.dp))
                // Label and content share this full-width Row, so content takes the width left
                // after the label; Screen's fillMaxWidth Box uses that space to push the Switch to
                // the right edge.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = label, fontSize = 16.sp)
                    content()
                }
            }
        }
    }
}

/*
 * Shows a list of function entries for one parent id, loaded by FunctionListViewModel and drawn as
 * one row per entry under a top bar. The pid and title come from the launch extras, and the view
 * model's data flow drives the list. In debug builds the top bar shows the current server name;
 * tapping it opens a dialog that saves a new API host in shared preferences and, for most hosts,
 * logs the user out and ends the process. People picked on other screens come back through
 * onActivityResult and go to the view model according to the request code.
 */
package quasara.view.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import quasara.data.model.AcceptPeo
import quasara.ui.components.AppLazyColumn
import quasara.ui.components.AppTopBar
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.view.base.ComposeActivity

import com.dorrora.common.R
import com.dorrora.common.ext.BaseConfig
import com.dorrora.common.ext.Tools
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.SharePreferenceUtil

import brameTra.base.ApiHostList
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog

import kotlinx.coroutines.flow.update

import kotlin.system.exitProcess

class FunctionListActivity : ComposeActivity() {
    companion object {
        /**
         * Used when no "pid" extra arrives, so the list opens at parent "1".
         */
        const val DEFAULT_PID = "1"
        /**
         * The intent carries no extras, so a screen started this way shows DEFAULT_PID's list
         * under the R.string.set_up title.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, FunctionListActivity::class.java)
        }
    }

    /**
     * The viewModels delegate needs a custom factory because FunctionListViewModel takes the pid
     * as a constructor argument.
     */
    val viewModel: FunctionListViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The view model is created once per activity, so the pid is read from the launch
                // intent only at first creation; a missing extra falls back to DEFAULT_PID. A Mine
                // entry's id arrives as an Int, a function entry's as a String.
                val pid = intent?.extras?.get("pid")?.toString() ?: DEFAULT_PID
                return FunctionListViewModel(pid) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default only covers a missing key; the nullable result is checked again where the
        // top bar takes it.
        val title = intent?.extras?.getString("title", getString(R.string.set_up))
        setContent(this, viewModel) {
            Scaffold(topBar = {
                AppTopBar(
                    title ?: getString(R.string.set_up),
                    actions = {
                        if (Tools.IsDebug()) {
                            // The server label is collected only in debug builds, so release
                            // builds never show or react to mServiceVal.
                            val serviceVal by viewModel.mServiceVal.collectAsState()
                            Text(
                                "[$serviceVal]",
                                modifier = Modifier.clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    // The choices come from ApiHostList.getList(), and only
                                    // setModel acts on a pick; cancelling or confirming does
                                    // nothing.
                                    CustomListDialog(this@FunctionListActivity, "请选择服务器", ApiHostList.getList(), object : ICustomDialog {
                                        override fun setModel(selectKvModel: SelectKv) {
                                            // The stored host is read before anything is written,
                                            // so this branch depends on the host in use before the
                                            // switch.
                                            val apiHost: String = SharePreferenceUtil.getInstance().getValue("API_HOST", BaseConfig.API_HOST())
                                            // When leaving the API_HOST_PRE host, the session is
                                            // always cleared and the process ends, whichever host
                                            // was picked.
                                            if (apiHost == BaseConfig.API_HOST_PRE) {
                                                SharePreferenceUtil.getInstance().setValue("API_HOST", selectKvModel.key)
                                                val newApiHost: String = SharePreferenceUtil.getInstance().getValue("API_HOST", BaseConfig.API_HOST())
                                                viewModel.mServiceVal.update { ApiHostList.getName(newApiHost)!! }
                                                BaseUser.getUserInfos().Logout()
                                                // These preference changes are written before the
                                                // process is killed so that they are in place at the
                                                // next launch.
                                                SharePreferenceUtil.getInstance().setValue("isExperience", true)
                                                SharePreferenceUtil.getInstance().remove("is_simple")
                                                android.os.Process.killProcess(android.os.Process.myPid())
                                                exitProcess(0)
                                            } else {
                                                SharePreferenceUtil.getInstance().setValue("API_HOST", selectKvModel.key)
                                            }
                                            // The host is read back from preferences rather than
                                            // taken from selectKvModel.key, so the label shows
                                            // what was actually stored.
                                            val newApiHost: String = SharePreferenceUtil.getInstance().getValue("API_HOST", BaseConfig.API_HOST())
                                            viewModel.mServiceVal.update { ApiHostList.getName(newApiHost)!! }
                                            // Development hosts keep the session; any other host logs out and restarts
                                            if (BaseConfig.API_HOST_9090 == newApiHost || BaseConfig.API_HOST_9091 == newApiHost || BaseConfig.API_HOST_9092 == newApiHost || BaseConfig.API_HOST_9093 == newApiHost || BaseConfig.API_HOST_ZYP == newApiHost) {
                                                return
                                            }
                                            // For example, picking a host outside the listed
                                            // development hosts logs out, sets isExperience, drops
                                            // is_simple and ends the process.
                                            BaseUser.getUserInfos().Logout()
                                            SharePreferenceUtil.getInstance().setValue("isExperience", true)
                                            SharePreferenceUtil.getInstance().remove("is_simple")
                                            android.os.Process.killProcess(android.os.Process.myPid())
                                            exitProcess(0)
                                        }

                                        override fun setCancel() {
                                        }

                                        override fun clickConfirmed(selectStr: String) {

                                        }
                                    }).show()
                                },
                                color = AppColor.TopBar.lightContent,
                                fontSize = 14.sp,
                            )
                        }
                    },
                    onBack = { finish() },
                    contentColor = AppColor.TopBar.lightContent
                )
            }, content = {
                Content()
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK result is handled; a cancelled pick leaves the earlier choice
        // untouched.
        if (resultCode == Activity.RESULT_OK) {
            // 使用返回的数据
            when (requestCode) {
                // Request code 100 carries people chosen for SMS notifications.
                100 -> {
                    val selectPeople = data?.getSerializableExtra("selectPeople") as ArrayList<AcceptPeo>
                    viewModel.updateSmsChoicePeople(selectPeople, this)
                }

                // Request code 200 carries people chosen for voice error notifications; the list
                // is read from the same "selectPeople" extra as for code 100.
                200 -> {
                    val selectPeople = data?.getSerializableExtra("selectPeople") as ArrayList<AcceptPeo>
                    viewModel.updateVoiceErrorChoicePeople(selectPeople, this)
                }
            }
        }
    }

    @Composable
    fun Content() {
        val dataList by viewModel.data.collectAsState()

        // The empty state shows only after loading ends, so an empty list is not shown as empty
        // while the first fetch is still running.
        AppLazyColumn(
            isEmpty = !viewModel.loading.value && dataList.isNullOrEmpty(),
            verticalArrangement = Arrangement.spacedBy(1.dp, alignment = Alignment.Top),
            onRefresh = {
                viewModel.functions()
            }) {
            // Each entry becomes its own lazy item, and its index, the view model and this
            // activity are passed to FunctionItem.
            dataList.forEachIndexed { index, data ->
                item {
                    FunctionItem(data, index, viewModel, this@FunctionListActivity)
                }
            }
        }
    }
}

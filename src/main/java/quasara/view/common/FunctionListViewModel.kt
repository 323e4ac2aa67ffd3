/*
 * Loads the function list for `pid` into `data` and inserts a recipient-choice row directly after
 * each enabled SMS-alarm or voice-alarm item. The fetch runs once from `init`. Later switch
 * toggles add or remove that row by position, and recipient picks rewrite only its title. Every
 * list change goes through `data.update`, so collectors always receive a whole new list. Changing
 * the app mode saves the choice and restarts the main screen.
 */
package quasara.view.common

import android.content.Context
import android.content.Intent

import quasara.data.model.AcceptPeo
import quasara.data.model.AodExt
import quasara.data.model.FunctionEntity
import quasara.data.repository.SystemRepository
import quasara.view.base.ComposeViewModel

import com.dorrora.common.CommonApp
import com.dorrora.common.ext.BaseConfig
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.scene.R

import brameTra.base.ApiHostList
import brameTra.main.MainActivity

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class FunctionListViewModel(private val pid: String) : ComposeViewModel() {

    /**
     * Holds the rows on screen. In `functions()` the server's own results list is mutated in place
     * and then becomes the new value.
     */
    val data = MutableStateFlow<MutableList<FunctionEntity>>(mutableListOf())

    /**
     * Read once at construction from the "API_HOST" preference, falling back to
     * `BaseConfig.API_HOST()`.
     */
    var userSettingApi: String = SharePreferenceUtil.getInstance().getValue("API_HOST", BaseConfig.API_HOST())
    var hostName: String? = ApiHostList.getName(userSettingApi)
    /**
     * Requires `hostName` to be non-null when the view model is built.
     */
    val mServiceVal = MutableStateFlow(hostName!!)

    //只是主流程短信告警接收人选择
    private val smsChoiceAcceptPersonItem by lazy {
        // One lazy instance is shared by every insertion, so `functions()` writes `userCount` and
        // `titleShow` directly onto it. Its `aodExt` passes "type" = "1", while the voice row
        // below passes "2".
        FunctionEntity(
            aodAct = "quasara.view.settings.sms_alarm.SmsAlarmNotiChoicePeoActivity",
            aodExt = arrayListOf(AodExt("type", "1")),
            "",
            "",
            id = "choiceSmsAcceptPerson",
            null,
            "",
            "",
            title = "选择接收人",
            titleColor = "#6F7C86",
            "选择接收人",
            0
        )
    }

    //只是语音主流程短信告警接收人选择
    private val voiceErrorChoiceAcceptPersonItem by lazy {
        FunctionEntity(
            aodAct = "quasara.view.settings.sms_alarm.SmsAlarmNotiChoicePeoActivity",
            aodExt = arrayListOf(AodExt("type", "2")),
            "",
            "",
            id = "choiceVoiceErrorAcceptPerson",
            null,
            "",
            "",
            title = "选择接收人",
            titleColor = "#6F7C86",
            "选择接收人",
            0
        )
    }

    init {
        // Fetches the list as soon as the view model exists.
        functions()
    }

    fun functions() {
        launch {
            // A null or empty result leaves `data` unchanged.
            commonHandle(SystemRepository.getInstance().functions(pid)).collect { res ->
                if (!res.results.isNullOrEmpty()) {


                    data.update {
                        //查找短信电话告警项
                        var cmdIndex = -1
                        // The loop never breaks, so `cmdIndex` ends at the last enabled
                        // (`switchType == 1`) SMS-alarm item.
                        res.results.forEachIndexed { index, functionEntity ->
                            if (functionEntity.switchType == 1 && functionEntity.isSmsErrorAlarm()) {
                                cmdIndex = index
                            }
                        }
                        if (cmdIndex != -1) {
                            smsChoiceAcceptPersonItem.userCount =
                                res.results[cmdIndex].userCount
                            // The title uses `text_9_0_0_1150` formatted with the count when
                            // `userCount` is above 0, and `text_9_0_0_1149` otherwise. A null
                            // count counts as 0, and a count of 3 gives `format(3)`.
                            smsChoiceAcceptPersonItem.titleShow =
                                if ((res.results[cmdIndex].userCount
                                        ?: 0) > 0
                                ) CommonApp.getInstance().getString(R.string.text_9_0_0_1150).format(
                                    res.results[cmdIndex].userCount
                                ) else CommonApp.getInstance().getString(
                                    R.string.text_9_0_0_1149
                                )

                            //往 res.results 的 cmdIndex+1处 插入短信告警接收人选择项
                            res.results.add(cmdIndex + 1, smsChoiceAcceptPersonItem)

                        }
                        //查找电话不成功语音告警项
                        cmdIndex = -1
                        // This search runs after the SMS row was inserted, so indices are already
                        // shifted. For example, SMS at 2 puts its row at 3, and a voice item that
                        // started at 4 is found at 5 and gets its row at 6.
                        res.results.forEachIndexed { index, functionEntity ->
                            if (functionEntity.switchType == 1 && functionEntity.isVoiceErrorAlarm()) {
                                cmdIndex = index
                            }
                        }
                        if (cmdIndex != -1) {
                            voiceErrorChoiceAcceptPersonItem.userCount =
                                res.results[cmdIndex].userCount
                            voiceErrorChoiceAcceptPersonItem.titleShow =
                                if ((res.results[cmdIndex].userCount
                                        ?: 0) > 0
                                ) CommonApp.getInstance().getString(R.string.text_9_0_0_1150).format(
                                    res.results[cmdIndex].userCount
                                ) else CommonApp.getInstance().getString(
                                    R.string.text_9_0_0_1149
                                )
                            //往 res.results 的 cmdIndex+1处 插入语音告警接收人选择项
                            res.results.add(cmdIndex + 1, voiceErrorChoiceAcceptPersonItem)
                        }
                        // The mutated server list is returned as the new state.
                        res.results
                    }


                }
            }
        }
    }

    fun updateSmsChoicePeople(list: ArrayList<AcceptPeo>, context: Context) {
        data.update { functions ->
            functions.map {
                // `copy` builds a new entity, so the shared lazy item keeps its old title. An
                // empty `list` gives `text_9_0_0_1149`, and a list of 2 gives `text_9_0_0_1150`
                // formatted with 2.
                if (it.isChoiceSmsAcceptPerson()) it.copy(
                    titleShow = if (list.size == 0
                    ) context.getString(R.string.text_9_0_0_1149)
                    else context.getString(R.string.text_9_0_0_1150).format(list.size)
                )
                else it
            } as MutableList<FunctionEntity>
        }
    }

    fun updateVoiceErrorChoicePeople(list: ArrayList<AcceptPeo>, context: Context) {
        data.update { functions ->
            functions.map {
                // Same rule as the SMS version, applied only to the voice recipient row.
                if (it.isChoiceVoiceErrorAcceptPerson()) it.copy(
                    titleShow = if (list.size == 0
                    ) context.getString(R.string.text_9_0_0_1149)
                    else context.getString(R.string.text_9_0_0_1150).format(list.size)
                )
                else it
            } as MutableList<FunctionEntity>
        }
    }

    /**
     * `index` must be the position of the item with `id` in the current list, because the
     * recipient row is added or removed at `index + 1`.
     */
    fun submitSwitch(id: String, index: Int) {
        launch {
            commonHandle(SystemRepository.getInstance().submitSwitch(id)).collect {
                // The list changes only when the server returns errorCode 0.
                if (it.errorCode == 0) data.update { functions ->
                    (functions.map {
                        if (it.id == id) {
                            it.copy(
                                switchType =
                                1 - (it.switchType ?: 1)
                            )
                        } else it
                    } as MutableList<FunctionEntity>).apply {
                        // Reads the toggled value. Switching on inserts the matching shared row
                        // after the item. Switching off removes whatever row sits at `index + 1`,
                        // which is expected to be that item's recipient row.
                        if (this[index].isSmsErrorAlarm() || this[index].isVoiceErrorAlarm()) {
                            if (this[index].switchType == 1) {//要开启
                                if (this[index].isSmsErrorAlarm()) {
                                    add(index + 1, smsChoiceAcceptPersonItem)
                                } else if (this[index].isVoiceErrorAlarm()) {
                                    add(index + 1, voiceErrorChoiceAcceptPersonItem)
                                }
                            } else {
                                removeAt(index + 1)
                            }
                        }
                    }
                }//data.update
                // The server message is shown whether or not the toggle succeeded.
                ToastUtil.showText(CommonApp.getInstance(), it.errorStr)
            }
        }
    }

    fun changeAppMode(isSimple: Int, activity: FunctionListActivity) {
        launch {
            commonHandle(SystemRepository.getInstance().changeSimpleModel(isSimple)).collect {
                // On success the mode is stored under "is_simple", and `MainActivity` is started
                // with "isIndex" = 1. The current activity is then finished so it is not left on
                // the back stack.
                if (it.errorCode == 0) {
                    SharePreferenceUtil.getInstance().setValue("is_simple", isSimple)
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.putExtra("isIndex", 1)
                    activity.startActivity(intent)
                    activity.finish()
                    // The toast's third argument is 1 on success and 2 on failure.
                    ToastUtil.showText(CommonApp.getInstance(), it.errorStr, 1)
                } else {
                    ToastUtil.showText(CommonApp.getInstance(), it.errorStr, 2)
                }
            }
        }
    }
}

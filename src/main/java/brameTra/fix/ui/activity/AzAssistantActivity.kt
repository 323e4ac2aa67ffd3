/*
 * Shows a screen of assistant messages that can be filtered by category, and opens the screen or
 * web page that each message points to. initView builds the category chip grid and the message
 * list. initData asks the view model for categories, fills the chips and loads the first
 * category's messages through getMsgList. Chip and popup taps change mCurrentType and call
 * getMsgList again, which replaces the running collection job. Message taps are routed by comType
 * either to WebviewActivity or to an in-app activity named as a string, with extras taken from the
 * JSON params.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import quasara.view.live.message.BSMessageListTopModel

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.JsonUtil
import com.dorrora.common.utils.SpaceItemDecoration

import brameTra.base.BaseContext
import brameTra.fix.adapter.AssistantTypeAdapter
import brameTra.fix.adapter.AssistantTypePupAdapter
import brameTra.fix.adapter.AzAssistantListAdapter
import brameTra.fix.vm.MessageVm
import brameTra.view.WebviewActivity

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import net.peldevia.bsms.databinding.ActivityAzAssistantBinding
import kotlinx.coroutines.Job

/**
 * v (the view binding) and vm (MessageVm) are inherited from BaseActivity; this class overrides
 * its initView, initClick and initData hooks.
 */
class AzAssistantActivity :
    BaseActivity<MessageVm, ActivityAzAssistantBinding>() {

    lateinit var mAdapter: AzAssistantListAdapter
    private lateinit var mTypeAdapter: AssistantTypeAdapter
    /**
     * Holds every category from the last successful response, so the popup can list all of them
     * even though the chip row shows only three.
     */
    private val mTypeList = mutableListOf<BSMessageListTopModel>()
    /**
     * The category type last chosen from a chip or the popup; showPop uses it to mark the checked
     * entry.
     */
    private var mCurrentType = 0
    override fun initView() {
        setTitle("${getString(com.dorrora.scene.R.string.an_intelligence_assistant)}")
        mTypeAdapter = AssistantTypeAdapter()
        // Four columns fit the three category chips plus the "more" entry on one row.
        v.rvType.layoutManager = GridLayoutManager(this, 4)
        v.rvType.adapter = mTypeAdapter
        mAdapter = AzAssistantListAdapter()
        v.rvAssistant.layoutManager = LinearLayoutManager(this)
        v.rvAssistant.adapter = mAdapter
        initRv(v.refreshView, mAdapter)
    }

    override fun initClick() {
        //下拉选项
        mTypeAdapter.setOnItemClickListener { _, _, i ->
            val item = mTypeAdapter.data[i]
            // Type -1 is the entry that initData appends for "more"; it is not a real category, so
            // it opens the popup instead of loading a list.
            if (item.type == -1) {
                //显示全部分类的弹框
                showPop(v.fl)
            } else {
                mCurrentType = item.type
                getMsgList(item.type)
            }
        }

        //列表点击事件
        mAdapter.setOnItemClickListener { _, view, i ->
            val item = mAdapter.getData(i) ?: return@setOnItemClickListener
            // 2 opens the URL as given, 3 opens an in-app screen, 4 opens the URL with the user
            // key appended; any other value makes the tap do nothing.
            when (item.comType) {
                2 -> {
                    if (!TextUtils.isEmpty(item.url)) {
                        val intent = Intent(this, WebviewActivity::class.java)
                        intent.putExtra("url", item.url)
                        intent.putExtra("title", item.title)
                        startActivity(intent)
                    }
                }

                3 -> {
                    //跳转应用内界面
                    if (item.aodAct.isNullOrEmpty()) {
                        return@setOnItemClickListener
                    }
                    // The intent has no target yet; each branch below sets the class by its name
                    // string, and the raw params and title are always passed along.
                    val intent = Intent()
                    intent.putExtra("params", item.params)
                    intent.putExtra("title", item.title)
                    // Some aodAct values are mapped to a different activity class name, while the
                    // rest are launched under the name as it stands.
                    when (item.aodAct) {
                        "quasara.view.upkeep.remind.UpkeepRemindActivity" -> {
                            intent.setClassName(
                                this,
                                "com.dorrora.maintain.ui.activity.MaintainWaitActivity"
                            )
                            // carNum and vkey are also extracted from the params JSON as separate
                            // extras.
                            intent.putExtra("carNum", JsonUtil.getString(item.params, "carNum"))
                            intent.putExtra("vkey", JsonUtil.getString(item.params, "vkey"))
                        }

                        "brameTra.fix.ui.activity.scene.carapply.CarApplyRecordActivity",
                        "brameTra.fix.ui.activity.scene.carapply.CarApplyApplyActivity",
                        "brameTra.fix.ui.activity.scene.carapply.CarApplyApproveActivity" -> {
                            item.params.let {
                                if (!it.isNullOrEmpty()) {
                                    val page = JsonUtil.getInt(it, "page")
                                    val processId = JsonUtil.getInt(it, "processId")
                                    intent.putExtra("page", page)
                                    // A processId of 0 is sent as -1. For example, params
                                    // {"page":2,"processId":0} give page 2 and processId -1.
                                    intent.putExtra(
                                        "processId",
                                        if (processId == 0) -1 else processId
                                    )
                                }
                            }
                            intent.setClassName(this, item.aodAct)
                        }

                        "brameTra.fix.ui.activity.message.MessageSafeListActivity" -> {
                            //安全信息
                            item.params.let {
                                if (!it.isNullOrEmpty()) {
                                    intent.putExtra("ip", JsonUtil.getString(it, "ip"))
                                    intent.putExtra("type", JsonUtil.getInt(it, "type"))
                                }
                            }
                            intent.setClassName(this, item.aodAct)
                        }

                        "brameTra.toDo.view.ToDoSortListActivity" -> {
                            intent.setClassName(this, "com.dorrora.scene.ui.activity.todo.TodoActivity")
                        }

                        "brameTra.dueDate.view.DueDateActivity" -> {
                            intent.setClassName(
                                this,
                                "brameTra.fix.ui.activity.user.CertificateExpirationReminderActivity"
                            )
                        }

                        "brameTra.wxPay.view.PayOrderResult" -> {
                            // The result screen is always opened in its success state, with
                            // outTradeNo read from params.
                            intent.putExtra("success", true)
                            intent.putExtra("outTradeNo", JsonUtil.getString(item.params, "outTradeNo"))
                            intent.setClassName(this, item.aodAct)
                        }

                        "quasara.view.ordercenter.PayOrderDetailActivity" -> {
                            item.params.let {
                                if (!it.isNullOrEmpty()) {
                                    intent.putExtra("orderNum", JsonUtil.getString(it, "orderNum"))
                                }
                            }
                            intent.setClassName(this, item.aodAct)
                        }
                        else -> {
                            intent.setClassName(this, item.aodAct)
                        }
                    }
                    // resolveActivity returns null when no activity matches the class name, so the
                    // tap is ignored instead of startActivity throwing ActivityNotFoundException.
                    if (packageManager.resolveActivity(intent, 0) == null) {
                        return@setOnItemClickListener
                    }
                    startActivity(intent)
                }
                4 -> {
                    if (!TextUtils.isEmpty(item.url)) {
                        val intent = Intent(this, WebviewActivity::class.java)
                        // The user key is appended with "&". For example, "a?id=5" with userKey
                        // "k" becomes "a?id=5&userKey=k".
                        intent.putExtra("url", "${item.url}&userKey=${BaseUser.currentUser.userKey}")
                        intent.putExtra("title", item.title)
                        startActivity(intent)
                    }
                }
            }

        }
    }

    override fun initData() {
        vm.getMsgTypeList(false)
        // Only a response with errorCode 0 and a non-empty result list changes anything; otherwise
        // the chips and the list stay as they were.
        vm.mMsgTypeData.observe(this) {
            if (it.errorCode == 0 && !it.results.isNullOrEmpty()) {
                mTypeList.clear()
                // The full list is copied here, before the chips are cut down to three.
                mTypeList.addAll(it.results!!)
                // For example, with five categories the chips show the first three plus "more"
                // (type -1), while the popup lists all five.
                if (it.results!!.size > 3) {
                    //只取前三个信息类别
                    val data = it.results!!.subList(0, 3) as MutableList<BSMessageListTopModel>
                    data.add(
                        BSMessageListTopModel(
                            -1,
                            "${getString(com.dorrora.scene.R.string.still_more)}",
                            false
                        )
                    )
                    mTypeAdapter.setNewInstance(data)
                } else {
                    mTypeAdapter.setNewInstance(it.results as MutableList<BSMessageListTopModel>)
                }
                // The first category's messages are loaded after every successful response.
                getMsgList(it.results!![0].type)
            }
        }
    }

    /**
     * The coroutine that is currently feeding paging data into mAdapter, or null before the first
     * load.
     */
    private var mDataJob: Job? = null

    /**
     * 获取信息列表
     */
    private fun getMsgList(msgType: Int) {
        // Cancelling first keeps an earlier category's flow from pushing pages into the same
        // adapter after the switch.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            vm.sysNoteGetList(msgType).collectLatest {
                // collectLatest abandons handling of an older PagingData as soon as a newer one is
                // emitted.
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    /**
     * 显示信息类别弹框
     */
    private fun showPop(viewMore: View) {
        val view = View.inflate(this, net.peldevia.bsms.R.layout.view_assistant_type, null)
        // The popup is full width, as tall as its content, and focusable.
        val window = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val rvType: RecyclerView = view.findViewById(net.peldevia.bsms.R.id.rv_type)
        val adapter = AssistantTypePupAdapter()
        rvType.layoutManager = GridLayoutManager(this, 4)
        rvType.adapter = adapter
        rvType.addItemDecoration(SpaceItemDecoration(BaseContext.dip2px(15f)))
        // The popup is filled from mTypeList, so it includes the categories that have no chip.
        adapter.setNewInstance(mTypeList)
        // Choosing a category updates mCurrentType, reloads the list, closes the popup and passes
        // the new type to the chip adapter's getItemCheck.
        adapter.setOnItemClickListener { _, _, i ->
            mCurrentType = adapter.data[i].type
            adapter.updateItem(i)
            getMsgList(mCurrentType)
            window.dismiss()
            mTypeAdapter.getItemCheck(mCurrentType)
        }
        // Marks the currently selected type when the popup opens.
        adapter.getItemCheck(mCurrentType)
        val btnDismiss = view.findViewById<View>(com.dorrora.maintain.R.id.btn_dismiss)
        btnDismiss.setOnClickListener {
            window.dismiss()
        }

        window.setBackgroundDrawable(ColorDrawable())
        window.setBackgroundDrawable(ColorDrawable(0x00000000))
        // With a background drawable set and the popup focusable, a touch outside it dismisses it;
        // showAsDropDown anchors it below v.fl.
        window.isOutsideTouchable = true
        window.showAsDropDown(viewMore)

    }

}

/*
 * Shows a bottom-anchored, full-width dialog that loads a task list from
 * ApiService.fenceTaskSelectList and reports the user's pick through ActionListener.
 * onActivityCreated reads the "taskId" argument and passes it to initView. initView wires the list
 * and buttons and then calls getData. The response marks every task whose id equals that argument
 * as checked and scrolls to it. The listener must be set through setOnActionListener before the
 * user taps, or the choice is dropped and the dialog just closes.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import brameTra.fix.adapter.enclosure.TaskSelectAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.model.TaskSelectBean

import net.peldevia.bsms.R

class TaskSelectDialogFragment : BaseDialogFragment() {

    private lateinit var mAdapter: TaskSelectAdapter
    private var mRvCycle: RecyclerView? = null
    private var mListener: ActionListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_task_select
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return com.dorrora.carapply.R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.gravity = Gravity.BOTTOM
        window?.attributes = layoutParams
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments the method returns early, so no views are wired and no request is
        // sent.
        val bundle = arguments ?: return
        initView(bundle.getInt("taskId"))
    }

    private fun initView(taskId: Int) {
        mRvCycle = findViewById(R.id.rv_cycle)
        // mAdapter is lateinit and must be assigned here, before getData, because the response
        // callback writes into it.
        mAdapter = TaskSelectAdapter()
        mRvCycle?.layoutManager = LinearLayoutManager(mContext)
        mRvCycle?.adapter = mAdapter
        // A tapped row is sent to the listener as is, so its isChecked flag may still be true from
        // the load.
        mAdapter.setOnItemClickListener { _, _, position ->
            val taskSelectBean = mAdapter.data[position]
            mListener?.onTaskClick(taskSelectBean)
            dismiss()
        }
        findViewById<ImageView>(com.dorrora.carapply.R.id.btn_close).setOnClickListener {
            dismiss()
        }
        // Cancel reports null to the listener, while the close icon dismisses without calling it
        // at all.
        findViewById<TextView>(com.dorrora.carapply.R.id.btn_cancel).setOnClickListener {
            mListener?.onTaskClick(null)
            dismiss()
        }
        getData(taskId)
    }

    /**
     * 获取数据
     */
    private fun getData(taskId: Int) {
        // The request takes no task id, so taskId only decides which loaded item is checked and
        // scrolled to.
        RetrofitManager.getRetrofit().create(ApiService::class.java)
            .fenceTaskSelectList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An errorCode of 0 means success; any other value shows errorStr in a toast.
                if (it.errorCode == 0) {
                    val resultList = it.results
                    // Null or empty results clear the list, and no scroll is attempted.
                    if (resultList.isNullOrEmpty()) {
                        mAdapter.setNewInstance(ArrayList())
                        return@subscribe
                    }
                    resultList.forEach { item ->
                        if (taskId == item.id) {
                            item.isChecked = true
                        }
                    }
                    var checkPos = 0
                    // checkPos keeps the last matching index and stays 0 when nothing matches. For
                    // example, taskId 7 with ids [3, 7, 9] gives checkPos 1, while taskId 5
                    // scrolls to the top.
                    resultList.forEachIndexed { index, item ->
                        if (taskId == item.id) {
                            item.isChecked = true
                            checkPos = index
                        }
                    }
                    mAdapter.setNewInstance(resultList as MutableList<TaskSelectBean>)
                    mRvCycle?.smoothScrollToPosition(checkPos)
                } else {
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                // Failures in the request or stream show the throwable's message in a toast.
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    interface ActionListener {
        fun onTaskClick(bean: TaskSelectBean?)
    }

}

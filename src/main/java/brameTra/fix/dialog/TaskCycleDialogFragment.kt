/*
 * Shows a bottom-anchored, full-width list of cycle settings fetched from the server, marks and
 * scrolls to the one whose id matches the "cycleId" argument, and reports the user's choice
 * through ActionListener. onActivityCreated reads that argument and calls initView, which wires
 * the list, the close button and the clear button, then starts getData. The request's Disposable
 * is kept in mDisposable and disposed in onDestroy. Picking a row passes that bean to the
 * listener, the clear button passes null, and every button or row click also dismisses the dialog.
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
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.enclosure.TaskCycleAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.model.CycleSettingBean
import net.peldevia.bsms.R

/**
 * @Description 周期选择
 */
class TaskCycleDialogFragment : BaseDialogFragment() {

    /**
     * Kept so onDestroy can cancel the list request if the dialog goes away before the response
     * arrives.
     */
    private var mDisposable: Disposable? = null
    /**
     * Stays null until setOnActionListener is called; clicks then still dismiss the dialog but
     * notify no one.
     */
    private var mListener: ActionListener? = null
    private var mRvCycle: RecyclerView? = null
    private lateinit var mAdapter: TaskCycleAdapter

    interface ActionListener {
        fun onCycleClick(bean: CycleSettingBean?)
    }

    /**
     * A full-width, content-height window pinned to the bottom makes the dialog rise as a sheet
     * from the screen edge.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    override fun getDialogStyle() = com.dorrora.carapply.R.style.MyLoadingDialog

    override fun getLayoutId() = R.layout.dialog_task_cycle

    override fun canCancel() = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments no views are wired and no request is made.
        arguments?.let {
            // getInt yields 0 when the key is absent, so only an item whose id is 0 would then be
            // marked.
            val cycleId = it.getInt("cycleId")
            initView(cycleId)
        }
    }

    private fun initView(cycleId: Int) {
        mRvCycle = findViewById(R.id.rv_cycle)
        mAdapter = TaskCycleAdapter()
        mRvCycle?.layoutManager = LinearLayoutManager(mContext)
        mRvCycle?.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position] as CycleSettingBean
            mListener?.onCycleClick(item)
            dismiss()
        }

        //关闭
        findViewById<ImageView>(com.dorrora.carapply.R.id.btn_close).setOnClickListener {
            dismiss()
        }

        //清除选择
        findViewById<TextView>(com.dorrora.carapply.R.id.btn_cancel).setOnClickListener {
            // Null tells the listener that the selection was cleared rather than changed.
            mListener?.onCycleClick(null)
            dismiss()
        }
        getData(cycleId)
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    private fun getData(cycleId: Int) {
        val obs = RetrofitManager.getRetrofit().create(ApiService::class.java)
            .fenceCycleSelectList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mDisposable = obs.subscribe({ result ->
            if (result.errorCode == 0) {
                val list = result.results
                if (!list.isNullOrEmpty()) {
                    // Starts at 0, so with no match the list scrolls to the top; every matching
                    // item is checked and the last match's index wins. With cycleId 5 and ids [3,
                    // 5, 8], index 1 is checked and scrolled to.
                    var position = 0
                    list.forEachIndexed { index, item ->
                        if (cycleId == item.id) {
                            item.checked = true
                            position = index
                        }
                    }
                    mAdapter.setNewInstance(list as MutableList<CycleSettingBean>)
                    mRvCycle?.smoothScrollToPosition(position)
                } else {
                    mAdapter.setNewInstance(mutableListOf())
                }
            } else {
                // A nonzero code leaves the adapter as it was and shows the server's own message.
                ToastUtil.showText(mContext, result.errorStr, 2)
            }
        }, {
            ToastUtil.showText(mContext, it.message, 2)
        })
    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

}

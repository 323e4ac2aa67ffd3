/*
 * Shows a bottom-anchored dialog that lists entries from the templateAuthGroupList request and
 * hands the tapped one back. onActivityCreated attaches the adapter and wires the close button and
 * item clicks, then calls getData. getData fetches on an IO thread and fills the list on the main
 * thread. A tapped row is passed as a Status2Bean to the listener set through
 * setOnStatusClickListener, and the dialog then closes; close dismisses without any callback.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.CommonApiService
import com.dorrora.common.adapter.Status2Adapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectVersionApiDialogFragment : BaseDialogFragment() {
    /**
     * The adapter is built on first access, which is the RecyclerView setup in onActivityCreated.
     */
    private val mAdapter: Status2Adapter by lazy { Status2Adapter() }
    private var mListener: IOnStatusClickListener? = null

    override fun setWindowAttributes(window: Window?) {
        //窗口出来/退出的时动画
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        // Size and gravity are changed on the current attributes and applied only when assigned
        // back below.
        val lp: WindowManager.LayoutParams = window!!.attributes
        //宽度 全屏即设置为-1
        lp.width = -1//WindowManager.LayoutParams.MATCH_PARENT
        lp.height = -2//WindowManager.LayoutParams.WRAP_CONTENT
        //设置在底部
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }

    override fun getDialogStyle() = com.dorrora.carapply.R.style.MyLoadingDialog

    override fun getLayoutId() = com.dorrora.scene.R.layout.dialog_select_version_api

    override fun canCancel() = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        findViewById<RecyclerView>(com.dorrora.scene.R.id.rv_status).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        findViewById<ImageView>(com.dorrora.carapply.R.id.btn_close).setOnClickListener {
            dismiss()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position] as Status2Bean
            mListener?.onStatusClick(item)
            dismiss()
        }
        getData()
    }

    private fun getData() {
        RetrofitManager.getRetrofit().create(CommonApiService::class.java).templateAuthGroupList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    // Null or empty results leave the list as it was.
                    if (it.results != null && it.results.isNotEmpty()) {
                        val tmp =
                            it.results.map { map -> Status2Bean(map.accountType, map.title) }
                        // setNewInstance replaces the adapter's whole list with the mapped rows.
                        mAdapter.setNewInstance(tmp as MutableList<Status2Bean>)
                    }
                } else {
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    fun setOnStatusClickListener(listener: IOnStatusClickListener) {
        mListener = listener
    }

    interface IOnStatusClickListener {
        fun onStatusClick(bean: Status2Bean)
    }
}

/*
 * Shows a bottom sheet that loads the link tag types for one print type, marks the type equal to
 * the passed status, and hands the tapped type to a listener before closing. In onActivityCreated
 * the "status" and "printType" arguments are read, the views and click handlers are wired, and
 * getStatus starts the request. The request runs on an IO thread, and its result fills the adapter
 * on the main thread. The subscription is kept in one field, and onDestroy disposes it. Cancel
 * reports null to the listener, while close reports nothing.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.adapter.Status3Adapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.api.TicketApiService

/**
 *
 * 选择单据样式页面
 * */
class SelectTicketTypeDialogFragment : BaseDialogFragment() {
    private var mRvStatus: RecyclerView? = null
    /**
     * Created lazily on first use, so the RecyclerView, the item click handler and getStatus all
     * share one adapter instance.
     */
    private val mAdapter by lazy { Status3Adapter() }
    private var mListener: IOnStatusClickListener? = null
    /**
     * Holds the type list request so that onDestroy can dispose it.
     */
    private var mDisposable: Disposable? = null

    override fun getDialogStyle(): Int {
        return com.dorrora.carapply.R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return com.dorrora.scene.R.layout.dialog_select_status_04
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * Shows the dialog full width and only as tall as its content, pinned to the bottom with a
     * slide-up animation.
     */
    override fun setWindowAttributes(window: Window?) {
        if (window != null) {
            window.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        }
        val attributes = window!!.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments, nothing below runs: no title, list, buttons or request.
        val bundle = arguments ?: return
        val tvTitle: TextView = findViewById(com.dorrora.maintain.R.id.tv_title)
        tvTitle.text = getString(com.dorrora.scene.R.string.select_type)
        // Bundle.getInt yields 0 for a missing key, so a missing status preselects any type whose
        // type value is 0.
        val status: Int = bundle.getInt("status")
        val printType: Int = bundle.getInt("printType")
        mRvStatus = findViewById(com.dorrora.scene.R.id.rv_status)
        mRvStatus?.layoutManager = LinearLayoutManager(mContext)
        mRvStatus?.adapter = mAdapter
        findViewById<ImageView>(com.dorrora.carapply.R.id.btn_close).setOnClickListener { dismiss() }
        findViewById<TextView>(com.dorrora.carapply.R.id.btn_cancel).setOnClickListener {
            // Null lets the listener tell a cancel apart from a real choice, which the close
            // button never reports.
            mListener?.onStatusClick(null)
            dismiss()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data
            // The position indexes the adapter's current data list, which is the list set in
            // getStatus.
            val status4Bean = data.get(position)
            mListener?.onStatusClick(status4Bean)
            dismiss()
        }

        // Runs after the adapter is attached, so the loaded list appears as soon as setNewInstance
        // is called.
        getStatus(status, printType)
    }

    private fun getStatus(selectVal: Int, printType: Int) {
        val service: TicketApiService = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
        val observable = service.getLinkTagTypeList(printType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mDisposable = observable.subscribe({ result ->
            if (result.errorCode == 0) {
                val linkTagList = result.results
                val list = ArrayList<Status4Bean>()
                linkTagList.forEach {
                    val status4Bean = Status4Bean(it.type, it.title)
                    // For example, with selectVal 2 and types 1, 2 and 3, only the second bean is
                    // marked selected.
                    if (selectVal == it.type) {
                        status4Bean.isSelect = true
                    }
                    list.add(status4Bean)
                }
                // Replaces the adapter's whole data set with the newly built list.
                mAdapter.setNewInstance(list)
            }
        }, { e ->
            e.fillInStackTrace()
        })


    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a late result from filling the adapter of a destroyed dialog.
        mDisposable?.dispose()
    }

    interface IOnStatusClickListener {
        /**
         * 状态类型点击
         * @param bean 状态类型
         * */
        fun onStatusClick(bean: Status4Bean?)
    }

    /**
     * 状态点击设置监听函数
     * */
    fun setOnStatusClickListener(listener: IOnStatusClickListener) {
        // Only one listener is kept, and a later call replaces the earlier one.
        mListener = listener
    }
}

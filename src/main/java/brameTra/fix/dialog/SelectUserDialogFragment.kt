/*
 * Shows a bottom-anchored dialog that loads a company's users as expandable groups and returns the
 * one tapped. onActivityCreated wires the grouped list and the close, cancel and search buttons,
 * then calls getData. getData requests the list on an IO thread and fills the adapter on the main
 * thread. Tapping a child row passes its DriverGroupBean.SubList to the registered ActionListener
 * and dismisses; cancel passes null, while close dismisses without calling the listener. The
 * listener must be set through setOnUserClickListener before any tap, and the pending request is
 * disposed in onDestroy.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.CommonApiService
import com.dorrora.common.adapter.DriverAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SelectUserDialogFragment : BaseDialogFragment() {
    private lateinit var mAdapter: DriverAdapter
    private var mListener: ActionListener? = null
    private var mDisposable: Disposable? = null
    private var mCheckedDriver: DriverGroupBean.SubList? = null

    override fun setWindowAttributes(window: Window?) {
        //窗口出来/退出的时动画
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        // Width, height and gravity are changed on the window's current attributes and only take
        // effect once assigned back at the end.
        val lp: WindowManager.LayoutParams = window!!.attributes
        //宽度 全屏即设置为-1
        lp.width = -1//WindowManager.LayoutParams.MATCH_PARENT
        lp.height = -2//WindowManager.LayoutParams.WRAP_CONTENT
        //设置在底部
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }

    override fun getDialogStyle() = com.dorrora.carapply.R.style.MyLoadingDialog

    override fun getLayoutId(): Int {
        return com.dorrora.scene.R.layout.dialog_select_driver_4
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mAdapter = DriverAdapter(requireContext())
        findViewById<RecyclerView>(com.dorrora.scene.R.id.rv_driver).apply {
            layoutManager = LinearLayoutManager(mContext)
            setAdapter(mAdapter)
            // A header tap toggles its group: an expanded group collapses, a collapsed one
            // expands.
            mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
                if (mAdapter.isExpand(groupPosition)) {
                    mAdapter.collapseGroup(groupPosition)
                } else {
                    mAdapter.expandGroup(groupPosition)
                }
            }
            mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
                val item = (mAdapter.getData()[groupPosition] as DriverGroupBean).subList[childPosition]
                mCheckedDriver = item
                mListener?.onUserClick(item)
                // The listener runs before dismiss, so it receives the choice while the dialog is
                // still showing.
                dismiss()
            }
            addItemDecoration(
                GroupedLinearItemDecoration(
                    (mAdapter as GroupedRecyclerViewAdapter), DpUtil.dp2px(1),
                    ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider),
                    0,
                    null,
                    DpUtil.dp2px(1),
                    ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider)
                )
            )
            setAdapter(mAdapter)
        }
        findViewById<ImageView>(com.dorrora.carapply.R.id.btn_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(com.dorrora.carapply.R.id.btn_cancel).setOnClickListener {
            // Cancel reports null instead of a driver, so listeners must handle a null selection.
            mListener?.onUserClick(null)
            dismiss()
        }
        val driver = findViewById<EditText>(com.dorrora.scene.R.id.et_driver)
        driver?.hint = getString(com.dorrora.scene.R.string.text_9_10_0_48)
        findViewById<TextView>(com.dorrora.carapply.R.id.btn_search).setOnClickListener {
            val key = driver.text.toString()
            // Each search press re-filters the adapter with the field's current text, and the
            // matching itself is done by DriverAdapter's filter.
            mAdapter.filter.filter(key)
        }
        findViewById<TextView>(com.dorrora.maintain.R.id.tv_title).text = getString(com.dorrora.scene.R.string.text_9_10_0_45)
        getData()
    }

    private fun getData() {
        // The subscription is kept in mDisposable so onDestroy can dispose it, and the user list
        // is requested for BaseUser.companyKey.
        mDisposable = RetrofitManager.getRetrofit().create(
            CommonApiService::class.java
        )
            .selectAllUserList3V3(
                BaseUser.companyKey,
                null,
                null, null, 1, null, 1
            ).subscribeOn(
                Schedulers.io()
            )
            .observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({
                if (it.errorCode == 0) {
                    // A null or empty result list leaves the adapter as it was, so a first load
                    // with no users shows an empty list.
                    if (it.results != null && it.results.isNotEmpty()) {
                        mAdapter.setData(it.results)
                    }
                } else {
                    // A non-zero errorCode is a failure reported by the server, and its errorStr
                    // is shown.
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }) {
                // Errors raised by the request itself reach this handler, which shows the
                // throwable's message.
                ToastUtil.showText(mContext, it.message, 2)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a pending request from updating the adapter after the fragment is
        // destroyed.
        mDisposable?.dispose()
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    fun setOnUserClickListener(listener: ActionListener) {
        mListener = listener
    }

    interface ActionListener {
        fun onUserClick(car: DriverGroupBean.SubList?)
    }
}

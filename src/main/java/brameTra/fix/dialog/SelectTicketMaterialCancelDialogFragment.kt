/*
 * Shows a bottom-anchored dialog that lists materials fetched from TicketApiService and pre-checks
 * the entry whose id equals the "materialId" argument. onActivityCreated builds the adapter and
 * wires the click handlers. onResume then requests the list and fills the adapter, and onDestroy
 * disposes the pending request. Picking a row hands that bean to the registered
 * IOnMaterialClickListener, and the cancel button hands it null; both then dismiss, while the
 * close button only dismisses.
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

import brameTra.fix.adapter.ticket.material.TicketMaterialSelectAdapter
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketMaterialBean

/**
 * 选择材料
 */
class SelectTicketMaterialCancelDialogFragment() : BaseDialogFragment() {
    private lateinit var mAdapter: TicketMaterialSelectAdapter
    private var mDisposable: Disposable? = null
    /**
     * Id of the material to pre-check; it stays 0 when the argument is absent, so then only an
     * item whose id is 0 would be checked.
     */
    private var materialId: Int = 0

    /**
     * 回调接口
     */
    private var mListener: IOnMaterialClickListener? = null

    /**
     * 设置接口
     */
    fun setOnMaterialClickListener(listener: IOnMaterialClickListener) {
        this.mListener = listener
    }

    /**
     * 回调接口
     */
    interface IOnMaterialClickListener {
        /**
         * Receives the picked bean, or null when the cancel button is pressed.
         */
        fun onMaterialClick(bean: TicketMaterialBean?)
    }

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_select_ticket_material_cancel
    }

    override fun getDialogStyle(): Int {
        return com.dorrora.carapply.R.style.MyLoadingDialog
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val params = window!!.attributes
        // Full width, content height, pinned to the bottom edge so the dialog rises from below
        // with bottomToTopAnim.
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments, setup stops here, leaving mAdapter uninitialized and the buttons
        // unwired.
        val arguments = arguments ?: return
        materialId = arguments.getInt("materialId", 0)
        mAdapter = TicketMaterialSelectAdapter()
        (findViewById(net.peldevia.bsms.R.id.rv_material) as RecyclerView).let {
            it.layoutManager = LinearLayoutManager(mContext)
            it.adapter = mAdapter
        }
        (findViewById(com.dorrora.carapply.R.id.btn_close) as ImageView).setOnClickListener {
            dismiss()
        }
        (findViewById(com.dorrora.carapply.R.id.btn_cancel) as TextView).setOnClickListener {
            // Null instead of a bean is how the listener tells the cancel action apart from a row
            // pick.
            mListener?.onMaterialClick(null)
            dismiss()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data[position] as TicketMaterialBean
            mListener?.onMaterialClick(data)
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Guards the lateinit adapter, which is only created when arguments exist; each resume
        // refetches the list.
        if (::mAdapter.isInitialized) {
            getData(materialId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    /**
     * 获取数据
     */
    private fun getData(materialId: Int) {
        val api = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
        // Passes null as the request argument, where the manager variant below passes 1.
        val observable = api.materialSelectListDialog(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        mDisposable = observable.subscribe({
            if (it.errorCode == 0) {
                val results = it.results
                if (!results.isNullOrEmpty()) {
                    // Marks matches in place: with materialId 7, the item with id 7 gets isChecked
                    // = true and the others keep the value from the response.
                    for (item in results!!) {
                        if (materialId == item.id) {
                            item.isChecked = true;
                        }
                    }
                    mAdapter.setNewInstance(results as MutableList<TicketMaterialBean>)
                }else{
                    // A null or empty result still replaces the adapter data, so earlier rows
                    // disappear.
                    mAdapter.setNewInstance(mutableListOf())
                }
            } else {
                // A non-zero errorCode keeps the current rows and only shows errorStr.
                ToastUtil.showText(mContext, it.errorStr, 2)
            }
        }, {

            // Network or parsing failures show the throwable's message.
            ToastUtil.showText(mContext, it.message, 2)
        })
    }
}

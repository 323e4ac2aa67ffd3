/*
 * Shows a bottom-anchored dialog that loads a list of ticket car groups from the server and lets
 * the user pick several of them, then hands the chosen ids back to the caller. onActivityCreated
 * wires the close, reset, confirm and select-all controls and the list, then calls getData to fill
 * the adapter. Each item tap or select-all tap re-syncs the select-all icon with the adapter's
 * state. Confirm passes the adapter's selected ids to the registered listener and closes the
 * dialog.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import brameTra.fix.adapter.TicketGroupSelectAdapter
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketCarGroupProjectBean

/**
 *@describe （工单）规则适用范围选择组多选框
 */
class TicketGroupDialogFragment : BaseDialogFragment(), View.OnClickListener {
    private lateinit var mAdapter: TicketGroupSelectAdapter
    private lateinit var mBtnAllOrNot: ImageView
    /**
     * Stays null until setOnSureClickListener is called, so confirming without a listener reports
     * nothing.
     */
    private var mListener: IOnSureClickListener? = null

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val lp = window?.attributes
        val dm = mContext.resources.displayMetrics

        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Height is a fraction of the screen, e.g. a 2000 px tall display gives a 1200 px dialog.
        lp?.height = (dm.heightPixels * 0.6).toInt()//屏幕高度的60%
        lp?.gravity = Gravity.BOTTOM
        window?.attributes = lp
    }

    interface IOnSureClickListener {
        fun onSureClick(mCarMainIds: String)
    }

    override fun getLayoutId(): Int {
        return com.dorrora.scene.R.layout.dialog_vehicle_group
    }

    override fun canCancel(): Boolean {
        return false
    }

    override fun getDialogStyle(): Int {
        return com.dorrora.carapply.R.style.MyLoadingDialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //关闭
        findViewById<ImageView>(com.dorrora.maintain.R.id.btn_dismiss).setOnClickListener(this)
        //重置
        findViewById<TextView>(com.dorrora.carapply.R.id.btn_delete).setOnClickListener(this)
        //确定
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure).setOnClickListener(this)
        //全选、全不选
        mBtnAllOrNot = findViewById(net.peldevia.bsms.R.id.img_status)
        mBtnAllOrNot.setOnClickListener(this)

        mAdapter = TicketGroupSelectAdapter()
        findViewById<RecyclerView>(com.dorrora.scene.R.id.rv_vehicle_group).apply {//车辆列表
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }

        // After the item is updated, the icon is recomputed from the whole list, so it shows
        // selected only while every item is selected.
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val item = mAdapter.data[i] as TicketCarGroupProjectBean
            mAdapter.updateItem(i, item.isSelect)
            if (mAdapter.isAllSelect()) {
                mBtnAllOrNot.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            }else{
                mBtnAllOrNot.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            }
        }

        //请求数据
        getData()
    }

    /**
     * 全选、全不选
     */
    private fun onBtnAllOrNot() {

        // Only a fully selected list is cleared; an empty or partial selection is turned into a
        // full one, with 0 paired with the unselected icon and 1 with the selected icon.
        if (mAdapter.isAllSelect()) {
            mAdapter.allSelectOrNot(0)
            mBtnAllOrNot.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
        } else {
            mAdapter.allSelectOrNot(1)
            mBtnAllOrNot.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
        }


    }

    private fun getData() {

        // Requests page 1 with a page size of 1000 in a single call; work runs on the io scheduler
        // and results come back on the main thread so the adapter can be touched safely.
        RetrofitManager.getRetrofit().create(TicketApiService::class.java)
            .extCarMainGroupList(1, 1000)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.errorCode == 0) {
                    val list = result.results
                    // A null or empty result list replaces the adapter's data with an empty list.
                    if (list?.isNotEmpty() == true) {
                        mAdapter.setNewInstance(result.results as MutableList<TicketCarGroupProjectBean>)

                    } else {
                        mAdapter.setNewInstance(arrayListOf())
                    }

                } else {
                    // A non-zero error code shows the server's message and leaves the current list
                    // unchanged.
                    ToastUtil.showText(mContext, result.errorStr, 2)
                }
            }, { e ->
                ToastUtil.showText(mContext, e.message, 2)
            })
    }


    fun setOnSureClickListener(listener: IOnSureClickListener) {
        mListener = listener
    }


    override fun onClick(v: View) {
        when (v.id) {
            com.dorrora.maintain.R.id.btn_dismiss -> {//关闭
                dismiss()
            }
            com.dorrora.carapply.R.id.btn_delete -> {//重置
                // Reset clears every selection and the icon but keeps the dialog open, unlike the
                // close button.
                mAdapter.allSelectOrNot(0)
                mBtnAllOrNot.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            }
            net.peldevia.bsms.R.id.btn_sure -> {//确定
                // The ids are read from the adapter at the moment of the tap, and the dialog
                // closes whether or not a listener is set.
                mListener?.onSureClick(mAdapter.getSelectIds())

                dismiss()
            }
            net.peldevia.bsms.R.id.img_status -> {//全选、全不选
                onBtnAllOrNot()
            }
        }
    }

}

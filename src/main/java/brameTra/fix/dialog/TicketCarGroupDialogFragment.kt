/*
 * Shows a bottom-anchored dialog, 60% of the screen tall, that lists car groups from
 * TicketApiService.extCarMainGroupList and lets the user confirm one. Tapping a row updates that
 * row through updateItem and remembers its bean. The sure button passes that bean back to
 * ActionListener.onSelectGroup, together with the "childPosition" argument it received, and then
 * dismisses. Sure does nothing but toast until a row has been tapped.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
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

import brameTra.fix.adapter.ticket.group.TicketCarGroupAdapter
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketCarGroupProjectBean

import net.peldevia.bsms.R

/**
 * 选择车辆组对话框
 */
class TicketCarGroupDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private var mListener: ActionListener? = null
    private lateinit var mAdapter: TicketCarGroupAdapter
    /**
     * Holds the caller's "childPosition" argument and returns it unchanged so the caller knows
     * which of its entries to fill.
     */
    private var mCurrentPos = 0
    /**
     * Holds the last tapped row; it stays null until the first tap.
     */
    private var mCarGroupProjectBean: TicketCarGroupProjectBean? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_ticket_car_group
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
        val dm: DisplayMetrics = mContext.resources.displayMetrics
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        // The height is 60% of the display height, cut down to an int: a 2000-pixel-tall screen
        // gives a 1200-pixel dialog.
        layoutParams?.height = (dm.heightPixels * 0.6).toInt()
        layoutParams?.gravity = Gravity.BOTTOM
        window?.attributes = layoutParams
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle = arguments ?: return
        // If "childPosition" is missing, it defaults to 0.
        mCurrentPos = bundle.getInt("childPosition", 0)
        // Inside run, layoutManager and adapter are the RecyclerView's own properties, and inside
        // apply, this is the new adapter, so one statement both attaches it and stores it in
        // mAdapter.
        findViewById<RecyclerView>(R.id.rv_car_group).run {
            layoutManager = LinearLayoutManager(mContext)
            mAdapter = TicketCarGroupAdapter().apply {
                adapter = this
            }
        }
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
        findViewById<ImageView>(com.dorrora.carapply.R.id.btn_close).setOnClickListener(this)
        // The result is delivered later on the main thread, so adding the item listener after this
        // call still comes before any rows can be tapped.
        getData()
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.updateItem(position, mAdapter.data[position].isSelect)
            mCarGroupProjectBean = mAdapter.data[position]
        }
    }

    /**
     * 获取数据
     */
    private fun getData() {
        RetrofitManager.getRetrofit().create(TicketApiService::class.java)
            .extCarMainGroupList(1, 1000)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    mAdapter.setNewInstance(it.results as MutableList<TicketCarGroupProjectBean>)
                } else {
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_sure -> {
                // With no tapped row, a toast asks for a selection and the dialog stays open.
                if (mCarGroupProjectBean == null) {
                    ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.please_select_project), 3)
                    return
                }
                mListener?.onSelectGroup(mCarGroupProjectBean!!, mCurrentPos)
                dismiss()
            }
            // Close dismisses without notifying the listener.
            com.dorrora.carapply.R.id.btn_close -> {
                dismiss()
            }
        }
    }

    fun setActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    interface ActionListener {
        fun onSelectGroup(carGroupProjectBean: TicketCarGroupProjectBean, pos: Int)
    }

}

/*
 * Offers four fixed oil type options in a full-width sheet at the bottom of the screen, reports
 * the tapped OilTypeBean through IOnOilTypeClickListener, then closes. The list is built in code
 * each time the activity is created rather than fetched.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.R
import com.dorrora.common.adapter.OilTypeAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.model.OilTypeBean

class SelectOilTypeDialogFragment : BaseDialogFragment() {

    private val mAdapter: OilTypeAdapter by lazy {
        OilTypeAdapter()
    }
    private var mListener: IOnOilTypeClickListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_select_oil_type

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        window!!.attributes.also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.BOTTOM
        }.also {
            window.attributes = it
        }
    }

    override fun canCancel(): Boolean = true


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val rv = findViewById<RecyclerView>(R.id.rv_car_num)
        rv.layoutManager = LinearLayoutManager(mContext)
        rv.adapter = mAdapter


        val list = ArrayList<OilTypeBean>()
        // The first entry has a null id and a localized label, so a listener can receive a bean
        // with a null id; the other ids run from 1 to 3 with fixed labels.
        list.add(OilTypeBean(null, getString(R.string.dispatch_02)))
        list.add(OilTypeBean(1, "长方体"))
        list.add(OilTypeBean(2, "圆柱体"))
        list.add(OilTypeBean(3, "D型"))

        // setNewInstance makes this list the adapter's data, so click positions index it directly.
        mAdapter.setNewInstance(list)
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        // The position maps straight into mAdapter.data; with no listener set, the tap still
        // dismisses the dialog.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mListener?.onOilTypeClick(mAdapter.data[position])
            dismiss()
        }
    }

    fun setOnOilTypeClickListener(listener: IOnOilTypeClickListener) {
        mListener = listener
    }

    interface IOnOilTypeClickListener {
        fun onOilTypeClick(bean: OilTypeBean)
    }
}

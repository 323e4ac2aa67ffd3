/*
 * A bottom-anchored dialog that offers a fixed, locally built list of five operation types. The
 * "id" argument preselects the matching entry. Tapping an entry sends it to the listener, and the
 * cancel button sends null so the caller can clear its choice; both then close the dialog.
 */
package com.dorrora.inventory.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.model.OperaTypeBean
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.TypeSelectAdapter

class SelectOperaTypeDialogFragment : BaseDialogFragment() {
    private lateinit var mAdapter: TypeSelectAdapter
    private var mListener: IOnOperaTypeClickListener? = null
    private var mSelectOpera: OperaTypeBean? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_opera_type
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments, the method returns here, so no list or click handlers are set up.
        val bundle = arguments ?: return
        mAdapter = TypeSelectAdapter()
        findViewById<RecyclerView>(R.id.rv_opera_type).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }

        // getInt gives 0 when "id" is missing, and no entry has id 0, so nothing is preselected in
        // that case; with id 3 the third entry is marked.
        val operaId = bundle.getInt("id")
        val mList = ArrayList<OperaTypeBean>().apply {
            this.add(OperaTypeBean(1, getString(R.string.text_8_16_0_47)))
            this.add(OperaTypeBean(2, getString(R.string.text_8_16_0_48)))
            this.add(OperaTypeBean(3, getString(R.string.text_8_16_0_49)))
            this.add(OperaTypeBean(4, getString(R.string.text_8_16_0_50)))
            this.add(OperaTypeBean(5, getString(R.string.text_8_7_10)))
        }
        mList.forEach {
            if (it.id == operaId) {
                it.isSelect = true
            }
        }
        mAdapter.setNewInstance(mList)
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }

        // This button id comes from the common module's resources, not this module's R.
        findViewById<TextView>(com.dorrora.common.R.id.btn_cancel).setOnClickListener {
            mListener?.onOperaClick(null)
            dismiss()
        }
        // The tapped entry is kept in mSelectOpera, passed to the listener, and the dialog closes.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.data[position]
            mSelectOpera = data
            mListener?.onOperaClick(data)
            dismiss()
        }
    }

    /**
     * Set this before showing the dialog; without a listener, selections only dismiss it.
     */
    fun setOnOperaTypeClickListener(listener: IOnOperaTypeClickListener) {
        mListener = listener
    }

    interface IOnOperaTypeClickListener {
        fun onOperaClick(bean: OperaTypeBean?)
    }

    override fun canCancel(): Boolean {
        return true
    }
}

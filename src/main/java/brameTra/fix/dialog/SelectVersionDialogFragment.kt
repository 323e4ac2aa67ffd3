/*
 * Shows a centered dialog that lists four fixed versions, each tied to an account type, and
 * reports the one the user picks. onActivityCreated wires the buttons and list, then preselects
 * the entry matching the "accountType" argument. A row tap replaces mSelectVersionBean, which
 * onClick hands to the listener registered with setOnActionListener. With no match and no tap, the
 * select button does nothing, so the listener is only called once a version exists.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.utils.DpUtil

import brameTra.fix.adapter.SelectVersionAdapter
import brameTra.fix.model.SelectVersionBean

/**
 * 版本选择
 */
class SelectVersionDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private lateinit var mAdapter: SelectVersionAdapter
    private var mSelectVersionBean: SelectVersionBean? = null
    private var mListener: ActionListener? = null

    /**
     * Fixes the dialog at 302 by 390 dp, converted to pixels through DpUtil, centered on screen
     * and opened with the bottom-to-top animation.
     */
    override fun setWindowAttributes(window: Window?){
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window?.attributes
        lp?.width = DpUtil.dp2px(302)
        lp?.height = DpUtil.dp2px(390)
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //获取内部传参
        if (arguments == null) {
            return
        }
        // Missing key yields 0, which matches none of the account types 1, 13, 14 or 12 listed
        // below, so nothing is preselected.
        var accountType = requireArguments().getInt("accountType",0)
        mAdapter = SelectVersionAdapter()
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_select).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
        val listRv = findViewById<RecyclerView>(net.peldevia.bsms.R.id.rv_version)
        listRv.layoutManager = LinearLayoutManager(mContext)
        listRv.adapter = mAdapter

       // Display order is 1, 13, 14, 12; each entry pairs an account type with two string
       // resources and starts with a false flag.
       var dataList = arrayListOf<SelectVersionBean>(
            SelectVersionBean(1, getString(com.dorrora.scene.R.string.text_9_0_0_998),getString(com.dorrora.scene.R.string.text_9_0_0_1017), false),
            SelectVersionBean(13, getString(com.dorrora.scene.R.string.text_9_0_0_1009),getString(com.dorrora.scene.R.string.text_9_0_0_1018), false),
           SelectVersionBean(14, getString(com.dorrora.scene.R.string.text_9_0_0_1010),getString(com.dorrora.scene.R.string.text_9_0_0_1019), false),
           SelectVersionBean(12, getString(com.dorrora.scene.R.string.text_9_0_0_1008),getString(com.dorrora.scene.R.string.text_9_0_0_1020), false)
        )
        mAdapter.setNewInstance(dataList)

        //设置默认选中
        dataList.forEachIndexed { index, selectVersionBean ->
            if (selectVersionBean.accountType == accountType ){
                mSelectVersionBean = selectVersionBean
                mAdapter.updateItem(index)
            }
        }

        // A tap hands the row index to the adapter and stores the tapped bean as the pending
        // choice.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.updateItem(position)
            mSelectVersionBean = mAdapter.data[position]
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.btn_cancel -> dismiss()
            // With no choice yet the dialog stays open and nothing is reported.
            net.peldevia.bsms.R.id.btn_select -> if (mSelectVersionBean == null) {
                return
            } else {
                // The listener is optional; without one the select button just closes the dialog.
                if (mListener != null) {
                    mListener!!.onSelectClick(mSelectVersionBean!!)
                }
                dismiss()
            }
        }
    }

    /**
     * Must be called before the user presses select, since only the listener present at that
     * moment is notified.
     */
    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    interface ActionListener {
        fun onSelectClick(mSelectVersionBean: SelectVersionBean)
    }


    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_select_version
    }
}

/*
 * Shows a bottom-anchored dialog that lists ten fixed options with ids 0 to 9, checks the ones
 * whose ids appear in the comma-separated "comIds" argument, and lets the user toggle items
 * through the adapter. On confirm it sends the adapter's selected items to the listener set by
 * setOnComClickListener and then dismisses. If nothing is selected it shows a toast and stays
 * open.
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

import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil

import brameTra.fix.adapter.ComSelectAdapter
import brameTra.fix.model.ComSelectBean

/**
 * Describe: 选择com口对话框
 */
class SelectComDialogFragment: BaseDialogFragment() {
    /**
     * Receives the selected items on confirm. It stays null until setOnComClickListener is called,
     * and in that case confirm only dismisses the dialog.
     */
    private var mListener: IOnWarehouseSureClickListener? = null
    private lateinit var mAdapter: ComSelectAdapter

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams
    }

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_select_com
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments, setup stops here, so the list, the close button and the confirm
        // button are never wired.
        val bundle = arguments ?: return
        val comIds = bundle.getString("comIds")

        mAdapter = ComSelectAdapter()
        findViewById<RecyclerView>(net.peldevia.bsms.R.id.rv_com).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }

        // The ids of these fixed entries are what each "comIds" token is matched against.
        val mList = ArrayList<ComSelectBean>().apply {
            add(ComSelectBean(0, "无"))
            add(ComSelectBean(1, "油感"))
            add(ComSelectBean(2, "正反转"))
            add(ComSelectBean(3, "指纹设备V2"))
            add(ComSelectBean(4, "指纹设备V1"))
            add(ComSelectBean(5, "挖机姿态"))
            add(ComSelectBean(6, "渣土车姿态"))
            add(ComSelectBean(7, "疲劳语音"))
            add(ComSelectBean(8, "超速语音"))
            add(ComSelectBean(9, "副引擎"))
        }
        // Each token must parse with toInt, or the call throws. For example, "1,3" checks ids 1
        // and 3, and an id such as 12 matches nothing.
        if (!comIds.isNullOrEmpty()) {
            val mArray = comIds.split(",")
            for (mId in mArray) {
                for (mItem in mList) {
                    if (mId.toInt() == mItem.id) {
                        mItem.isChecked = true
                    }
                }
            }
        }
        mAdapter.setNewInstance(mList)
        mAdapter.setOnItemClickListener { _, _, position ->
            val mItem = mAdapter.data[position] as ComSelectBean
            // The position and the item's current isChecked value go to updateItem, which decides
            // how the state changes.
            mAdapter.updateItem(position, mItem.isChecked)
        }

        findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure).setOnClickListener {
            // An empty selection keeps the dialog open and shows a toast instead of calling the
            // listener.
            if (mAdapter.getSelectItems().isEmpty()) {
                ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_8_15_0_07) ,3)
                return@setOnClickListener
            }
            mListener?.onComSureClick(mAdapter.getSelectItems())
            dismiss()
        }
    }

    fun setOnComClickListener(listener: IOnWarehouseSureClickListener) {
        mListener = listener
    }

    override fun canCancel(): Boolean {
        return true
    }

    interface IOnWarehouseSureClickListener {
        fun onComSureClick(mList: List<ComSelectBean>)
    }
}

/*
 * Shows a bottom-anchored dialog listing the addresses that the caller passes in the "address"
 * argument, and confirms one of them. Tapping a row updates it through the adapter and remembers
 * it as mCurrentAddress. The sure button delivers the remembered address to the registered
 * ActionListener and closes, or shows a toast if nothing was tapped yet.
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

import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.model.DispatchProcessPreviewAddressBean

import brameTra.fix.adapter.AddressMapSelectAdapter

class SelectMapAddressDialogFragment : BaseDialogFragment() {

    private var mAdapter: AddressMapSelectAdapter? = null
    private var mListener: ActionListener? = null

    // 当前所选地址
    private var mCurrentAddress: DispatchProcessPreviewAddressBean? = null


    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val layoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Gravity 对齐方式设置
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments the method returns before the adapter, list and buttons are wired, so
        // the dialog opens empty and its buttons do nothing.
        if (arguments == null) {
            return
        }

        mAdapter = AddressMapSelectAdapter()


        val rcvAddress = findViewById<RecyclerView>(net.peldevia.bsms.R.id.rv_address)
        rcvAddress.layoutManager = LinearLayoutManager(mContext)
        rcvAddress.adapter = mAdapter

        // The caller must store a Parcelable ArrayList under the key "address"; that list becomes
        // the adapter's data.
        val data = arguments?.getParcelableArrayList<DispatchProcessPreviewAddressBean>("address")
        mAdapter?.setNewInstance(data)

        // Passes the tapped item's current isChecked to updateItem and records that item as the
        // current address, so the last tap wins.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val albumFile = mAdapter?.data?.get(position)
            mAdapter?.updateItem(position, albumFile?.isChecked!!)
            mCurrentAddress = albumFile
        }

        // Confirmation needs a tapped address; without one a toast appears and the dialog stays
        // open.
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure).setOnClickListener {
            if (mCurrentAddress == null) {
                ToastUtil.showText(
                    mContext,
                    getString(com.dorrora.scene.R.string.text_8_12_08),
                    3
                )
                return@setOnClickListener
            } else {
                mListener?.onAddressClick(mCurrentAddress!!)
                dismiss()
            }
        }
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Accepts null, in which case a confirmation only closes the dialog.
     */
    fun setOnActionListener(listener: ActionListener?) {
        mListener = listener
    }

    interface ActionListener {
        fun onAddressClick(bean: DispatchProcessPreviewAddressBean)
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_select_map_address
    }
}

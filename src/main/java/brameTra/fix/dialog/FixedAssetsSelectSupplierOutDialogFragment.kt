/*
 * Shows a bottom sheet listing supplier stock records for one warehouse and commodity and returns
 * the record the user taps. When the activity is created it reads integer ids from the arguments,
 * requests the list from the fixed assets API, and fills the adapter with the reply. A tap stores
 * the record, passes it to the registered IOnSupplierClickListener, and dismisses the dialog.
 * Register the listener before the user can tap; with no listener set, a tap only closes the
 * dialog.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.adapter.SupplierSelectOutAdapter
import com.dorrora.inventory.model.StockOutBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import brameTra.fix.api.FixedAssetsApiService

class FixedAssetsSelectSupplierOutDialogFragment : BaseDialogFragment() {

    private lateinit var mAdapter: SupplierSelectOutAdapter
    private var mListener: IOnSupplierClickListener? = null
    /**
     * Holds the last record picked from the list. Only the item click handler writes it.
     */
    private var mSelectSupplier: StockOutBean? = null

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_select_supplier_out
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Stretches the dialog to the full screen width, sizes it to its content height, docks it at
     * the bottom, and slides it in with the bottom-to-top animation.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mAdapter = SupplierSelectOutAdapter()
        findViewById<RecyclerView>(net.peldevia.bsms.R.id.rv_supplier).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        // An order id of 0 means "no order" and is sent as null
        val commodityOrderId = arguments?.getInt("commodityOrderId",0).let {
            // Example: an argument of 17 is sent as 17. A value of 0, a missing key, or missing
            // arguments all end up as null.
            if (it != null && it == 0){
                null
            } else {
                it
            }
        }
        // The request runs on the IO scheduler and its result comes back on the main thread, so
        // the adapter and toasts are only touched there. A missing warehouse or commodity id is
        // sent as 0.
        RetrofitManager.getRetrofit().create(FixedAssetsApiService::class.java)
            .assetsGetSupplierInventory2(arguments?.getInt("WarehouseId",0),arguments?.getInt("commodityId",0),commodityOrderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    // A successful reply with a null or empty list leaves the adapter as it is
                    // instead of clearing it.
                    if (it.results != null && it.results!!.isNotEmpty()) {
                        mAdapter.setNewInstance(it.results as MutableList<StockOutBean>)
                    }
                } else {
                    // A non-zero error code shows the server's error text. The failure callback
                    // below shows the throwable's message.
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })

        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            mSelectSupplier = mAdapter.data[position] as StockOutBean
            // The listener is called before dismiss, so the caller gets the record while the
            // dialog is still attached.
            mListener?.onSupplierClick(mSelectSupplier!!)
            dismiss()
        }
    }

    fun setOnSupplierClickListener(listener: IOnSupplierClickListener) {
        mListener = listener
    }

    interface IOnSupplierClickListener {
        fun onSupplierClick(bean: StockOutBean)
    }

}

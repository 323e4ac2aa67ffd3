/*
 * Loads the user's companies with their device counts from the server into a list dialog and
 * reports a chosen entry to the host. onActivityCreated builds the adapter, registers this
 * fragment as its listener and starts getData. getData runs the request on the IO scheduler and
 * replaces the adapter's data on the main thread. A picked child entry goes to the host's
 * ActionListener and closes the dialog. onDestroy then calls onDismiss, so the host hears about
 * every close. setOnActionListener has to be called before these events for the host to receive
 * them.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SpUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.CompanyDeviceNumGroupAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.model.CompanyDeviceNumBean
import net.peldevia.bsms.R

/**

 * 描述　: 企业设备数量弹窗

 */

class CompanyDeviceNumDialogFragment : BaseDialogFragment(), View.OnClickListener, CompanyDeviceNumGroupAdapter.ActionListener {

    /**
     * This is created in onActivityCreated before getData runs, so it is already set when a
     * response arrives.
     */
    private var mAdapter: CompanyDeviceNumGroupAdapter? = null

    /**
     * This is read only when the confirm button is pressed. If it is checked, "showCompanyDevice"
     * is saved as false.
     */
    private var mCb: CheckBox? = null

    /**
     * This stays null until setOnActionListener is called. Every call on it is a safe call, so
     * events with no listener set are dropped.
     */
    private var mListener: ActionListener? = null

    override fun getLayoutId() = R.layout.dialog_company_device_num

    override fun canCancel() = true

    override fun getDialogStyle() = com.dorrora.carapply.R.style.MyLoadingDialog


    /**
     * The size is fixed at 302 × 400 dp. For example, at 2× density that is 604 × 800 px, so a
     * long list scrolls inside the RecyclerView.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val lp = window?.attributes
        lp?.width = DpUtil.dp2px(302)//宽度
        lp?.height = DpUtil.dp2px(400)//高度
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mCb = findViewById(R.id.check)

        findViewById<TextView>(R.id.btn_know).setOnClickListener(this)

        // The adapter reports item picks to this fragment, which passes them on to mListener.
        mAdapter = CompanyDeviceNumGroupAdapter()
        mAdapter?.setOnActionListener(this)

        findViewById<RecyclerView>(R.id.rv_list).run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }

        getData()
    }

    private fun getData() {

        // Only a response with errorCode 0 changes the list. Other codes and failed requests leave
        // the adapter's data as it was.
        RetrofitManager.retrofit.create(ApiService::class.java)
            .myCompanyWithDevice()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                if (t.errorCode == 0) {
                    val data = t.results
                    // Both null and an empty list count as empty. For example, results = null
                    // makes the adapter receive a new empty ArrayList instead of null.
                    val empty = data.isNullOrEmpty()

                    mAdapter?.run {
                        if (!empty) {
                            setNewInstance(data as MutableList<CompanyDeviceNumBean>)
                        } else {
                            setNewInstance(arrayListOf())
                        }
                    }

                }
            }, {
                // errors are ignored
            })

    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    /**
     * The preference is written only when the box is checked. The dialog is dismissed either way.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_know) {
            if (mCb?.isChecked == true) {
                SpUtil.getInstance().setBooleanValue("showCompanyDevice", false)
            }
            dismiss()
        }
    }

    /**
     * Because this runs on destroy, onDismiss fires for the confirm button, for an item pick and
     * for any other way the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mListener?.onDismiss()
    }

    /**
     * The host receives the pick before dismiss, and dismissing then leads to onDismiss through
     * onDestroy.
     */
    override fun onItemClick(groupBean: CompanyDeviceNumBean, childBean: CompanyDeviceNumBean.CompanyList) {
        mListener?.onItemClick(groupBean, childBean)
        dismiss()
    }

    interface ActionListener {

        fun onDismiss()

        fun onItemClick(groupBean: CompanyDeviceNumBean, childBean: CompanyDeviceNumBean.CompanyList)
    }
}

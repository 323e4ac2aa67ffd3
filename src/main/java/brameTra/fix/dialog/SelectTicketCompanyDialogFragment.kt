/*
 * Shows a dialog pinned to the bottom of the screen that lists ticket companies from
 * TicketApiService.votesCompanySelectList, with the row whose id matches the companyId argument
 * pre-checked. onActivityCreated reads the arguments and starts the request, keeping its
 * Disposable in mDisposable so that onDestroy can cancel it. Tapping a row passes that
 * VotesCompanyBean to the registered listener, and the cancel button passes null; both then
 * dismiss. The close button dismisses without notifying the listener.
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
import brameTra.fix.adapter.ticket.PrinterCompanySelectListAdapter
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.VotesCompanyBean
import net.peldevia.bsms.R

class SelectTicketCompanyDialogFragment : BaseDialogFragment() {
    private var mListener: IOnCompanyClickListener? = null
    private var mDisposable: Disposable? = null

    private lateinit var mAdapter: PrinterCompanySelectListAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments the method returns before mAdapter, the click handlers or the request
        // are set up.
        val arguments = arguments ?: return
        val companyId = arguments.getInt("companyId", 0)
        // -1 means no status filter and is turned into null before the request; for example, a
        // missing "status" key gives -1, so getData receives null.
        val status = arguments.getInt("status", -1)

        mAdapter = PrinterCompanySelectListAdapter()
        val materialRv = findViewById<RecyclerView>(R.id.rv_material)
        materialRv.layoutManager = LinearLayoutManager(mContext)

        materialRv.adapter = mAdapter

        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            mListener?.onCompanyClick(null)
            dismiss()
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            mListener?.onCompanyClick(item)
            dismiss()
        }

        // companyId is not sent to the server; it is only used to mark the matching row once the
        // results arrive.
        getData(companyId, if (status != -1) status else null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing keeps a response that arrives after destruction from touching the adapter or
        // showing a toast.
        mDisposable?.dispose()
    }

    private fun getData(companyId: Int, status: Int?) {
        mDisposable = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
                .votesCompanySelectList(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.errorCode == 0) {
                        if (it.results != null && it.results.isNotEmpty()) {
                            val results = it.results
                            // Every item whose id equals companyId gets isChecked set before the
                            // list is handed to the adapter; with no match, nothing is checked.
                            results.forEach { companyItem ->
                                if (companyId == companyItem.id) {
                                    companyItem.isChecked = true
                                }
                            }
                            mAdapter.setNewInstance(results as MutableList<VotesCompanyBean>)
                            mAdapter.appendList(results)
                        } else {
                            mAdapter.setNewInstance(ArrayList())
                            mAdapter.appendList(ArrayList())
                        }
                    } else {
                        // A non-zero errorCode only shows errorStr; the list keeps whatever it
                        // already had.
                        ToastUtil.showText(mContext, it.errorStr, 2)
                    }
                }, {
                    ToastUtil.showText(mContext, it.message, 2)
                })

    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val attributes = window!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
    }

    fun setOnCompanyClickListener(listener: IOnCompanyClickListener) {
        mListener = listener
    }

    override fun canCancel() = true

    override fun getDialogStyle() = R.style.MyLoadingDialog

    override fun getLayoutId() = R.layout.dialog_select_ticket_company

    /**
     * Receives the tapped company, or null from the cancel button; it is not called when btn_close
     * dismisses the dialog.
     */
    interface IOnCompanyClickListener {
        fun onCompanyClick(item: VotesCompanyBean?)
    }
}

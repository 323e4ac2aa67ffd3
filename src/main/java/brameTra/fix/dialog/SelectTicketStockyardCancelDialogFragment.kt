/*
 * Shows a bottom-anchored dialog that lists stockyards fetched from TicketApiService and reports
 * either the user's pick or an explicit cancellation to a listener set by the caller.
 * onActivityCreated reads the preselected stockyardId from the arguments and wires the list, the
 * buttons and the keyword filter. onResume then fetches the list and marks the row whose id equals
 * that stockyardId. An item tap and the cancel button both call the listener before dismissing,
 * and the cancel button passes null.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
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

import brameTra.fix.adapter.ticket.stockyard.TicketStockyardSelectAdapter
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketStockyardListBean

class SelectTicketStockyardCancelDialogFragment : BaseDialogFragment() {
    private lateinit var mAdapter: TicketStockyardSelectAdapter
    private var mDisposable: Disposable? = null
    /**
     * Stays 0 when the argument is absent, so no row is checked unless one has id 0.
     */
    private var stockyardId = 0
    /**
     * Stays null until setOnStockyardClickListener is called; without it, taps only close the
     * dialog.
     */
    private var mListener: IOnStockyardClickListener? = null

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_select_ticket_stockyard_cancel
    }

    override fun getDialogStyle(): Int {
        return com.dorrora.carapply.R.style.MyLoadingDialog
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * Places the dialog at the bottom edge at full width and content height; the window is
     * unwrapped with !!, so it must be non-null here.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments the method returns before the adapter or any view listener is set up.
        val args = arguments ?: return
        stockyardId = args.getInt("stockyardId", 0)
        mAdapter = TicketStockyardSelectAdapter()
        findViewById<RecyclerView>(net.peldevia.bsms.R.id.rv_material).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        findViewById<ImageView>(com.dorrora.carapply.R.id.btn_close).setOnClickListener { dismiss() }
        findViewById<TextView>(com.dorrora.carapply.R.id.btn_cancel).setOnClickListener {
            // Passing null, unlike an item tap, lets the listener tell a cancellation from a pick.
            mListener?.onStockyardClick(null)
            dismiss()
        }
        // The cast expects every adapter item to be a TicketStockyardListBean.
        mAdapter.setOnItemClickListener { _, _, position ->
            val itemBean = mAdapter.data[position] as TicketStockyardListBean
            mListener?.onStockyardClick(itemBean)
            dismiss()
        }
        val etKeyword = findViewById<EditText>(com.dorrora.scene.R.id.et_keyword)
        // Clearing the keyword resets the filter
        etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    mAdapter.filter.filter("")
                }
            }
        })
        // A non-empty keyword filters only when search is tapped: typing "ab" leaves the list as
        // it is until then.
        findViewById<TextView>(com.dorrora.carapply.R.id.btn_search).setOnClickListener {
            val searchText = etKeyword.text.toString()
            mAdapter.filter.filter(searchText)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so the list is fetched again each time.
        getData(stockyardId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a pending reply from reaching the adapter after destruction.
        mDisposable?.dispose()
    }

    /**
     * The request runs on an io thread with a null argument, and the reply is handled on the main
     * thread. For example, with materialId 5 and rows with ids 3, 5 and 8, only id 5 gets
     * isChecked.
     */
    private fun getData(materialId: Int) {
        mDisposable = RetrofitManager.retrofit
            .create(TicketApiService::class.java)
            .materialYardSelectList(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    val rows = it.results
                    if (rows != null && rows.isNotEmpty()) {
                        rows.forEach { row ->
                            if (materialId == row.id) {
                                row.isChecked = true
                            }
                        }
                        mAdapter.setNewInstance(rows as MutableList<TicketStockyardListBean>)
                        mAdapter.appendList(rows)
                    } else {
                        // A null or empty result still replaces the adapter data, which clears
                        // earlier rows.
                        mAdapter.setNewInstance(arrayListOf())
                        mAdapter.appendList(arrayListOf())
                    }
                } else {
                    // A non-zero errorCode leaves the current list as it is and shows errorStr
                    // instead.
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                // If the request itself fails, the throwable's message is shown.
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    fun setOnStockyardClickListener(listener: IOnStockyardClickListener) {
        mListener = listener
    }

    interface IOnStockyardClickListener {
        fun onStockyardClick(bean: TicketStockyardListBean?)
    }
}

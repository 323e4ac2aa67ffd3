/*
 * Presents stockyards from TicketApiService in a dialog anchored to the bottom of the screen and
 * hands the tapped one to a registered listener. The arguments supply a stockyardId to pre-check.
 * onActivityCreated sets up the list and the close, manage and search controls, and onResume
 * queries the service with argument 1 and fills the adapter. The manage button opens
 * TicketStockyardPlaceListActivity without closing the dialog. Because the query repeats on every
 * resume, the list reloads when the user comes back from that screen. Only an item tap reaches the
 * listener; closing the dialog reports nothing.
 */
package brameTra.fix.dialog

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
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
import brameTra.fix.ui.activity.scene.ticket.stockyard.TicketStockyardPlaceListActivity

class SelectTicketStockyardDialogFragment : BaseDialogFragment() {
    private lateinit var mAdapter: TicketStockyardSelectAdapter
    private var mDisposable: Disposable? = null
    /**
     * With no argument this stays at 0, and a row is marked checked only if its id equals this
     * value.
     */
    private var stockyardId = 0
    /**
     * Set only through setOnStockyardClickListener; while it is null, an item tap just dismisses
     * the dialog.
     */
    private var mListener: IOnStockyardClickListener? = null

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_select_ticket_stockyard
    }

    override fun getDialogStyle(): Int {
        return com.dorrora.carapply.R.style.MyLoadingDialog
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * Makes the window full width and content height, gravity bottom, with the bottom-to-top
     * animation; the !! requires the window to exist.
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
        // If arguments are missing, nothing below is wired, including the adapter.
        val args = arguments ?: return
        stockyardId = args.getInt("stockyardId", 0)
        mAdapter = TicketStockyardSelectAdapter()
        findViewById<RecyclerView>(net.peldevia.bsms.R.id.rv_material).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        findViewById<ImageView>(com.dorrora.carapply.R.id.btn_close).setOnClickListener { dismiss() }
        // The dialog stays open here, and the fetch in onResume refreshes the list on return.
        findViewById<LinearLayoutCompat>(com.dorrora.carapply.R.id.btn_manager).setOnClickListener {
            startActivity(Intent(mContext, TicketStockyardPlaceListActivity::class.java))
        }
        // The item at the tapped position is cast to TicketStockyardListBean and sent to the
        // listener, then the dialog closes.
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
        // The keyword is applied only on this tap; emptying the field is what resets the filter,
        // through the watcher above.
        findViewById<TextView>(com.dorrora.carapply.R.id.btn_search).setOnClickListener {
            val searchText = etKeyword.text.toString()
            mAdapter.filter.filter(searchText)
        }
    }

    /**
     * Reloading here, rather than once at creation, picks up changes made in the manage screen.
     */
    override fun onResume() {
        super.onResume()
        getData(stockyardId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Prevents the subscriber from touching the adapter once the fragment is gone.
        mDisposable?.dispose()
    }

    /**
     * The query uses argument 1 and is subscribed on an io thread and observed on the main thread.
     * materialId only selects which row to check: with materialId 8 and ids 3, 5 and 8, only the
     * third row is checked.
     */
    private fun getData(materialId: Int) {
        mDisposable = RetrofitManager.retrofit
            .create(TicketApiService::class.java)
            .materialYardSelectList(1)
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
                        // The fetched rows become the adapter's new data and are also passed to
                        // appendList.
                        mAdapter.setNewInstance(rows as MutableList<TicketStockyardListBean>)
                        mAdapter.appendList(rows)
                    } else {
                        // A null or empty reply resets the adapter to an empty list, so stale rows
                        // disappear.
                        mAdapter.setNewInstance(arrayListOf())
                        mAdapter.appendList(arrayListOf())
                    }
                } else {
                    // On a non-zero errorCode the list is left unchanged and the server's errorStr
                    // is shown as a toast.
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                // A failure of the request shows the error's message rather than changing the
                // list.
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

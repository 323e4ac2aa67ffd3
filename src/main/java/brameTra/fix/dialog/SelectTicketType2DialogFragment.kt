/*
 * Shows a cancelable list dialog pinned to the bottom of the screen, loads ticket types from
 * TicketApiService and reports the one the user taps. onActivityCreated reads "status" and
 * "printType" from the arguments, connects the RecyclerView to the adapter, then calls getStatus.
 * getStatus runs the request on the IO scheduler and fills the adapter on the main thread. A tap
 * passes that row's Status4Bean to the listener registered through setOnStatusClickListener and
 * closes the dialog; onDestroy disposes the request if it is still pending.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.adapter.Status3Adapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.api.TicketApiService

class SelectTicketType2DialogFragment:BaseDialogFragment() {
    // 选择回调
    private var mListener: IOnStatusClickListener? = null
    private var mRvStatus: RecyclerView? = null
    /**
     * Created on first access in onActivityCreated; this same instance later receives the fetched
     * list and serves the click handler.
     */
    private val mAdapter: Status3Adapter by lazy {
        Status3Adapter()
    }
    /**
     * Kept so onDestroy can cancel a request whose result would otherwise arrive after the dialog
     * is gone.
     */
    private var mDisposable: Disposable? = null

    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return com.dorrora.carapply.R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return com.dorrora.scene.R.layout.dialog_select_ticket_type_2
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val params: WindowManager.LayoutParams = window!!.getAttributes()
        // Full width, content height and bottom gravity make the dialog a bar along the screen
        // bottom, entering with the bottom-to-top animation.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments the list stays empty and no request is sent.
        val bundle = arguments ?: return

        findViewById<TextView>(com.dorrora.maintain.R.id.tv_title).text = getString(com.dorrora.scene.R.string.select_type)

        // getInt yields 0 for a missing key, so then only an item of type 0 would be preselected.
        val current = bundle.getInt("status")
        val printType = bundle.getInt("printType")

        mRvStatus = findViewById(com.dorrora.scene.R.id.rv_status)
        mRvStatus?.layoutManager = LinearLayoutManager(mContext)
        mRvStatus?.adapter = mAdapter

        findViewById<ImageView>(com.dorrora.carapply.R.id.btn_close).setOnClickListener { dismiss() }

        mAdapter.setOnItemClickListener { _, _, position ->
            val status = mAdapter.data[position]
            // With no listener set, a tap only closes the dialog.
            mListener?.onStatusClick(status)
            dismiss()
        }

        getStatus(current,printType)
    }

    private fun getStatus(select:Int,printType:Int) {
        val observable =
            RetrofitManager.getRetrofit().create(TicketApiService::class.java)
                .getLinkTagTypeList(printType,1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        mDisposable = observable.subscribe({ result ->
            if (result.errorCode == 0) {
                val data = ArrayList<Status4Bean>()

                for (item in result.results!!) {
                    val v = Status4Bean(item.type,item.title)
                    // Example: status 2 with fetched types 1, 2, 3 marks only the second row as
                    // selected.
                    if(select == item.type){
                        v.select = true
                    }
                    data.add(v)
                }

                // Replaces the adapter's whole data set, so rows from any earlier load are
                // dropped.
                mAdapter.setNewInstance(data)
            }
        }, { err ->
            err.fillInStackTrace()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    fun setOnStatusClickListener(listener: IOnStatusClickListener) {
        mListener = listener
    }

    interface IOnStatusClickListener {

        fun onStatusClick(bean: Status4Bean)
    }
}

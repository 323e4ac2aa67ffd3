/*
 * Shows a bottom-anchored dialog that loads the product list from CommonApiService.productList and
 * lists each result as a Status2Bean built from its id and model. Typed keywords filter the list
 * only when the search button is pressed, and clearing the field restores the full list. Tapping
 * an item passes it to the listener set by setOnStatusClickListener, and cancel passes null;
 * either way the dialog then dismisses. Views and listeners are wired before getData runs, so the
 * response fills an adapter that is already bound.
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

import com.dorrora.carapply.R
import com.dorrora.common.CommonApiService
import com.dorrora.common.adapter.Status2Adapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.net.retrofit.RetrofitManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import brameTra.fix.ext.searchList

class SelectDeviceTypeDialogFragment : BaseDialogFragment() {

    private var mListener: IOnStatusClickListener? = null
    /**
     * The adapter is created on first access, which is when onActivityCreated binds it to the
     * RecyclerView.
     */
    private val mAdapter by lazy {
        Status2Adapter()
    }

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
        return com.dorrora.scene.R.layout.dialog_select_device_type
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        findViewById<RecyclerView>(com.dorrora.scene.R.id.rv_status).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }

        val mEditText = findViewById<EditText>(com.dorrora.scene.R.id.et_keyword)
        mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Filtering with an empty query brings the full list back once the field is
                // cleared. Non-empty text does not filter by itself.
                if (s.toString().isEmpty())
                    mAdapter.filter.filter("")
            }
        })
        //搜索
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            val strKey = mEditText.text.toString()
            mAdapter.filter.filter(strKey)
        }
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            // Null tells the caller that the dialog closed without a type being chosen.
            mListener?.onStatusClick(null)
            dismiss()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val mItem = mAdapter.data[position] as Status2Bean
            mListener?.onStatusClick(mItem)
            dismiss()
        }

        getData()
    }

    private fun getData() {
        val apiService = RetrofitManager.getRetrofit().create(CommonApiService::class.java)
        // The request runs on the io scheduler, and its result is handled on the main thread
        // because it updates the adapter and shows toasts.
        apiService.productList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An errorCode of 0 means success. A null or empty results list leaves the list
                // unchanged and shows no message.
                if (it.errorCode == 0) {
                    if (null != it.results && it.results.isNotEmpty()) {
                        // The map call builds a new list, and the cast that follows hands this
                        // same list to setNewInstance.
                        val mList = it.results.map { item -> Status2Bean(item.id, item.model) }
                        mAdapter.setNewInstance(mList as MutableList<Status2Bean>)
                        if (mList.isNotEmpty())
                            mAdapter.appendList(mList)
                        searchList(mList)
                    }
                } else {
                    // A non-zero errorCode shows the server's errorStr as a toast.
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                // Stream errors such as network failures show the throwable's message as a toast.
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    fun setOnStatusClickListener(listener: IOnStatusClickListener) {
        mListener = listener
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * Callback for the choice made in this dialog. It receives the tapped item, or null on cancel.
     */
    interface IOnStatusClickListener {
        fun onStatusClick(bean: Status2Bean?)
    }


}

/*
 * Shows, in a centered dialog 300dp wide, the storage detail rows for one vehicle.
 * onActivityCreated reads "vkey" from the arguments, wires the dismiss button, attaches a fresh
 * adapter and then starts the request. The request runs on the io scheduler and its result arrives
 * on the main thread, where it replaces the adapter's content. If the dialog has no arguments,
 * nothing is wired and no request is made.
 */
package brameTra.fix.ui.fragment.storage

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.storage.StorageDetailAdapter
import brameTra.fix.api.StorageApiService
import brameTra.fix.model.StorageDetailBean
import net.peldevia.bsms.R

class StorageDetailDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private lateinit var mAdapter: StorageDetailAdapter

    override fun getLayoutId(): Int {
        return R.layout.dialog_storage_detail
    }

    /**
     * Returns false; the shown way to close the dialog is btn_dismiss in onClick.
     */
    override fun canCancel(): Boolean {
        return false
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window?.attributes
        // 300dp is converted to pixels for the width, while the height follows the content.
        lp?.width = DpUtil.dp2px(300)
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Returns before any view or the adapter is set up, so getData cannot run without
        // mAdapter.
        val bundle = arguments ?: return
        val vkey = bundle.getString("vkey")
        findViewById<TextView>(R.id.btn_dismiss).setOnClickListener(this)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_list)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        // The adapter is attached before getData so that the callback has something to fill.
        mAdapter =StorageDetailAdapter()
        recyclerView.adapter = mAdapter
        getData(vkey)
    }

    private fun getData(vkey: String?) {
        RetrofitManager.getRetrofit()
            .create(StorageApiService::class.java)
            .storageDelayDetail(vkey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An errorCode of 0 means success; a null or empty result then shows an empty
                // list.
                if (it.errorCode == 0) {
                    if (!it.results.isNullOrEmpty()) {
                        mAdapter.setNewInstance(it.results as MutableList<StorageDetailBean>);
                    } else{
                        mAdapter.setNewInstance(ArrayList());
                    }
                } else {
                    // A server error empties the list and shows errorStr, whereas a thrown error
                    // only shows its message and leaves the list as it was.
                    mAdapter.setNewInstance(ArrayList());
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_dismiss)
            dismiss()
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }
}

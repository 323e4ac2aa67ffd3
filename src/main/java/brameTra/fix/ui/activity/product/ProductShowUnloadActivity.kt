/*
 * Shows a paged list for one vkey and job date taken from the intent, and lets the user delete one
 * row or clear them all after confirming in a TipsDialogFragment. Pages are requested through
 * ProductVm, and initData passes the LiveData results to setNewOrAddData. Deletions call
 * ApiService directly on an IO thread and handle the response on the main thread. Both delete
 * paths store their subscription in mDisposable, which onDestroy disposes.
 */
package brameTra.fix.ui.activity.product

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.product.ProductShowUnloadAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.model.ProductShowUnloadBean
import brameTra.fix.vm.ProductVm
import net.peldevia.bsms.databinding.ActivityProductShowUnloadBinding

class ProductShowUnloadActivity :
    BaseRecyclerView2Activity<ProductVm, ActivityProductShowUnloadBinding, ProductShowUnloadBean, ProductShowUnloadAdapter>() {
    /**
     * mVKey and mLogDate both come from intent extras; if either is null or empty, getData and
     * deleteAll return without any request.
     */
    private var mVKey: String? = null
    private var mLogDate: String? = null
    /**
     * Holds only the latest delete subscription; each new delete overwrites it, so onDestroy
     * disposes only that one.
     */
    private var mDisposable: Disposable? = null

    override fun initView() {
        super.initView()
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_152))
        mVKey = intent.getStringExtra("vkey")
        mLogDate = intent.getStringExtra("jobDate")
        mAdapter = ProductShowUnloadAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun getData() {
        if (mVKey.isNullOrEmpty() || mLogDate.isNullOrEmpty()) return
        // Requests page mPage with 20 rows; the response arrives through mJobLogExcludeListData,
        // not as a return value.
        vm.jobLogExcludeList(mPage, 20, mVKey!!, mLogDate!!)
    }

    override fun initClick() {
        v.btnClear.setOnClickListener { //清空
            TipsDialogFragment().apply {
                setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        deleteAll()
                    }
                })
                arguments = Bundle().apply {
                    putString("tips", this@ProductShowUnloadActivity.getString(com.dorrora.scene.R.string.text_9_4_0_62))
                    putInt("isDelete", 1)
                }
            }.show(supportFragmentManager, "TipsDialogFragment")

        }
        mAdapter.setOnItemChildClickListener { _, view, i ->
            val bean = mAdapter.data[i]
            // Only the delete button reacts; taps on other child views of a row are ignored.
            if (view.id == com.dorrora.carapply.R.id.btn_delete) { //删除
                TipsDialogFragment().apply {
                    setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                        override fun onSureClick(position: Int) {
                            // bean.id is captured when the row is tapped, while the index removed
                            // on success is the position the dialog reports back.
                            jobLogExcludeListDelete(bean.id, position)
                        }
                    })
                    arguments = Bundle().apply {
                        putString("tips", this@ProductShowUnloadActivity.getString(com.dorrora.scene.R.string.text_9_0_0_430))
                        putInt("position", i)
                        putInt("isDelete", 1)
                    }
                }.show(supportFragmentManager, "TipsDialogFragment")

            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    /**
     * 删除单条数据
     */
    fun jobLogExcludeListDelete(id: Int, position: Int) {
        mDisposable = RetrofitManager.retrofit.create(ApiService::class.java)
            .jobLogExcludeListDelete(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                if (it.errorCode == 0) {
                    // On success only that row is removed locally, with no reload; the server
                    // message is toasted whether or not it succeeded.
                    mAdapter.removeAt(position)
                }
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }) {
                // Network errors are swallowed here with no toast, so the list stays as it was.
                it.fillInStackTrace()
            }
    }

    /**
     * 删除全部数据
     */
    fun deleteAll() {
        if (mVKey.isNullOrEmpty() || mLogDate.isNullOrEmpty()) return
        mDisposable =
            RetrofitManager.retrofit.create(ApiService::class.java)
                .jobLogExcludeAllDelete(mVKey!!, mLogDate!!).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe({
                    if (it.errorCode == 0) {
                        // After clearing everything, the list is reloaded through onRefreshData
                        // instead of emptying the adapter directly.
                        onRefreshData()
                    }
                    ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                }) {
                    it.fillInStackTrace()
                }
    }

    override fun initData() {
        // The refresh is started before the observer is added; LiveData gives a new observer its
        // latest value, so an early result is still received.
        onRefreshData()
        vm.mJobLogExcludeListData.observe(this) {
            if (it.errorCode == 0) {
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                // A non-zero errorCode leaves the current rows untouched and only shows the server
                // message.
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    /**
     * Tells the base class which RecyclerView in the layout to use.
     */
    override fun getRecycleViewId() = net.peldevia.bsms.R.id.rv_list

    /**
     * Tells the base class which refresh layout drives refreshing and paging.
     */
    override fun getSmartRefreshLayout() = net.peldevia.bsms.R.id.srl_refresh
}

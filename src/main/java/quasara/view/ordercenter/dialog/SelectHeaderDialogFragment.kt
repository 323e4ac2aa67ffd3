/*
 * Shows a bottom sheet listing header entries fetched from ApiService, and marks the entry whose
 * id equals the "id" argument. Tapping an entry passes its id to the listener and closes the
 * sheet. btn_set opens CompanyHeaderListActivity. Because the fetch runs in onResume, the list
 * reloads when that activity returns. The subscription handle is kept in mDisposable and disposed
 * in onDestroy.
 */
package quasara.view.ordercenter.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import quasara.data.model.CompanyHeaderListBean
import quasara.view.ordercenter.CompanyHeaderListActivity
import quasara.view.ordercenter.adapter.CompanyHeaderSelectListAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.user.view.ApiService
import com.dorrora.carapply.R

/**
 * 选择抬头弹框
 */
class SelectHeaderDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private var mListener: IOnSureClickListener? = null
    private var mDisposable: Disposable? = null
    private var mAdapter: CompanyHeaderSelectListAdapter? = null
    /**
     * Replaced by the "id" argument, which falls back to 0 when the key is absent.
     */
    private var mId = -1

    override fun canCancel(): Boolean = true

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_select_header
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments the method returns before binding views, so mAdapter stays null and
        // later fetch results are ignored through the ?. calls.
        val bundle = arguments ?: return
        mId = bundle.getInt("id", 0)
        findViewById<RecyclerView>(net.peldevia.bsms.R.id.rv_list).run {
            layoutManager = LinearLayoutManager(mContext)
            mAdapter = CompanyHeaderSelectListAdapter()
            adapter = mAdapter
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                val bean = mAdapter?.data?.get(position)
                // An entry with a null id is reported as -1.
                mListener?.onSureClick(bean?.id ?: -1)
                dismiss()
            }
        }
        findViewById<LinearLayoutCompat>(net.peldevia.bsms.R.id.btn_set).setOnClickListener(this)
        findViewById<ImageView>(R.id.btn_close).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so edits made in CompanyHeaderListActivity
        // show up on return.
        mDisposable = RetrofitManager.getRetrofit().create(ApiService::class.java)
            .billHeaderSelectList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A nonzero errorCode leaves the current list untouched; network errors are
                // likewise ignored by the empty error callback.
                if (it.errorCode == 0) {
                    val list = it.results
                    if (list.isNullOrEmpty().not()) {
                        list!!.forEach { bean ->
                            if (mId == bean.id) {
                                // Marks the preselected entry before the list reaches the adapter,
                                // so the adapter receives it already checked.
                                bean.isChecked = true
                            }
                        }
                        mAdapter?.setNewInstance(list as MutableList<CompanyHeaderListBean>)
                    } else {
                        // A null or empty result clears the list.
                        mAdapter?.setNewInstance(arrayListOf())
                    }
                }
            }, {
                // 加载失败时不做处理
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    interface IOnSureClickListener {
        fun onSureClick(id: Int)
    }

    fun setOnSureClickListener(listener: IOnSureClickListener) {
        this.mListener = listener
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            net.peldevia.bsms.R.id.btn_set -> {
                // The dialog stays open behind the activity and refreshes in onResume when the
                // activity returns.
                startActivity(Intent(mContext, CompanyHeaderListActivity::class.java))
            }
            R.id.btn_close -> {
                dismiss()
            }
        }
    }

}

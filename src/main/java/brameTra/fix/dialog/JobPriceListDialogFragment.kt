/*
 * Shows a bottom-anchored, cancelable list of job prices and passes the chosen one back to the
 * caller. On creation it reads jobId, jobLogId and groupId from the arguments and fetches the list
 * in the background through FixApiService.listByJob. It then fills a RecyclerView whose adapter
 * shows an empty-state view when there are no rows. A tap on a row hands its JobPriceModel to the
 * ActionListener and closes the dialog. The pending request is disposed when the fragment is
 * destroyed.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import brameTra.fix.adapter.JobPriceListAdapter
import brameTra.fix.api.FixApiService
import brameTra.rptManger.model.JobPriceModel

class JobPriceListDialogFragment : BaseDialogFragment(), View.OnClickListener {


    /**
     * Optional receiver of the selected row; when it is null a tap only closes the dialog.
     */
    private var mListener: ActionListener? =null
    /**
     * Holds the list request so onDestroy can dispose it and no result reaches the adapter after
     * the fragment is gone.
     */
    private var mDisposable: Disposable?= null
    private lateinit var mAdapter: JobPriceListAdapter

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_job_price_list
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return com.dorrora.carapply.R.style.MyLoadingDialog
    }

    /**
     * Stretches the window to full width and wraps its height at the bottom of the screen, so the
     * list slides up as a bottom sheet.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val attributes = window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }
        window?.attributes = attributes
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Arguments are required: without them nothing below runs, so the list, the close button
        // and the request are all left unset.
        val bundle = arguments?: return

        // 关闭按钮
        val closeButton: ImageView = findViewById(com.dorrora.carapply.R.id.btn_close) as ImageView
        closeButton.setOnClickListener(this)

        // 列表配置
        val rvList: RecyclerView = findViewById(net.peldevia.bsms.R.id.rv_list) as RecyclerView
        mAdapter = JobPriceListAdapter()
        // Shown by the adapter whenever its data is empty, including after a failed or empty
        // response.
        val emptyView = View.inflate(mContext, com.dorrora.scene.R.layout.state_empty, null)
        mAdapter.setEmptyView(emptyView)
        rvList.layoutManager = LinearLayoutManager(mContext)
        rvList.adapter = mAdapter

        // item点击
        mAdapter.setOnItemClickListener { _, _, position ->
            val jobPriceModel = mAdapter.data[position]
            // The listener gets the model before dismiss() runs, so it still sees the dialog as
            // open while it handles the choice.
            mListener?.onItemClick(jobPriceModel)
            dismiss()
        }

        // 获取数据
        val jobId = bundle.getInt("jobId", 0)
        val jobLogId = bundle.getInt("jobLogId",0)
        val groupId = bundle.getInt("groupId",0)
        requestData(jobId,jobLogId,groupId)
    }

    /**
     * 设置item点击事件
     */
    fun setOnItemClickListener(listener: ActionListener) {
        mListener = listener
    }

    override fun onClick(v: View) {
        when(v.id) {
            com.dorrora.carapply.R.id.btn_close -> {
                dismiss()
            }
        }
    }

    /**
     * 获取数据
     */
    private fun requestData(jobId:Int, jobLogId:Int, groupId:Int) {
        mDisposable = RetrofitManager.retrofit.create(FixApiService::class.java)
            .listByJob(jobId,jobLogId,groupId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // errorCode 0 marks success; any other code shows errorStr in a toast, and the
                // list keeps whatever it showed before.
                if (it.errorCode == 0) {
                    // A null or empty results list becomes a fresh empty list, so the empty view
                    // appears instead of stale rows.
                    if (it.results.isNullOrEmpty()) {
                        mAdapter.setNewInstance(ArrayList())
                    } else {
                        mAdapter.setNewInstance(it.results as MutableList<JobPriceModel>)
                    }
                }else{
                    ToastUtil.showTextApi(mContext, it.errorStr, it.errorCode)
                }
            },{
                it.fillInStackTrace()
                Toast.makeText(mContext, it.localizedMessage ?: it.toString(), Toast.LENGTH_SHORT).show()
            })
    }






    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    interface ActionListener{
        fun onItemClick(item: JobPriceModel)
    }
}

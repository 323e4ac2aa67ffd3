/*
 * Shows the output log for one vehicle key and one date, both read from the launching intent.
 * Lists are loaded through TransportationVm.appJobLogAnalyze and shown in OutputLogAdapter. Each
 * successful reply also carries extraInfo values, which are cached for the notice and
 * recalculation dialogs. Deleting a stop entry and confirming a recalculation both call Retrofit
 * directly, and both refresh the list on success. mDisposable holds the most recent of these calls
 * and is disposed in onDestroy.
 */
package brameTra.fix.ui.activity.scene

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TransportationApiService
import com.dorrora.scene.model.OutputLogBean
import com.dorrora.scene.vm.TransportationVm

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import brameTra.fix.adapter.OutputLogAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.dialog.JobLogReCountDialogFragment
import brameTra.fix.dialog.OutputLogNoticeDialogFragment
import brameTra.fix.ui.activity.product.ProductShowUnloadActivity

import net.peldevia.bsms.databinding.ActivityOutputLogBinding

/**
 * 产值日志
 */
class OutputLogActivity :
        BaseRecyclerViewActivity<TransportationVm, ActivityOutputLogBinding, OutputLogBean, OutputLogAdapter>(),
        OutputLogAdapter.ActionListener, JobLogReCountDialogFragment.ActionListener {

    /**
     * Read from the "vkey" extra. If this is null or empty, no list load, delete or recalculation
     * request is sent.
     */
    private var mVkey: String? = null
    private var mLogDate: String? = null
    /**
     * Stays 0 until the first successful reply with extraInfo. It is passed to the notice dialog.
     */
    private var mUnloadComputeType: Int = 0
    /**
     * Set to 1 on refresh and incremented on load-more.
     */
    private var mPage = 1
    /**
     * Each new direct request replaces this reference, so onDestroy disposes only the latest one.
     */
    private var mDisposable: Disposable? = null
    /**
     * Both times come from extraInfo and stay 0 until a reply sets them. They prefill the
     * recalculation dialog.
     */
    private var mLoadingTime = 0
    private var mUnloadingTime = 0

    override fun initView() {
        super.initView()
        setTitle(getString(com.dorrora.common.R.string.dispatch_76))
        mVkey = intent.getStringExtra("vkey")
        mLogDate = intent.getStringExtra("date")
        // The adapter must be assigned before initRecyclerView so that the base class has it to
        // attach.
        mAdapter = OutputLogAdapter()
        mAdapter.setOnActionListener(this)
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun initClick() {
        v.btnNotice.setOnClickListener {
            val dialog = OutputLogNoticeDialogFragment()
            val bundle = Bundle()
            bundle.putInt("unloadComputeType", mUnloadComputeType)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "OutputLogNoticeDialogFragment")
        }

        v.btnPc.setOnClickListener {
            // The log date is passed on under the "jobDate" key, not "date".
            val intent = Intent(this, ProductShowUnloadActivity::class.java)
            intent.putExtra("vkey", mVkey)
            intent.putExtra("jobDate", mLogDate)
            startActivity(intent)
        }

        val ugid = BaseUser.currentUser.ugid
        // The recalculate button is visible only when the user's ugid is 2 or 3.
        if (ugid == 2 || ugid == 3) {
            v.btnRecalculate.visibility = View.VISIBLE
        } else {
            v.btnRecalculate.visibility = View.GONE
        }
        v.btnRecalculate.setOnClickListener {
            val dialog = JobLogReCountDialogFragment()
            val bundle = Bundle()
            bundle.putString("date", mLogDate)
            bundle.putInt("loadingTime", mLoadingTime)
            bundle.putInt("unloadingTime", mUnloadingTime)
            dialog.arguments = bundle
            // The dialog reports back through this activity's onSureClick(dateFrom, loadingTime,
            // unloadingTime, isDelJobLog).
            dialog.setOnActionListener(this)
            dialog.show(supportFragmentManager, "JobLogReCountDialogFragment")
        }
    }

    override fun initData() {
        // The first request is sent before the observer is registered. LiveData still hands the
        // latest value to a new observer, so the reply is not lost.
        onRefreshData()

        vm.mAppJobLogAnalyzeData.observe(this) {
            if (it.errorCode == 0) {
                // When extraInfo is null, the cached type and times keep their previous values.
                it.extraInfo?.apply {
                    mUnloadComputeType = unloadComputeType
                    mLoadingTime = loadingTime
                    mUnloadingTime = unloadingTime
                }
                // Every response replaces the list, since the query is not paged; endMark == 1
                // tells the list that no more pages exist.
                setNewOrAddData(true, it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    private fun getData() {
        if (!mVkey.isNullOrEmpty() && !mLogDate.isNullOrEmpty()) {
            // The page number is never sent with the request, so load-more repeats the same query
            // and its result replaces the list.
            vm.appJobLogAnalyze(mVkey!!, mLogDate!!, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    override fun onDeleteClick(groupPosition: Int, childPosition: Int) {
        // The group and child indexes select one stop entry in the adapter data. Its gpsTime and
        // stopTime become the range that is excluded.
        val childBean = mAdapter.data[groupPosition].stopLogSiteList[childPosition]
        val dateFrom = childBean.gpsTime
        val dateTo = childBean.stopTime

        if (!mVkey.isNullOrEmpty() && !mLogDate.isNullOrEmpty()){
            // A confirmation dialog comes first. The "isDelete" argument of 1 is passed to it with
            // the tip text.
            val dialog = TipsDialogFragment()
            dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    // This request goes straight through Retrofit rather than the view model. On
                    // success the list reloads from page 1, and the error callback does nothing.
                    mDisposable = RetrofitManager.getRetrofit()
                        .create(TransportationApiService::class.java)
                        .jobLogExcludeAdd(dateFrom, dateTo, mVkey!!, childBean.siteId, childBean.type, mLogDate!!)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (it.errorCode == 0) {
                                onRefreshData()
                            }
                            ToastUtil.showTextApi(this@OutputLogActivity, it.errorStr, it.errorCode)
                        }, {

                        })
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_4_0_27))
            bundle.putInt("isDelete", 1)
            dialog.arguments = bundle
            dialog.show(
                supportFragmentManager, "TipsDialogFragment"
            )
        }
    }

    /**
     * Called by the recalculation dialog. Loading is shown only when a request will actually be
     * sent.
     */
    override fun onSureClick(dateFrom: String, loadingTime: Int?, unloadingTime: Int?, isDelJobLog: Int) {
        if (!mLogDate.isNullOrEmpty() && !mVkey.isNullOrEmpty()) {
            showLoading()
            reCountJob(mLogDate!!, dateFrom, mVkey!!, loadingTime, unloadingTime, isDelJobLog)
        }
    }

    /**
     * 重新计算作业
     */
    private fun reCountJob(
        date: String,
        dateFrom: String,
        vkey: String,
        loadingTime: Int?,
        unloadingTime: Int?,
        isDelJobLog: Int,
    ) {
        // Loading is dismissed in both the success and the error callback, so the indicator never
        // stays up after the request ends. Only a reply with errorCode 0 refreshes the list.
        mDisposable = RetrofitManager.getRetrofit()
            .create(ApiService::class.java)
            .reCountJob(date, dateFrom, vkey, loadingTime, unloadingTime, isDelJobLog)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    onRefreshData()
                }
                dismissLoading()
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }, {
                dismissLoading()
            })
    }

    /**
     * The base class uses this view id to find the list.
     */
    override fun getRecycleViewId() = net.peldevia.bsms.R.id.recyclerView

    /**
     * The base class uses this view id to find the pull-to-refresh layout that drives
     * onRefreshData and onLoadMoreData.
     */
    override fun getSmartRefreshLayout() = com.dorrora.common.R.id.refreshLayout
}

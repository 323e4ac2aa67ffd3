/*
 * Shows a paged list of maintenance records, filtered by project, unit, vehicle key and date
 * range. Those five filters live in nullable fields. The car, project and unit dialog callbacks
 * and the date-picker result each update one field and its dropdown view, then call getRecordList,
 * which restarts collection of the view model's paging stream into the adapter. initData seeds the
 * vehicle filter from the launching intent before the first load. Row controls either edit a
 * remark through a network call or preview images, and tapping a row opens the detail screen.
 */
package com.dorrora.maintain.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cc.shinichi.library.ImagePreview
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.InputDialogFragment
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.SelectProjectUnitDialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.ProjectListV3Bean
import com.dorrora.common.model.ProjectUnitBean
import com.dorrora.common.model.User
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.R
import com.dorrora.maintain.adapter.MaintainRecordAdapter
import com.dorrora.maintain.api.ApiService
import com.dorrora.maintain.databinding.ActivityMaintainRecordBinding
import com.dorrora.maintain.dialog.MaintainProjectDialogFragment
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 *  保养项目记录
 *
 */
class MaintainRecordActivity : BaseActivity<MaintainRemindViewModel, ActivityMaintainRecordBinding>(), View.OnClickListener,
    SelectCarNumGroup2DialogFragment.IOnCarClickListener,
    MaintainProjectDialogFragment.IOnProjectClickListener,
    SelectProjectUnitDialogFragment.IOnProjectUnitClickListener {

    /*项目id*/
    private var mProjectId: String? = null

    /*保养时机id*/
    private var mUnit: String? = null

    /*车辆ID*/
    private var mVKey: String? = null

    /*查询开始时间*/
    private var mDateFrom: String? = null

    /*查询结束时间*/
    private var mDateTo: String? = null

    /**
     * One adapter instance is shared by the list setup, the click handlers, the paging collector
     * and the remark update.
     */
    private val mAdapter by lazy { MaintainRecordAdapter() }

    /**
     * Holds only the latest remark-update subscription; onDestroy disposes it.
     */
    private var mDisposed: Disposable? = null

    override fun initView() {
        v.rvMaintainRecord.layoutManager = LinearLayoutManager(this)
        v.rvMaintainRecord.adapter = mAdapter

        // Hands the refresh layout and adapter to the base-class helper so the list and its
        // pull-to-refresh are set up together.
        initRv(v.srlRefresh, mAdapter) // 初始化 recycleview
    }

    override fun initClick() {
        v.btnRepair.setOnClickListener(this)
        v.downCarNum.setOnClickListener(this)
        v.downCarProject.setOnClickListener(this)
        v.downCarTime.setOnClickListener(this)
        v.downProjectUnit.setOnClickListener(this)

        mAdapter.setOnItemChildClickListener { _, childView, position ->
            val item = mAdapter.getData(position)

            when (childView.id) {
                R.id.btn_edit_remark -> { // 修改备注
                    val fragment = InputDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("tips", getString(R.string.text_9_0_0_357))
                    bundle.putString("hint", getString(R.string.input_remarks))
                    bundle.putString("name", item?.remark)
                    // The dialog returns this position in onSureClick, which forwards it to
                    // updateRemark so the edited row is the one that was tapped.
                    bundle.putInt("position", position)
                    fragment.arguments = bundle
                    fragment.setOnSureClickListener(object : InputDialogFragment.IOnSureClickListener {
                        override fun onSureClick(position: Int, content: String) {
                            updateRemark(item?.id, content, position)
                        }
                    })
                    fragment.show(supportFragmentManager, "InputDialogFragment")
                }
                R.id.ll_pic -> {
                    if (item?.remindImages.isNullOrEmpty()) {
                        ToastUtil.showText(this@MaintainRecordActivity, getString(R.string.text_9_0_0_773), 3)
                        return@setOnItemChildClickListener
                    }
                    // remindImages is a comma-separated string, so "a.jpg,b.jpg" yields two
                    // preview entries.
                    val photoList = item?.remindImages?.split(",")
                    if (photoList.isNullOrEmpty()) return@setOnItemChildClickListener
                    getPics(photoList)
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getData(position)
            val intent = Intent(this, MaintainDetailActivity::class.java)
            // The record id travels under the "carKey" extra, together with the fields the detail
            // screen displays.
            intent.putExtra("carKey", item?.id)
            intent.putExtra("carNum", item?.carNum)
            intent.putExtra("remark", item?.remark)
            intent.putExtra("image", item?.remindImages)
            startActivity(intent)
        }
    }

    /**
     * On errorCode 0 only the in-memory row at position gets the new remark, with no reload. The
     * toast shows errorStr in both outcomes and passes errorCode as its third argument.
     */
    private fun updateRemark(id: String?, remark: String, position:Int) {

        val observable = RetrofitManager.getRetrofit().create(
            ApiService::class.java
        ).maintLogRemarkUpdate(id, remark).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        mDisposed = observable.subscribe({

            if (it.errorCode == 0) {
                mAdapter.updateItem(position, remark)
            }
            ToastUtil.showText(this, it.errorStr, it.errorCode)

        }, {

        })
    }

    // 获取图片
    private fun getPics(imageList: List<String>) {

        // Opens the preview at the first image of the list.
        ImagePreview.getInstance()
            .setContext(this)
            .setIndex(0)
            .setImageList(imageList as MutableList<String>)
            .start()
    }

    override fun initData() {
        // Either extra may be absent; null values then flow into the dropdown and the vehicle
        // filter unchanged.
        val carKey = intent.getStringExtra("carKey");
        val carNum = intent.getStringExtra("carNum");

        val car = Car().apply {
            vkey = carKey
            this.carNum = carNum
        }
        v.downCarNum.car = car
        mVKey = carKey
        // The first load runs before the count observer is attached; the observer then receives
        // the view model's count as it changes.
        getRecordList()

        vm.mTotalCount.observe(this) {
            // The title is the base text with the count in parentheses, for example a count of 12
            // appends "(12)".
            title = StringUtil.contact(getString(R.string.text_9_0_0_03), "($it)")
        }
    }

    /**
     * Keeps the current collection so the next filter change can cancel it before starting
     * another.
     */
    private var mListJob: Job? = null

    private fun getRecordList() {

        // Each filter change cancels the previous collection and starts a new one. collectLatest
        // drops a page stream once a newer one is emitted.
        mListJob?.cancel()
        // Launched in lifecycleScope, so collection also stops when the activity is destroyed.
        mListJob = lifecycleScope.launch {
            // All five filters are read at launch time, so each call picks up whatever field a
            // callback just changed.
            vm.getMaintainRecordList(mProjectId, mUnit, mVKey, mDateFrom, mDateTo, vm).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_repair -> {
                val intent = Intent()
                // The target screen is started by its class-name string rather than a class
                // reference.
                intent.setClassName(this, "brameTra.maintain.activity.MaintainSelectCarActivity")
                startActivity(intent)
            }
            R.id.down_car_num -> {
                val fragment = SelectCarNumGroup2DialogFragment()
                fragment.setOnCarClickListener(this)
                val bundle = Bundle()
                // The current selection goes to each dialog so it can show what is already chosen.
                bundle.putString("vkey", mVKey)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectCarNumGroup2DialogFragment")
            }

            R.id.down_car_project -> {
                val fragment = MaintainProjectDialogFragment()
                fragment.setOnProjectClickListener(this)
                val bundle = Bundle()
                bundle.putString("projectId", mProjectId)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "MaintainProjectDialogFragment")
            }
            R.id.down_car_time -> {
                val intent = Intent()
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)

                mStartActivity.launch(intent)
            }

            R.id.down_project_unit-> {
                val fragment = SelectProjectUnitDialogFragment()
                fragment.setOnProjectUnitClickListener(this)
                val bundle = Bundle()
                // The unit filter is kept as a string but sent as an int, with -1 when nothing is
                // selected. For example, "3" becomes 3.
                val unit = if (mUnit.isNullOrEmpty()) -1 else mUnit!!.toInt()
                bundle.putInt("unit", unit)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectProjectUnitDialogFragment")
            }
        }
    }

    override fun onProjectClick(bean: ProjectListV3Bean) {

        v.downCarProject.projectListV3Bean = bean
        // The numeric project id is stored as text to match the other string filters.
        mProjectId = bean.projectId.toString()

        getRecordList()
    }

    override fun onProjectUnitClick(bean: ProjectUnitBean?) {
        v.downProjectUnit.projectUnitBean = bean
        // A null bean clears the unit filter, because mUnit becomes null.
        mUnit = bean?.unit?.toString()

        getRecordList()
    }

    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {

        val car = Car().apply {
            vkey = bean.vkey
            carNum = bean.carNum
        }
        v.downCarNum.car = car
        // The vehicle filter follows the car just picked, replacing the one from the intent.
        mVKey = car.vkey

        getRecordList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the remark request needs manual disposal; the paging job ends with lifecycleScope.
        mDisposed?.dispose()
    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.REFRESH -> {
                // Reloads only when the event text equals this literal; other REFRESH events are
                // ignored.
                if ("补记" == msg.msg) {
                    getRecordList()
                    
                }
            }
            else -> {}
        }
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // A cancelled or failed pick leaves both dates and the list as they were.
            if (result.resultCode == RESULT_OK) {
                mDateFrom = data?.getStringExtra("dateFrom")
                mDateTo = data?.getStringExtra("dateTo")

                // The User object only carries the chosen range to the date dropdown for display.
                val user = User().apply {
                    createTime = mDateFrom
                    endTime = mDateTo
                }
                v.downCarTime.user = user

                getRecordList()
            }
        }
}

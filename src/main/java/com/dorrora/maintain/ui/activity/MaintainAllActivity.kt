/*
 * Shows a paged, filterable list of maintenance entries for one date taken from the launching
 * intent, with a selection mode for assigning a maintenance project to several cars at once. Each
 * filter dialog (car, project, unit, status) writes its choice into a filter field and calls
 * onRefreshData, which asks the view model for page 1. Results come back through vm.mData, and the
 * current page number decides whether they replace or extend the list. The isShowAll flag switches
 * selection mode, which controls the bottom bar, the item checkboxes and what tapping a row does.
 */
package com.dorrora.maintain.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.SelectProjectUnitDialogFragment
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.ProjectListV3Bean
import com.dorrora.common.model.ProjectUnitBean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.R
import com.dorrora.maintain.adapter.MaintainAllAdapter
import com.dorrora.maintain.databinding.ActivityMaintainAllBinding
import com.dorrora.maintain.dialog.MaintainProjectDialogFragment
import com.dorrora.maintain.modei.MaintainListBean
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import com.here.sdk.core.errors.InstantiationErrorException

/**
 * Description : 全部
 */
class MaintainAllActivity : BaseRecyclerViewActivity<MaintainRemindViewModel, ActivityMaintainAllBinding, MaintainListBean, MaintainAllAdapter>(), View.OnClickListener,
    SelectCarNumGroup2DialogFragment.IOnCarClickListener, MaintainProjectDialogFragment.IOnProjectClickListener,
    SelectProjectUnitDialogFragment.IOnProjectUnitClickListener, SelectStatus4DialogFragment.IOnStatusClickListener {

    override fun getRecycleViewId(): Int {
        return R.id.rv_maintain_all
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    /**
     * mPage must be reset before getData, because getData reads it; the observer then sees page 1
     * and replaces the list instead of appending.
     */
    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    /**
     * Increments before fetching, so the first load-more after a refresh requests page 2.
     */
    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    /**
     * Read by getData for the request and by the vm.mData observer, where mPage == 1 means replace
     * rather than append.
     */
    private var mPage: Int = 1

    /**
     * Requests 20 rows of page mPage, filtered by the current fields. A null field sends that
     * filter as null, and a missing "date" extra sends null for both dates.
     */
    private fun getData() {
        val date = intent.getStringExtra("date")
        // 同一日期同时作为开始和结束时间
        vm.getMaintainList(
            mPage, 20, mVKey, mUnit, 1, 1, mProjectId, null,
            mStatus, null, date, date, false
        )
    }

    /**
     * Flipped by the select-all icon and forced to false by the observer whenever an unchecked row
     * arrives.
     */
    private var isAllSelect = false//是否全选
    /**
     * Copied onto every loaded bean's isShow, so newly loaded pages match the current mode.
     */
    private var isShowAll = false//是否设置保养项目

    @Throws(InstantiationErrorException::class)
    override fun initView() {
        super.initView()
        mAdapter = MaintainAllAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun initClick() {
        // The status filter gets no listener here; onProjectClick attaches it once a project has
        // been chosen.
        v.sunDownCar.setOnClickListener(this)
        v.sunDownProject.setOnClickListener(this)
        v.sunDownUnit.setOnClickListener(this)

        // Every child button hands the row's vkey to the opened screen as "carKey".
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = (mAdapter as MaintainAllAdapter).data[position]
            when (view.id) {
                R.id.btn_set_project -> {
                    //设置保养项目
                    val intent = Intent(this, MaintainSetProjectActivity::class.java)
                    intent.putExtra("carKey", bean.vkey)
                    startActivity(intent)
                }
                R.id.btn_maintain_record -> {
                    //保养记录
                    val intent = Intent(this, MaintainRecordActivity::class.java)
                    intent.putExtra("carKey", bean.vkey)
                    intent.putExtra("carNum", bean.carNum)
                    startActivity(intent)
                }
                R.id.btn_go_maintain -> {
                    val intent = Intent()
                    // The commit screen is named by a class-name string, so it is resolved only
                    // when the intent is started.
                    intent.setClassName(this, "brameTra.maintain.MaintainCommitActivity")
                    intent.putExtra("carKey", bean.vkey)
                    intent.putExtra("carNum", bean.carNum)
                    startActivity(intent)
                }
            }
        }
        // In selection mode a tap toggles the row and syncs the select-all icon with the adapter;
        // otherwise only rows with maintProjectIsSet == 1 open the detail screen, and other rows
        // ignore the tap.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = (mAdapter as MaintainAllAdapter).data[position]
            if (isShowAll) {
                mAdapter.updateItem(position, bean.isChecked)
                if ((mAdapter as MaintainAllAdapter).isAllSelect()) {
                    v.imgAll.setImageResource(R.mipmap.icon_common_select)
                } else {
                    v.imgAll.setImageResource(R.mipmap.icon_common_select_not)
                }
            } else if (bean.maintProjectIsSet == 1) {
                val intent = Intent(this, MaintainNoticeDetailActivity::class.java)
                intent.putExtra("carKey", bean.vkey)
                intent.putExtra("carNum", bean.carNum)
                startActivity(intent)
            }
        }
        // The old value is passed to the adapter before it is flipped. Example: isAllSelect false
        // → updateItemSelect(false) → flag becomes true → selected icon.
        v.imgAll.setOnClickListener {
            mAdapter.updateItemSelect(isAllSelect)
            isAllSelect = !isAllSelect
            if (isAllSelect) {
                v.imgAll.setImageResource(R.mipmap.icon_common_select)
            } else {
                v.imgAll.setImageResource(R.mipmap.icon_common_select_not)
            }
        }
        v.btnOpera.setOnClickListener(this)
        v.btnCancel.setOnClickListener(this)
        v.btnSet.setOnClickListener(this)
    }

    override fun initData() {
        onRefreshData()
        vm.mData.observe(this, Observer {
            when (it.errorCode) {
                0 -> {
                    if (it.extraInfo != null) {
                        // A successful response shows its total count, e.g. countTotal 35 gives
                        // the title text followed by "(35)".
                        title = StringUtil.contact(getString(R.string.text_8_4_02), "(${ it.extraInfo?.countTotal })")
                    } else {
                        title = StringUtil.contact(getString(R.string.text_8_4_02), "(0)")
                    }
                    val results = it.results!!
                    // If any row on the page is unchecked, the select-all state and icon are
                    // cleared; a page with every row checked leaves them as they were.
                    for (bean in results) {
                        bean.isShow = isShowAll
                        if (!bean.isChecked) {
                            isAllSelect = false
                            v.imgAll.setImageResource(R.mipmap.icon_common_select_not)
                        }
                    }
                    // Page 1 replaces the list and later pages append; endMark == 1 is passed as
                    // the third argument.
                    setNewOrAddData(mPage == 1, results,it.endMark==1)
                }
                else -> {
                    // On failure the title shows "(0)" and the error text is shown with its code.
                    title = StringUtil.contact(getString(R.string.text_8_4_02), "(0)")
                    ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                }
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_car -> {
                val dialogFragment = SelectCarNumGroup2DialogFragment()
                dialogFragment.setOnCarClickListener(this)
                val bundle = Bundle()
                bundle.putString("vkey", mVKey)
                dialogFragment.arguments = bundle
                dialogFragment.show(supportFragmentManager, "SelectCarNumGroup2DialogFragment")
            }
            R.id.sun_down_project -> {
                val dialogFragment = MaintainProjectDialogFragment()
                dialogFragment.setOnProjectClickListener(this)
                val bundle = Bundle()
                bundle.putString("projectId", mProjectId)
                dialogFragment.arguments = bundle
                dialogFragment.show(supportFragmentManager, "MaintainProjectDialogFragment")
            }
            // This view only gets this listener after a project has been picked; -1 is passed when
            // no status is set.
            R.id.sun_down_status -> {
                val dialogFragment = SelectStatus4DialogFragment()
                dialogFragment.setOnStatusClickListener(this)
                val bundle = Bundle()
                bundle.putInt("isPage", 10)
                bundle.putInt("status", mStatus ?: -1)
                dialogFragment.arguments = bundle
                dialogFragment.show(supportFragmentManager, "SelectStatus4DialogFragment")
            }
            R.id.sun_down_unit -> {
                val dialogFragment = SelectProjectUnitDialogFragment()
                dialogFragment.setOnProjectUnitClickListener(this)
                val bundle = Bundle()
                // With no unit filter -1 is passed; otherwise the stored string, built from
                // bean.unit.toString(), is parsed back to an Int.
                bundle.putInt("unit", if (mUnit.isNullOrEmpty()) -1 else mUnit?.toInt()!!)
                dialogFragment.arguments = bundle
                dialogFragment.show(supportFragmentManager, "SelectProjectUnitDialogFragment")
            }
            R.id.btn_opera -> {
                // The adapter receives the old isShowAll before it is flipped; the bottom bar is
                // visible only while selection mode is on.
                mAdapter.updateItemSelectShow(isShowAll)
                isShowAll = !isShowAll
                if (isShowAll) {
                    this.v.llBottom.visibility = View.VISIBLE
                } else {
                    this.v.llBottom.visibility = View.GONE
                }
            }
            // Passes true, the same value the toggle passes when leaving selection mode, so the
            // rows return to their non-selection state.
            R.id.btn_cancel -> {
                isShowAll = false
                mAdapter.updateItemSelectShow(true)
                this.v.llBottom.visibility = View.GONE
            }
            // At least one row must be selected, or a toast is shown. The cast requires
            // getSelectVKeys to return an ArrayList at runtime, otherwise it throws
            // ClassCastException.
            R.id.btn_set -> {
                val selectVKeys = (mAdapter as MaintainAllAdapter).getSelectVKeys()
                if (selectVKeys.isEmpty()) {
                    ToastUtil.showText(this, getString(R.string.text_9_0_0_08), 3)
                    return
                }
                val intent = Intent(this, MaintainProjectSettingActivity::class.java)
                val carKeys: ArrayList<String> = selectVKeys as ArrayList<String>
                intent.putStringArrayListExtra("carKeys", carKeys)

                // The project id and name are forwarded only while a project filter is set.
                if (!mProjectId.isNullOrEmpty()) {
                    intent.putExtra("projectId", mProjectId)//保养分类id
                    intent.putExtra("projectName", mProjectName)//保养分类name
                }

                startActivity(intent)
            }
        }
    }

    /**
     * A Car is built only so the filter view can show the picked car; its vkey becomes the car
     * filter and the list reloads from page 1.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        val car = Car()
        car.vkey = bean.vkey
        car.carNum = bean.carNum
        v.sunDownCar.car = car
        mVKey = car.vkey
        onRefreshData()
    }

    /**
     * The project id is stored as a String because getData and the dialog bundle take it that way.
     */
    override fun onProjectClick(bean: ProjectListV3Bean) {
        v.sunDownProject.projectListV3Bean = bean
        mProjectId = bean.projectId.toString()
        mProjectName = bean.projectName
        //当选择了保养项目的时候，展示保养状态
        v.sunDownStatus.visibility = View.VISIBLE
        v.sunDownStatus.setOnClickListener(this@MaintainAllActivity)
        onRefreshData()
    }

    /**
     * A null filter field means that filter is not applied; the fields are read by getData and by
     * the dialog argument bundles.
     */
    private var mVKey: String? = null
    private var mProjectId: String? = null
    private var mProjectName: String? = null
    private var mUnit: String? = null
    private var mStatus: Int? = null

    /**
     * A null bean clears both the unit filter and its display.
     */
    override fun onProjectUnitClick(bean: ProjectUnitBean?) {
        v.sunDownUnit.projectUnitBean = bean
        mUnit = bean?.unit?.toString()
        onRefreshData()
    }

    /**
     * A null bean clears the status filter, and getData then sends null.
     */
    override fun onStatusClick(bean: Status4Bean?) {
        mStatus = bean?.status
        v.sunDownStatus.mStr = bean?.statusStr
        onRefreshData()
    }

    /**
     * Only FINISH_ACTIVITY reloads the list from page 1; other event codes are ignored.
     */
    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.FINISH_ACTIVITY -> {
                onRefreshData()
            }
            else -> {}
        }
    }

}

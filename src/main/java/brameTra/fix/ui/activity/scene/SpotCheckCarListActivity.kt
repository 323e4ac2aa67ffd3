/*
 * Shows a paginated list of cars for spot checks and lets the user assign check projects to them,
 * either to one car or to a batch of selected cars. The car, group, project and status dialogs
 * each report back through a listener callback; that callback stores the choice in a filter field,
 * updates the matching header view and reloads from page one. Pages are requested through SignVm
 * and arrive in initData's observer, which merges them into the adapter. A project assignment goes
 * through SignVm too, and when it succeeds the list reloads. Batch mode is tracked by isShowAll,
 * and the select-all state by isAllSelect.
 */
package brameTra.fix.ui.activity.scene

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarNum3DialogFragment
import com.dorrora.common.dialog.SelectProject2DialogFragment
import com.dorrora.common.dialog.SelectProject3DialogFragment
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.CheckProjectBean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.SignApiService
import com.dorrora.scene.model.SpotCheckCarListBean
import com.dorrora.scene.vm.SignVm

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import brameTra.fix.adapter.SpotCheckCarListAdapter

import net.peldevia.bsms.databinding.ActivitySpotCheckCarListBinding

/**
 * 车辆点检清单
 */
class SpotCheckCarListActivity :
    BaseRecyclerViewActivity<SignVm, ActivitySpotCheckCarListBinding, SpotCheckCarListBean, SpotCheckCarListAdapter>(),
    View.OnClickListener, SelectCarGroup2DialogFragment.IOnCarClickListener,
    SelectCarNum3DialogFragment.IOnCarNumClickListener, SelectProject3DialogFragment.IOnProjectClickListener,
    SelectProject2DialogFragment.IOnProjectClickListener, SelectStatus4DialogFragment.IOnStatusClickListener {
    /**
     * Filter values passed to carCheckList on every fetch; mVkey, mCheckId and mStatus are set by
     * the car, project and status callbacks.
     */
    private var mCarGroupIds: String? = null
    private var mVkey: String? = null
    private var mCheckId: Int? = null
    private var mStatus: Int? = null
    /**
     * True while batch-selection mode is on. The adapter calls that toggle it receive the value
     * from before the flip.
     */
    private var isShowAll: Boolean = false
    private var isAllSelect: Boolean = false
    /**
     * Group picked in the group dialog, kept as a string. It is handed as-is to the car dialog and
     * parsed back to an Int for the group dialog.
     */
    private var mCarGroupId: String? = null
    /**
     * Vkey of the row whose set button was last tapped. The single-car branch of onProjectClick
     * writes to it.
     */
    private var mUpdateVkey: String? = null
    /**
     * Latest detail request, kept so onDestroy can dispose it.
     */
    private var mDisposable: Disposable? = null
    /**
     * 1-based page index; each page holds 20 rows, as getData requests.
     */
    private var mPage = 1
    override fun initView() {
        setTitle(resources.getString(com.dorrora.scene.R.string.text_8_2_11))
        super.initView()
        mAdapter = SpotCheckCarListAdapter()
        initRecyclerView(LinearLayoutManager(this), false)
    }

    override fun initClick() {
        // The adapter gets the old flag. Entering batch mode passes false, then isShowAll becomes
        // true and the bottom bar appears; a second tap passes true and hides it again.
        v.btnOpera.setOnClickListener {
            mAdapter.updateItemSelectShow(isShowAll)
            isShowAll = !isShowAll
            if (isShowAll) {
                v.llBottom.visibility = View.VISIBLE
            } else {
                v.llBottom.visibility = View.GONE
            }
        }
        v.sunDownCar.setOnClickListener(this)
        v.sunDownGroup.setOnClickListener(this)
        v.sunDownProject.setOnClickListener(this)
        v.sunDownStatus.setOnClickListener(this)
        // Select-all follows the same pattern: the adapter gets the old value, then the flag flips
        // and the icon is updated to match.
        v.imgAll.setOnClickListener {
            mAdapter.updateItemSelect(isAllSelect)
            isAllSelect = !isAllSelect
            if (isAllSelect) {
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.check_box_select_bg)
            } else {
                v.imgAll.setImageResource(com.dorrora.scene.R.mipmap.icon_rg_unchecked)
            }
        }
        // Passing true here matches the second-tap case of btnOpera, so cancel hides the
        // checkboxes the same way leaving batch mode does.
        v.btnCancel.setOnClickListener {
            isShowAll = false
            mAdapter.updateItemSelectShow(true)
            v.llBottom.visibility = View.GONE
        }
        v.btnSet.setOnClickListener {
            // A batch set needs at least one selected vkey; otherwise a toast is shown and no
            // dialog opens.
            if (TextUtils.isEmpty(mAdapter.getSelectVkeys())) {
                ToastUtil.showText(this@SpotCheckCarListActivity, getString(com.dorrora.scene.R.string.text_9_0_0_583), 3)
                return@setOnClickListener
            }
            val listDialogFragment = SelectProject3DialogFragment()
            listDialogFragment.setOnProjectClickListener(this@SpotCheckCarListActivity)
            val bundle = Bundle()
            listDialogFragment.arguments = bundle
            listDialogFragment.show(supportFragmentManager, "SelectProject3DialogFragment")
        }
        mAdapter.setOnItemChildClickListener { _, view, i ->
            val item: SpotCheckCarListBean = mAdapter.data[i]
            when (view.id) {
                net.peldevia.bsms.R.id.img_select -> {
                    // The row's current checked state goes to the adapter, and the header icon is
                    // then recomputed from whether every row is now selected.
                    mAdapter.updateItem(i, item.isChecked)
                    if (mAdapter.isAllSelect()) {
                        v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.check_box_select_bg)
                    } else {
                        v.imgAll.setImageResource(com.dorrora.scene.R.mipmap.icon_rg_unchecked)
                    }
                }
                net.peldevia.bsms.R.id.btn_set -> {
                    mUpdateVkey = item.vkey
                    val service = RetrofitManager.retrofit.create(SignApiService::class.java)
                    // Loads this car's detail first so the project dialog receives its current
                    // checkIds. When errorCode is nonzero, no dialog is shown.
                    mDisposable = service.carCheckDetail(mUpdateVkey!!)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            if (result.errorCode == 0) {
                                val results = result.results
                                val listDialogFragment = SelectProject3DialogFragment()
                                listDialogFragment.setOnProjectClickListener(this@SpotCheckCarListActivity)
                                val bundle = Bundle()
                                bundle.putString("vkey", item.vkey)
                                bundle.putString("checkIds", results.checkIds)
                                listDialogFragment.arguments = bundle
                                listDialogFragment.show(supportFragmentManager, "SelectProject3DialogFragment")
                            }
                        }, {
                            it?.fillInStackTrace()
                        })

                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    override fun initData() {
        onRefreshData()
        vm.mSpotCheckCarListData.observe(this, Observer { result ->
            if (result.errorCode == 0) {
                val results = result.results
                // Each incoming row takes the current batch-mode flag, so rows on newly loaded
                // pages show or hide their checkboxes to match. Any unchecked row clears the
                // select-all flag and icon.
                results.forEach {
                    it.isShow = isShowAll
                    if(!it.isChecked){
                        isAllSelect =false
                        v.imgAll.setImageResource(com.dorrora.scene.R.mipmap.icon_rg_unchecked)
                    }
                }
                // Page 1 replaces the list and later pages append to it; endMark 1 marks the last
                // page.
                setNewOrAddData(mPage == 1, results, result.endMark == 1)
            } else {
                // A failed load steps the page back, so the next load-more asks for the same page
                // again; page 1 is never decremented.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
            }
        })

        // After a single or batch set succeeds, the list reloads from page 1 to show the new
        // projects.
        vm.mSpotCheckCarSetData.observe(this, Observer { result ->
            if (result.errorCode == 0) {
                onRefreshData()
            } else {
                ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
            }
        })
    }

    override fun onRefreshData() {
        // Any filter change comes through here, so results always restart at the first page.
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The page is advanced before the fetch; the error branch in initData undoes this
        // increment if the load fails.
        mPage++
        getData()
    }

    private fun getData() {
        // Every current filter value goes out with each request, 20 rows per page.
        vm.carCheckList(mPage, 20, mCarGroupIds, mVkey, mCheckId, mStatus, false)
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.sun_down_car -> {
                val listDialogFragment = SelectCarNum3DialogFragment()
                listDialogFragment.setOnCarNumClickListener(this)
                val bundle = Bundle()
                bundle.putString("CarGroupId", mCarGroupId)
                listDialogFragment.arguments = bundle
                listDialogFragment.show(supportFragmentManager, "SelectCarNum2DialogFragment")
            }
            net.peldevia.bsms.R.id.sun_down_group -> {
                val listDialogFragment = SelectCarGroup2DialogFragment()
                listDialogFragment.setOnCarClickListener(this)
                val bundle = Bundle()
                // The stored string is parsed to an Int, e.g. "12" becomes 12; with no group
                // selected, 0 is sent.
                bundle.putInt("carGroupId", if (!TextUtils.isEmpty(mCarGroupId)) mCarGroupId!!.toInt() else 0)
                listDialogFragment.arguments = bundle
                listDialogFragment.show(supportFragmentManager, "SelectCarGroup2DialogFragment")
            }
            net.peldevia.bsms.R.id.sun_down_project -> {
                val listDialogFragment = SelectProject2DialogFragment()
                listDialogFragment.setOnProjectClickListener(this)
                listDialogFragment.show(supportFragmentManager, "SelectProject2DialogFragment")
            }
            net.peldevia.bsms.R.id.sun_down_status -> {
                val listDialogFragment = SelectStatus4DialogFragment()
                listDialogFragment.setOnStatusClickListener(this)
                val bundle = Bundle()
                bundle.putInt("isPage", 9)
                // -1 is sent when no status filter is set.
                bundle.putInt("status", mStatus?:-1)
                listDialogFragment.arguments = bundle
                listDialogFragment.show(supportFragmentManager, "SelectStatus4DialogFragment")
            }
        }
    }

    /**
     * A null bean clears the group filter and the group header.
     */
    override fun onCarClick(bean: CarGroupBean.SubList?) {
        if (bean != null) {
            v.sunDownGroup.carGroup = bean
            mCarGroupId = bean.id.toString()
        } else {
            v.sunDownGroup.carGroup = null
            mCarGroupId = null
        }
        // The car dialog is scoped by mCarGroupId, so a car picked under the old group is dropped
        // when the group changes.
        if (mVkey != null) {
            mVkey = null
            v.sunDownCar.car = null
        }
        onRefreshData()
    }

    override fun onCarNumClick(car: Car) {
        v.sunDownCar.car = car
        mVkey = car?.vkey
        onRefreshData()
    }

    /**
     * Selected project ids are joined with commas, e.g. ids 3 and 7 become "3,7".
     */
    override fun onProjectClick(bean: List<CheckProjectBean>) {
        val s = bean.joinToString(",") {
            it.id.toString()
        }
        // In batch mode the projects go to every selected car. Otherwise they go only to the car
        // whose row button opened the dialog, and nothing is sent if no such vkey is stored.
        if (isShowAll) {
            val selectVkeys: String? = mAdapter.getSelectVkeys()
            vm.carBatchSet(selectVkeys, s)
        } else {
            if (!mUpdateVkey.isNullOrEmpty()) {
                vm.carInfoAdvancedSet(mUpdateVkey!!, s)
            }
        }
    }


    /**
     * A null bean clears the project filter and its header text.
     */
    override fun onProjectClick(bean: CheckProjectBean?) {
        mCheckId = bean?.id
        v.sunDownProject.mStr = bean?.name
        onRefreshData()
    }

    /**
     * A null bean clears the status filter, so the status dialog is then opened with -1.
     */
    override fun onStatusClick(bean: Status4Bean?) {
        mStatus = bean?.status
        v.sunDownStatus.mStr = bean?.statusStr
        onRefreshData()
    }

    override fun getRecycleViewId(): Int {
        return net.peldevia.bsms.R.id.rv_list
    }

    /**
     * This id comes from the maintain module's R class, not the app's own.
     */
    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.maintain.R.id.refreshView
    }
}

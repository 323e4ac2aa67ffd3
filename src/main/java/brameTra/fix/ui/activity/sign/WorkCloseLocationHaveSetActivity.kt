/*
 * Shows a paged list of vehicles that already have a setting, and lets the user filter it by car
 * group and by a single car. Picking a filter in either dialog updates mCarGroupId or mCarKey and
 * reloads the list. getData sends the current page, a page size of 20 and both filters to the view
 * model. The result comes back through the observer in initData, which hands it to
 * setNewOrAddData. Tapping a row opens SignWorkOffLimitSetActivity with that row's settings, and
 * the list is fetched again every time the activity resumes.
 */
package brameTra.fix.ui.activity.sign

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.scene.adapter.sign.WorkCloseLocationHaveSetAdapter
import com.dorrora.scene.databinding.ActivityWorkCloseLocationHaveSetBinding
import com.dorrora.scene.model.WorkCloseLocationHaveSetBean
import com.dorrora.scene.vm.SignVm
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 已设置的车辆
 */
class WorkCloseLocationHaveSetActivity :
        BaseRecyclerView2Activity<SignVm, ActivityWorkCloseLocationHaveSetBinding, WorkCloseLocationHaveSetBean, WorkCloseLocationHaveSetAdapter>()
        , View.OnClickListener,
        SelectCarGroup2DialogFragment.IOnCarClickListener,
        SelectCarNumGroup2DialogFragment.IOnCarClickListener {

    /**
     * A null value means no group filter. It is passed to the group dialog as 0 and to the car
     * dialog as "0".
     */
    private var mCarGroupId: Int? = null
    /**
     * Holds the vkey of the selected car. It is set only from the car dialog and is cleared
     * whenever the group selection changes.
     */
    private var mCarKey: String? = null

    override fun initClick() {
        v.btnBatch.setOnClickListener(this)
        v.sunDownGroup.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            val intent = Intent(this, SignWorkOffLimitSetActivity::class.java)
            intent.putExtra("popType", item.popType)
            // energyLimit is converted with toInt, so the receiving screen gets an Int extra.
            intent.putExtra("energyLimit", item.energyLimit.toInt())
            intent.putExtra("vkeys", item.vkey)
            // The work time window is added only for popType 2, the same value that makes
            // SignWorkOffLimitSetActivity open its second tab.
            if (item.popType == 2) {
                intent.putExtra("workFrom", item.workFrom)
                intent.putExtra("workTo", item.workTo)
            }
            startActivity(intent)
        }
    }

    /**
     * Because the list reloads on every resume, it is fetched again after returning from any
     * screen started here.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        vm.mSignOutDisableGpsSetCarListData.observe(this) {
            if (it.errorCode == 0) {
                // For non-empty results, an endMark of 1 is passed as true. Null or empty results
                // pass an empty list with false.
                if (!it.results.isNullOrEmpty()) {
                    setNewOrAddData(it.results, it.endMark == 1)
                } else {
                    setNewOrAddData(arrayListOf(), false)
                }
            } else {
                // If errorCode is non-zero, only a toast is shown and the list is left unchanged.
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    override fun getData() {
        vm.signOutDisableGpsSetCarList(mPage, 20, mCarGroupId, mCarKey)
    }

    override fun initView() {
        super.initView()

        setTitle(getString(com.dorrora.scene.R.string.text_9_6_0_17))

        mAdapter = WorkCloseLocationHaveSetAdapter()

        initRecyclerView(LinearLayoutManager(this))
    }
    override fun getRecycleViewId(): Int {
        return net.peldevia.bsms.R.id.recyclerView
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.common.R.id.refreshLayout
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_batch -> {
                startActivity(Intent(this, WorkOffLocationActivity::class.java))
            }
            net.peldevia.bsms.R.id.sun_down_group -> {
                val dialog = SelectCarGroup2DialogFragment()
                dialog.setOnCarClickListener(this)
                val bundle = Bundle()
                bundle.putInt("carGroupId", mCarGroupId ?: 0)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectCarGroup2DialogFragment")
            }
            net.peldevia.bsms.R.id.sun_down_car -> {
                val dialog = SelectCarNumGroup2DialogFragment()
                dialog.setOnCarClickListener(this)
                val bundle = Bundle()
                // This dialog takes the group id as a String under the key "CarGroupId". The group
                // dialog instead takes an Int under "carGroupId".
                bundle.putString("CarGroupId", mCarGroupId?.toString() ?: "0")
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectCarNumGroup2DialogFragment")
            }
        }
    }

    /**
     * A null bean clears the group filter and its label.
     */
    override fun onCarClick(bean: CarGroupBean.SubList?) {
        if (bean != null) {
            v.sunDownGroup.carGroup = bean
            mCarGroupId = bean.id
        } else {
            v.sunDownGroup.carGroup = null
            mCarGroupId = null
        }

        // Changing the group drops any chosen car, so a car picked under the old group is not
        // combined with the new group filter.
        if (mCarKey != null) {
            mCarKey = null
            v.sunDownCar.car = null
        }
        onRefreshData()
    }

    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        // The Car built here only supplies the label for the car filter view. Its vkey becomes the
        // filter, and the list then reloads.
        Car().apply {
            vkey = bean.vkey
            carNum = bean.carNum
            v.sunDownCar.car = this
        }.also {
            mCarKey = it.vkey
            onRefreshData()
        }
    }
}

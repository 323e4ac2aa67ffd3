/*
 * Shows a paged list of fuel-tank sensor entries, filtered by a chosen vehicle and oil type. The
 * filter state lives in mVKey and mType, which stay null until a dialog callback sets them. Each
 * callback then calls getData, which restarts collection of the view model's paging flow with the
 * current filters. onResume also calls getData, so the list reloads whenever the screen returns to
 * the front. The title follows the view model's total-count LiveData.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.SelectOilTypeDialogFragment
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.OilTypeBean
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import brameTra.carFuelTank.view.CarFuelTankAddActivity
import brameTra.fix.adapter.OilSensationListAdapter
import brameTra.fix.vm.OilVm
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import net.peldevia.bsms.databinding.ActivityOilSensationListBinding

//油感应器列表
class OilSensationListActivity : BaseActivity<OilVm, ActivityOilSensationListBinding>(),
    SelectCarNumGroup2DialogFragment.IOnCarClickListener,
    SelectOilTypeDialogFragment.IOnOilTypeClickListener {
    /**
     * Assigned in initView. initClick and getData use it, so touching it before initView runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: OilSensationListAdapter
    /**
     * Vehicle filter, null until a car is picked. It is also passed to the car dialog under
     * "vkey".
     */
    private var mVKey: String? = null

    /**
     * Oil-type filter, null until a type is picked.
     */
    private var mType: Int? = null

    /**
     * Kept so that getData can cancel the running collector before it launches another.
     */
    private var mLoadJob: Job? = null
    override fun initView() {
        mAdapter = OilSensationListAdapter()
        v.rvOilSensation.layoutManager = LinearLayoutManager(this)
        v.rvOilSensation.adapter = mAdapter
        initRv(v.refreshView, mAdapter)
    }

    override fun initClick() {
        // Opens the tank screen for the tapped entry, passing its id and type. Both may be null if
        // the adapter returns no item.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.getData(position)
            val intent = Intent(this, CarFuelTankAddActivity::class.java)
            intent.putExtra("id", bean?.id)
            intent.putExtra("type", bean?.type)
            startActivity(intent)
        }
        v.btnAdd.setOnClickListener {
            // The add and edit buttons open the same screen by class name and differ only in the
            // "type" extra: 2 for add, 1 for edit.
            val intent = Intent().setClassName(this, "brameTra.fix.ui.activity.gps.SelectOilCarActivity")
            intent.putExtra("type", 2)
            startActivity(intent)
        }
        v.btnEdit.setOnClickListener {
            val intent = Intent().setClassName(this, "brameTra.fix.ui.activity.gps.SelectOilCarActivity")
            intent.putExtra("type", 1)
            startActivity(intent)
        }
        v.sunDownCar.setOnClickListener {
            val dialog = SelectCarNumGroup2DialogFragment()
            dialog.setOnCarClickListener(this)
            val bundle = Bundle()
            bundle.putString("vkey", mVKey)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "SelectCarNumGroup2DialogFragment")
        }
        v.sunDownType.setOnClickListener {
            val dialog = SelectOilTypeDialogFragment()
            dialog.setOnOilTypeClickListener(this)
            dialog.show(supportFragmentManager, "SelectOilTypeDialogFragment")
        }
    }

    override fun initData() {
        vm.mOilSensationTotalNumData.observe(this) {
            title = StringUtil.contact(getString(R.string.oil_sense_list), "(", it, ")")
        }
    }



    override fun onResume() {
        super.onResume()
        // This runs on first start and on every return from the add, edit or detail screens, so
        // changes made there appear.
        getData()
    }

    private fun getData() {
        // Each call cancels the previous collector before starting a new one, so only the
        // latest filter feeds the adapter.
        mLoadJob?.cancel()
        mLoadJob = lifecycleScope.launch {
            // collectLatest stops handling an older PagingData as soon as a newer one arrives.
            vm.carFuelTankList(mVKey,mType).collectLatest { pagingData ->
                mAdapter.setPagingData(lifecycle, pagingData)
            }

        }
    }

    override fun onOilTypeClick(bean: OilTypeBean) {
        v.sunDownType.oilType = bean
        // The type filter sent to the list query is the tank shape id of the chosen type (null: all).
        mType = bean.id
        getData()
    }

    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        // Only vkey and carNum are copied, which is enough for the selector's display and for the
        // filter.
        val car = Car()
        car.vkey = bean.vkey
        car.carNum = bean.carNum
        v.sunDownCar.car = car
        mVKey = car.vkey
        getData()
    }
}

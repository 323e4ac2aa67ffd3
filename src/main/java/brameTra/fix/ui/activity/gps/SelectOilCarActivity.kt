/*
 * Lets the user pick vehicles from a grouped, collapsible list and passes the chosen ones to
 * CarFuelTankListActivity. initData calls getData, which asks OilVm for car groups and loads the
 * observed result into SelectOilCarAdapter. After each child, group or select-all change, the
 * confirm button's "(selected/total)" label and the global select icon are refreshed by comparing
 * the adapter's selectNum with total. Pressing confirm only sets mBtnSave and clears the search
 * filter. The list is sent on when a CLICK event later reaches handleEvent while mBtnSave is set.
 */
package brameTra.fix.ui.activity.gps

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.databinding.ActivityMaintainCarsSetBinding
import com.dorrora.maintain.modei.MaintainCarGroupBean
import com.dorrora.maintain.modei.MaintainProjectInfoBean
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import brameTra.carFuelTank.view.CarFuelTankListActivity
import brameTra.fix.adapter.SelectOilCarAdapter
import brameTra.fix.vm.OilVm
import net.peldevia.bsms.R

/**
 * 选择油量传感器车辆
 */
class SelectOilCarActivity : BaseActivity<OilVm, ActivityMaintainCarsSetBinding>(), SelectOilCarAdapter.IOnGroupSelectClickListener {
    private var mProjectList: ArrayList<MaintainProjectInfoBean.ProjectListInfoV2>? = null
    private val mAdapter by lazy {
        SelectOilCarAdapter(this)
    }
    /**
     * Mirrors the global select icon: set true only when selectNum equals total, and flipped by
     * btnAll.
     */
    private var mAllSelect = false
    /**
     * True only when the launching intent's "type" extra is 2; forwarded to the next screen as
     * "isAdd".
     */
    private var mIsAdd = false
    /**
     * 点击确定后才处理CLICK事件
     */
    private var mBtnSave = false


    /**
     * Registered at construction, as the Activity Result API requires; on RESULT_OK it copies the
     * returned "Projects" list into mProjectList.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            mProjectList = result.data?.getParcelableArrayListExtra("Projects")
        }
    }

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.select_vehicle))
        // A missing "type" extra defaults to 1, so it counts as not-add.
        mIsAdd = intent.getIntExtra("type", 1) == 2
        val rvCarGroup = findViewById<RecyclerView>(R.id.rv_car_group)
        rvCarGroup.layoutManager = LinearLayoutManager(this)
        rvCarGroup.adapter = mAdapter
        mAdapter.setOnGroupSelectClickListener(this)
        v.etCarNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only an emptied box is handled here: it restores the full list and resyncs the
                // icon. Typed text filters nothing until btnSearch is pressed.
                if (TextUtils.isEmpty(s.toString())) {
                    mAdapter.filter.filter("")
                    if (mAdapter.selectNum != mAdapter.total) {
                        mAllSelect = false
                        v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
                    } else {
                        mAllSelect = true
                        v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Adds the same 1dp gray divider drawable in both drawable slots of the grouped
        // decoration.
        rvCarGroup.addItemDecoration(
                GroupedLinearItemDecoration(mAdapter,
                        DpUtil.dp2px(1),
                        ContextCompat.getDrawable(this, com.dorrora.scene.R.drawable.gray_divider),
                        0,
                        null,
                        DpUtil.dp2px(1),
                        ContextCompat.getDrawable(this, com.dorrora.scene.R.drawable.gray_divider)))

    }


    override fun initClick() {
        // Tapping a group header toggles that group between expanded and collapsed.
        mAdapter.setOnHeaderClickListener { adapter: GroupedRecyclerViewAdapter?, holder: BaseViewHolder?, groupPosition: Int ->
            //控制组展开、折叠
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        // Looks up the tapped car and passes its current isChecked to updateChildItem, then
        // refreshes the counter and the global icon.
        mAdapter.setOnChildClickListener { adapter: GroupedRecyclerViewAdapter?, holder: BaseViewHolder?, groupPosition: Int, childPosition: Int ->
            val carInfoList=(mAdapter.data[groupPosition] as MaintainCarGroupBean).carSimpleListInfoList[childPosition]
            //点击车辆更新列表
            mAdapter.updateChildItem(groupPosition, childPosition, carInfoList.isChecked)
            // The pieces "(3", "/", "10)" and the OK string go to StringUtil.contact, e.g. when 3
            // of 10 cars are selected.
            v.btnSure.text = StringUtil.contact("(" + mAdapter.selectNum, "/", mAdapter.total.toString() + ")", getString(com.dorrora.scene.R.string.ok))

            if (mAdapter.selectNum != mAdapter.total) {
                mAllSelect = false
                v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
            } else {
                mAllSelect = true
                v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
            }

        }
        // allSelect receives the state from before the toggle, and only then is mAllSelect flipped
        // and the icon set from the new value.
        v.btnAll.setOnClickListener {//点击全选
            mAdapter.allSelect(mAllSelect)
            mAllSelect = !mAllSelect
            if (mAllSelect) {
                v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
            } else {
                v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
            }
            v.btnSure.text = StringUtil.contact("(" + mAdapter.selectNum, "/", mAdapter.total.toString() + ")", getString(com.dorrora.scene.R.string.ok))
        }

        // Filters the adapter by the typed car number; an empty box passes "".
        v.btnSearch.setOnClickListener {
            val carNum = v.etCarNum.text.toString()
            mAdapter.filter.filter(carNum)
        }
        // Sets the flag that handleEvent checks, then clears the search text and filter.
        v.btnSure.setOnClickListener {
            mBtnSave = true
            v.etCarNum.setText("")
            mAdapter.filter.filter("")
        }

    }

    private fun getData() {
        // Reads "type" with a default of 0 here, not the 1 used in initView, and requests the list
        // with false as the second argument.
        val type = intent.getIntExtra("type", 0)
        vm.batchUpdateTankCarList(type, false)
        // A nonzero errorCode shows errorStr as a toast; null or empty results leave the adapter's
        // current data unchanged.
        vm.mCarGroupData.observe(this, { result ->
            if (result.errorCode == 0) {
                if (result.results != null) {
                    if (result.results?.isNotEmpty() == true) {
                        mAdapter.setData(result.results)
                    }

                }
            } else {
                ToastUtil.showText(mContext, result.errorStr, 2)
            }
        })
    }

    override fun initData() {
        getData()
    }


    /**
     * Called by the adapter when a group's select-all control is tapped; updates that group, then
     * resyncs the counter and the icon.
     */
    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {//点击组全选
        mAdapter.updateGroup(groupPosition, checkAll)
        v.btnSure.text = StringUtil.contact("(" + mAdapter.selectNum, "/", mAdapter.total.toString() + ")", getString(com.dorrora.scene.R.string.ok))
        if (mAdapter.selectNum != mAdapter.total) {
            mAllSelect = false
            v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
        } else {
            mAllSelect = true
            v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
        }


    }

    override fun handleEvent(msg: EventMessage) {
        // A FINISH_ACTIVITY event closes this screen.
        if (msg.code == EventCode.FINISH_ACTIVITY) {//关闭界面
            finish()
        } else if (msg.code == EventCode.CLICK) { //选择车辆 保存
            // CLICK events that arrive without a prior confirm press are ignored, and only the
            // flag reset below runs.
            if (mBtnSave) {
                if (mAdapter.selectNum != mAdapter.total) {//全选实时变化
                    mAllSelect = false
                    v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
                } else {
                    mAllSelect = true
                    v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
                }
                v.btnSure.text = StringUtil.contact("(" + mAdapter.selectNum, "/", mAdapter.total.toString() + ")", getString(com.dorrora.scene.R.string.ok))
                // If nothing is selected, a toast is shown and the method returns. That return
                // skips the reset below, so mBtnSave stays true.
                val maintainCarGroup = mAdapter.selectCarList
                if (maintainCarGroup.isEmpty()) {
                    ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_707), 3)
                    return
                }
                //跳转到油箱车辆列表
                val intent = Intent(this, CarFuelTankListActivity::class.java)
                // The selected cars are cast to an ArrayList so they can travel as a parcelable
                // list extra under "carList".
                intent.putParcelableArrayListExtra("carList", maintainCarGroup as ArrayList<MaintainCarGroupBean.CarSimpleListInfoList>)
                intent.putExtra("isAdd", mIsAdd)
                startActivity(intent)
            }
            // Cleared after every CLICK event that gets this far, so each confirm press handles at
            // most one event.
            mBtnSave = false//处理完后重置标识

        }
    }


}

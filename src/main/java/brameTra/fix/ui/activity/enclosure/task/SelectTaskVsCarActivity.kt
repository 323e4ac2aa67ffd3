/*
 * Lets the user pick up to five cars from grouped car lists loaded through FenceVm, then opens a
 * comparison screen with their keys. initData calls getData, which fetches the groups, pre-checks
 * the car named by the "carKey" extra and hands the groups to SelectTaskVsCarAdapter. Child
 * clicks, group checkboxes and the select-all button each change the adapter's checked flags and
 * mSelectCarList together, then refresh the count on the sure button and the all-select icon.
 * Pressing sure only arms mBtnSave; the next EventCode.CLICK event checks the list and launches
 * the map screen, whose result code 100 re-applies a returned key list.
 */
package brameTra.fix.ui.activity.enclosure.task

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.databinding.ActivityMaintainCarsSetBinding
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import brameTra.fix.adapter.enclosure.SelectTaskVsCarAdapter
import brameTra.fix.model.TaskCarGroupBean
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.R

/**
 * Also serves as the adapter's group-checkbox listener, so onGroupSelectClick runs when a group
 * header's checkbox is tapped.
 */
class SelectTaskVsCarActivity : BaseActivity<FenceVm, ActivityMaintainCarsSetBinding>(),SelectTaskVsCarAdapter.IOnGroupSelectClickListener{

    /**
     * Read from the "id" and "type" extras in initView, defaulting to 0, and passed to
     * fenceTaskTrackCarList.
     */
    private var mId : Int?=null
    private var mType : Int?=null
    private var mAllSelect = false //是否全选状态

    /**
     * Set only by the sure button; handleEvent acts on a CLICK event only while it is true and
     * resets it after every CLICK event.
     */
    private var mBtnSave = false

    private val mAdapter: SelectTaskVsCarAdapter by lazy {
        SelectTaskVsCarAdapter(this)
    }

    /**
     * Groups from the last non-empty successful load; the result callback re-flags these same
     * objects.
     */
    private var mCarList = ArrayList<TaskCarGroupBean>()
    /**
     * Keys (vkey) of the checked cars, kept in step with the adapter flags by every click path;
     * the five-car limit is checked against its size and it is sent as the "carKeys" extra.
     */
    private var mSelectCarList = ArrayList<String>()


    /**
     * Only result code 100 is handled; any other result leaves the selection as it was.
     */
    private var mStartActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == 100) {
            val value = result.data?.getStringArrayListExtra("carKeys")!!
            mSelectCarList = value
            if (mSelectCarList.isNotEmpty()){ //勾选车辆
                for (carGroup in mCarList){
                    for (car in carGroup.carSimpleListInfoList){
                        // A car ends up checked exactly when its vkey is in the returned list,
                        // e.g. returned ["A"] with cars A and B gives A checked and B unchecked.
                        val index = mSelectCarList.indexOf(car.vkey)
                        car.isChecked = index >= 0
                    }
                }
                mAdapter.setData(mCarList)
            }else{
                //全部取消勾选
                for (carGroup in mCarList){
                    for (car in carGroup.carSimpleListInfoList){
                        car.isChecked = false
                    }
                }
                mAdapter.setData(mCarList)
            }

            // The label is built from "(" + selected count, "/", total + ")" and the localized ok
            // text, e.g. 2 of 7 selected gives the pieces "(2", "/", "7)".
            v.btnSure.text = StringUtil.contact("(" + mAdapter.getSelectNum(), "/", mAdapter.getTotal().toString() + ")",getString(com.dorrora.scene.R.string.ok))
            if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                mAllSelect = false
                v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
            } else {
                mAllSelect = true
                v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
            }
        }
    }

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.select_vehicle))
        mId = intent.getIntExtra("id",0)
        mType = intent.getIntExtra("type",0)
        val rvCarGroup = findViewById(R.id.rv_car_group) as RecyclerView
        rvCarGroup.layoutManager = LinearLayoutManager(this)
        rvCarGroup.adapter = mAdapter
        mAdapter.setOnGroupSelectClickListener(this)
        v.etCarNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only clearing the text resets the filter and recomputes the all-select icon;
            // non-empty text is applied only by the search button.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    mAdapter.filter.filter("")
                    //如果所有车都被选
                    if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                        mAllSelect = false
                        v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
                    } else {
                        mAllSelect = true
                        v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
                    }
                }
            }
        })

        //添加分割线
        rvCarGroup.addItemDecoration(
            GroupedLinearItemDecoration(
                mAdapter, DpUtil.dp2px(1),
                ContextCompat.getDrawable(this,com.dorrora.scene.R.drawable.gray_divider),0, null,
                DpUtil.dp2px(1), ContextCompat.getDrawable(this,com.dorrora.scene.R.drawable.gray_divider)))

    }

    override fun initClick() {
        // Tapping a group header toggles that group between expanded and collapsed.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val clickBean: TaskCarGroupBean.CarSimpleListInfoList =
                mAdapter.getData()[groupPosition].carSimpleListInfoList[childPosition]
            // Checking a car is refused with the limit toast once five keys are already selected;
            // unchecking is never blocked.
            if (!clickBean.isChecked) {
                //判断是否超过5辆车监控
                if (mSelectCarList.size >= 5) {
                    ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_88), 3)
                } else {
                    // The old checked flag is passed in; the branch below reads
                    // clickBean.isChecked again afterwards, so it follows whatever flag the
                    // adapter left on the same bean when deciding to add or remove the key.
                    mAdapter.updateChildItem(groupPosition, childPosition, clickBean.isChecked)
                    //取反后变为选中，添加
                    if (clickBean.isChecked){
                        mSelectCarList.add(clickBean.vkey)
                    }else{
                        //取反后变为未选中，删除
                        mSelectCarList.remove(clickBean.vkey)
                    }
                    v.btnSure.text = StringUtil.contact("(" + mAdapter.getSelectNum(), "/", mAdapter.getTotal().toString() + ")",getString(com.dorrora.scene.R.string.ok))
                    //如果所有车都被选
                    if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                        mAllSelect = false
                        v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
                    } else {
                        mAllSelect = true
                        v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
                    }
                }
            } else {
                // Same update as the checking path, without the limit test, since this click
                // starts from a checked car.
                mAdapter.updateChildItem(groupPosition, childPosition, clickBean.isChecked)
                if (clickBean.isChecked){
                    mSelectCarList.add(clickBean.vkey)
                }else{
                    mSelectCarList.remove(clickBean.vkey)
                }
                v.btnSure.text = StringUtil.contact("(" + mAdapter.getSelectNum(), "/", mAdapter.getTotal().toString() + ")",getString(com.dorrora.scene.R.string.ok))
                //如果所有车都被选
                if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                    mAllSelect = false
                    v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
                } else {
                    mAllSelect = true
                    v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
                }
            }
        }

        v.btnAll.setOnClickListener {
            //判断是否超过
            if (!mAdapter.allSelect(mAllSelect)) {
                ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_88), 3)
                return@setOnClickListener
            }
            // mAllSelect is flipped only after the adapter has accepted the change, so it
            // describes the new state below.
            mAllSelect = !mAllSelect
            if (mAllSelect) {
                //遍历数据所有车
                val allCarList: ArrayList<TaskCarGroupBean.CarSimpleListInfoList> =
                    arrayListOf()
                for (car in mAdapter.getData()){
                    for (carList in car.carSimpleListInfoList){
                        allCarList.add(carList)
                    }
                }
                // Keys already present are filtered out so each car appears once. Only cars in
                // mAdapter.getData() are added.
                mSelectCarList.addAll(allCarList.map { it.vkey }.filter { it !in mSelectCarList })
                v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
            } else {
                // Deselecting all empties the whole key list, including keys of cars that the
                // current filter hides.
                mSelectCarList.clear()
                v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
            }

            v.btnSure.text = (StringUtil.contact("(" + mAdapter.getSelectNum(), "/", mAdapter.getTotal().toString() + ")",getString(com.dorrora.scene.R.string.ok)))
        }
        //搜索
        v.btnSearch.setOnClickListener {
            val s = v.etCarNum.getText().toString()
            // Filters the adapter by the typed text; an empty search restores every group.
            mAdapter.filter.filter(s)
        }
        // Clears the search and filter so counts cover all cars; launching the next screen is left
        // to handleEvent once a CLICK event arrives.
        v.btnSure.setOnClickListener {
            mBtnSave = true
            v.etCarNum.setText("")
            mAdapter.filter.filter("")

        }

    }

    private fun getData(){
        // A null id or type is sent as 0.
        vm.fenceTaskTrackCarList(mId?:0,mType?:0)
        // The observer is registered on each getData call; initData is the only caller here, so it
        // is registered once.
        vm.mCarGroup2Data.observe(this) {
            if (it.errorCode == 0){
                val carList = it.results
                // A successful but empty result changes nothing, so the list, button text and icon
                // keep their previous state.
                if (!carList.isNullOrEmpty()){
                    mCarList = it.results as ArrayList<TaskCarGroupBean>
                    for (carGroup in mCarList){
                        for (car in carGroup.carSimpleListInfoList){
                            // Any car whose vkey equals the "carKey" extra starts out checked and
                            // its key is added to the selection.
                            val carKey = intent.getStringExtra("carKey")
                            if (car.vkey == carKey){
                                car.isChecked = true
                                mSelectCarList.add(carKey!!)
                            }
                        }
                    }
                    mAdapter.setData(mCarList)
                    v.btnSure.text = (StringUtil.contact("(" + mAdapter.getSelectNum(), "/", mAdapter.getTotal().toString() + ")",getString(com.dorrora.scene.R.string.ok)))

                    //如果所有车都被选
                    if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                        mAllSelect = false
                        v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
                    } else {
                        mAllSelect = true
                        v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
                    }
                }
            }else {
                // Errors are shown as a toast with the server's error text and leave the current
                // list in place.
                ToastUtil.showText(mContext, it.errorStr, 2)
            }
        }
    }
    override fun initData() {
        getData()
    }

    /**
     * checkAll true is treated as unchecking the group (its keys are removed below); false means
     * checking it.
     */
    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        var carList = mAdapter.getData()[groupPosition].carSimpleListInfoList
        var key = carList.map {
            it.vkey
        }
        // Counts only group keys not yet selected, e.g. 3 selected plus a 4-car group with 1
        // already selected adds 3, total 6, which exceeds 5, so the toast shows and nothing
        // changes.
        if (!checkAll){
            val checkedList  = arrayListOf<String>()
            for (k in key){
                val index = mSelectCarList.indexOf(k)
                if (index == -1){
                    checkedList.add(k)
                }
            }
            val total = mSelectCarList.size+checkedList.size
            if (total > 5){
                ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_88), 3)
                return
            }
            // The adapter may still refuse the group, returning false; then the key list is left
            // untouched.
            val allSelect = mAdapter.updateGroup(groupPosition,checkAll)
            if (!allSelect){
                ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_88), 3)
                return
            }
        }else{
            mAdapter.updateGroup(groupPosition,checkAll)
        }

        v.btnSure.text = StringUtil.contact("(" + mAdapter.getSelectNum(), "/", mAdapter.getTotal().toString() + ")",getString(com.dorrora.scene.R.string.ok))

        // The key list is synced only after the adapter accepted the change, removing or adding
        // each key of the group at most once.
        if (checkAll){
            for (k in key){
                val index = mSelectCarList.indexOf(k)
                if (index >= 0){
                    mSelectCarList.remove(k)
                }
            }
        }else{
            for (k in key){
                val index = mSelectCarList.indexOf(k)
                if (index == -1){
                    mSelectCarList.add(k)
                }
            }
        }

        //如果所有车都被选
        if (mAdapter.getSelectNum() == mAdapter.getTotal()) {
            mAllSelect = true
            v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
        } else {
            mAllSelect = false
            v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
        }

    }

    override fun handleEvent(msg: EventMessage) {
        // A FINISH_ACTIVITY event closes this screen.
        if (msg.code == EventCode.FINISH_ACTIVITY){
            finish()
        }
        if (msg.code == EventCode.CLICK){
            if (mBtnSave){
                // The count and icon are refreshed before validation, because the sure button has
                // just reset the filter.
                if (mAdapter.getSelectNum() == mAdapter.getTotal()) {
                    mAllSelect = true
                    v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
                } else {
                    mAllSelect = false
                    v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
                }
                v.btnSure.text = (StringUtil.contact("(" + mAdapter.getSelectNum(), "/", mAdapter.getTotal().toString() + ")",getString(com.dorrora.scene.R.string.ok)))

                // An empty selection shows a toast and stays on this screen.
                if (mSelectCarList.isEmpty()){
                    ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_87), 3)
                    return
                }
                // More than five keys shows the limit toast; exactly five is allowed.
                if (mSelectCarList.size > 5){
                    ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_88), 3)
                    return
                }

                val intent : Intent
                // Map type defaults to 1 when unset; 1 picks TaskCarVsActivity and any other value
                // picks TaskGoogleCarVsActivity.
                val selectIndex = SharePreferenceUtil.getInstance().getValue("mapType", 1)
                intent = if (selectIndex == 1){
                    Intent().setClassName(this@SelectTaskVsCarActivity, "brameTra.fix.ui.activity.enclosure.task.TaskCarVsActivity")
                }else{
                    //谷歌地图
                    Intent().setClassName(this@SelectTaskVsCarActivity, "brameTra.fix.ui.activity.enclosure.task.TaskGoogleCarVsActivity")
                }
                intent.putStringArrayListExtra("carKeys",mSelectCarList)
                // Launching through mStartActivity lets a result with code 100 re-apply the
                // returned keys here.
                mStartActivity.launch(intent)
            }
            // Reset on every CLICK event, so a later CLICK without pressing sure again launches
            // nothing.
            mBtnSave = false
        }
    }


}

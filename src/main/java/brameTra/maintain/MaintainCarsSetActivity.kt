/*
 * Lets the user pick vehicles from an expandable, grouped list and returns the chosen keys.
 * initData asks the view model for groups with an empty keyword. Cars whose vkey appears in the
 * incoming "carKeys" extra are pre-checked, and a group is marked checked when all its cars are,
 * before the list goes to the adapter. Child taps, group checkboxes and select-all each change the
 * adapter and then refresh the "(selected/total)" confirm label and the select-all icon, which
 * mAllSelect mirrors. Confirm only sets mBtnSave and clears the search. The keys are returned with
 * result code 100 when an EventCode.CLICK event arrives while that flag is set.
 */
package brameTra.maintain

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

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
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.databinding.ActivityMaintainCarsSetBinding
import com.dorrora.maintain.modei.MaintainCarGroupBean
import com.dorrora.maintain.modei.MaintainProjectInfoBean
import com.dorrora.maintain.ui.activity.MaintainProjectSettingActivity
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import com.dorrora.scene.R
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import net.peldevia.bsms.R as BsmsR

/**
 * 车辆设置
 */
class MaintainCarsSetActivity : BaseActivity<MaintainRemindViewModel, ActivityMaintainCarsSetBinding>(), ExpandableMaintainCarAdapter.IOnGroupSelectClickListener {
    /**
     * True exactly when the adapter's selected count equals its total, because every icon update
     * sets it. The select-all button reads it before toggling.
     */
    var mAllSelect = false
    /**
     * Set by the confirm button and cleared after a CLICK event is handled. Only a CLICK event
     * that arrives while it is true returns the selection.
     */
    private var mBtnSave = false

    /**
     * Filled from the "Projects" extra when an activity launched through mStartActivity finishes
     * with RESULT_OK. Any other result code leaves the previous value.
     */
    private var mProjectList: ArrayList<MaintainProjectInfoBean.ProjectListInfoV2>? = null

    /**
     * Never reassigned in this class, so the group list is always requested with an empty keyword.
     */
    private var mKeyWord = ""

    /**
     * Built on first access, which is in initView when it is attached to the list.
     */
    internal val mAdapter:ExpandableMaintainCarAdapter by lazy {
        ExpandableMaintainCarAdapter(this@MaintainCarsSetActivity)
    }

    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * result API requires.
     */
    private var mStartActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // There are no request codes
            val data = result.data
            // A null result intent leaves mProjectList null through the safe call.
            mProjectList = data?.getParcelableArrayListExtra("Projects")
        }
    }

    override fun initView() {
        title = getString(R.string.text_8_14_5_39)
        val mRvCarGroup = findViewById<RecyclerView>(BsmsR.id.rv_car_group)
        mRvCarGroup.layoutManager = LinearLayoutManager(this)
        mRvCarGroup.adapter = mAdapter
        mAdapter.setOnGroupSelectClickListener(this)
        v.etCarNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Only an emptied field acts here: it restores the unfiltered list and re-syncs
                // the icon. Typed text does not filter until the search button is pressed.
                if (TextUtils.isEmpty(s.toString())) {
                    mAdapter.filter.filter("")
                    if (mAdapter.getSelectNum() != mAdapter.getTotal()){
                        mAllSelect=false
                        v.imgStatus.setImageResource(BsmsR.drawable.ic_circle_unselected)
                    }else{
                        mAllSelect=true
                        v.imgStatus.setImageResource(BsmsR.drawable.ic_circle_selected)
                    }

                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        // Header and child rows each get a 1dp gray divider, and the middle slot gets size 0 with
        // no drawable.
        mRvCarGroup.addItemDecoration(
            GroupedLinearItemDecoration(
                mAdapter,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(this, R.drawable.gray_divider),
                0,
                null,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(this, R.drawable.gray_divider)
            )
        )
    }

    override fun initClick() {
        //组点击
        mAdapter.setOnHeaderClickListener(object : GroupedRecyclerViewAdapter.OnHeaderClickListener {
            override fun onHeaderClick(
                adapter: GroupedRecyclerViewAdapter,
                holder: BaseViewHolder,
                groupPosition: Int
            ) {
                // Tapping a header toggles its group between expanded and collapsed.
                if (mAdapter.isExpand(groupPosition)) {
                    mAdapter.collapseGroup(groupPosition)
                } else {
                    mAdapter.expandGroup(groupPosition)
                }
            }
        })
        //孩子点击
        mAdapter.setOnChildClickListener(object : GroupedRecyclerViewAdapter.OnChildClickListener {
            override fun onChildClick(
                adapter: GroupedRecyclerViewAdapter,
                holder: BaseViewHolder,
                groupPosition: Int,
                childPosition: Int
            ) {
                // The cast assumes every element of adapter.data is a MaintainCarGroupBean; any
                // other element type throws ClassCastException.
                val child = (mAdapter.data[groupPosition] as MaintainCarGroupBean).getCarSimpleListInfoList()[childPosition]
                mAdapter.updateChildItem(groupPosition, childPosition, child.isChecked)
                // With 3 of 10 cars selected, the label is built from "(3", "/", "10)" and the ok
                // string.
                v.btnSure.text = StringUtil.contact("(" + mAdapter.getSelectNum(),
                    "/", mAdapter.getTotal().toString() + ")",
                    getString(R.string.ok))
                // Counts decide the icon. For example, 10 of 10 gives the selected icon and
                // mAllSelect true, while 9 of 10 gives the unselected icon.
                if (mAdapter.getSelectNum() != mAdapter.getTotal()){
                    mAllSelect=false
                    v.imgStatus.setImageResource(BsmsR.drawable.ic_circle_unselected)
                }else{
                    mAllSelect=true
                    v.imgStatus.setImageResource(BsmsR.drawable.ic_circle_selected)
                }
            }
        })


        //全选
        v.btnAll.setOnClickListener {
            // The flag is passed before it is flipped, so allSelect receives the state from before
            // this click. The icon then follows the flipped flag rather than a recount.
            mAdapter.allSelect(mAllSelect)
            mAllSelect=!mAllSelect
            if (mAllSelect){
                v.imgStatus.setImageResource(BsmsR.drawable.ic_circle_selected)
            }else{
                v.imgStatus.setImageResource(BsmsR.drawable.ic_circle_unselected)
            }
            v.btnSure.text = StringUtil.contact("(" + mAdapter.getSelectNum(), "/", mAdapter.getTotal().toString() + ")", getString(R.string.ok))
        }
        //搜索
        v.btnSearch.setOnClickListener {
            val keyWord = v.etCarNum.text.toString()
            // Filtering happens only on this tap, using whatever text the field holds.
            mAdapter.getFilter().filter(keyWord)
        }
        //确定
        v.btnSure.setOnClickListener {
            // Nothing is returned here. A later CLICK event in handleEvent does that, and clearing
            // the field and filter puts the full list back first.
            mBtnSave = true
            v.etCarNum.setText("")
            mAdapter.getFilter().filter("")
        }
    }

    private fun getData() {
        // When the extra is absent or empty, no car is pre-checked.
        var carKeysList = intent.getStringArrayListExtra("carKeys")
        vm.selectCarListByGroup(mKeyWord, false)
        // The observer is tied to this activity's lifecycle, and each call to getData adds another
        // one.
        vm.mCarGroupData.observe(this) { result ->
            if (result.errorCode == 0) {
                val datas = result.results
                // A null or empty result leaves the adapter data, label and icon unchanged.
                if (datas != null && datas.isNotEmpty()) {
                    //处理选中
                    for (md in datas) {
                        // Each car is compared with every key, and a match only ever sets checked
                        // to true, so duplicate keys do no harm.
                        for (mb in md.getCarSimpleListInfoList()) {
                            if (carKeysList != null && carKeysList.isNotEmpty()) {
                                for (s in carKeysList) {
                                    if (mb.getVkey() == s) {
                                        mb.isChecked=true
                                    }
                                }
                            }
                        }
                        // 如果全选则父亲也选中
                        var isGroupSelect=true
                        // isGroupSelect starts true, so a group with no cars is marked checked. A
                        // group that is not fully checked keeps whatever checked state it arrived
                        // with.
                        for (mb in md.getCarSimpleListInfoList()) {
                            if (!mb.isChecked){
                                isGroupSelect=false
                            }
                        }
                        if (isGroupSelect){
                            md.setChecked(true)
                        }

                    }
                    // The list is handed over after pre-checking so the counts below include the
                    // pre-selected cars.
                    mAdapter.data = datas
                     v.btnSure.text = StringUtil.contact("(" + mAdapter.getSelectNum(), "/", mAdapter.getTotal().toString() + ")", getString(R.string.ok))
                    if (mAdapter.getSelectNum() != mAdapter.getTotal()){
                        mAllSelect=false
                        v.imgStatus.setImageResource(BsmsR.drawable.ic_circle_unselected)
                    }else{
                        mAllSelect=true
                        v.imgStatus.setImageResource(BsmsR.drawable.ic_circle_selected)
                    }
                }
            } else {
                // A non-zero errorCode shows the server's errorStr as a toast and leaves the list
                // as it was.
                ToastUtil.showText(mContext, result.errorStr, 2)
            }
        }
    }

    override fun initData() = getData()

    /**
     * Called by the adapter when a group's checkbox is tapped. The group is updated before the
     * label and icon are recounted.
     */
    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        mAdapter.updateGroup(groupPosition, checkAll)
        v.btnSure.text = StringUtil.contact("(" + mAdapter.getSelectNum(), "/", mAdapter.getTotal().toString() + ")", getString(R.string.ok))
        if (mAdapter.getSelectNum() != mAdapter.getTotal()){
            mAllSelect=false
            v.imgStatus.setImageResource(BsmsR.drawable.ic_circle_unselected)
        }else{
            mAllSelect=true
            v.imgStatus.setImageResource(BsmsR.drawable.ic_circle_selected)
        }
    }

    override fun handleEvent(msg: EventMessage) {
        // Closes the screen whatever the state of mBtnSave.
        if (msg.code == EventCode.FINISH_ACTIVITY) {
            finish()
        } else if (msg.code == EventCode.CLICK) {
            if (mBtnSave) {
                if (mAdapter.getSelectNum() != mAdapter.getTotal()){
                    mAllSelect=false
                    v.imgStatus.setImageResource(BsmsR.drawable.ic_circle_unselected)
                }else{
                    mAllSelect=true
                    v.imgStatus.setImageResource(BsmsR.drawable.ic_circle_selected)
                }
                v.btnSure.text = StringUtil.contact("(" + mAdapter.getSelectNum(), "/", mAdapter.getTotal().toString() + ")", getString(R.string.ok))
                // 返回选中车辆的 carKeys
                val mCarKeyList = mAdapter.getSelectCarKeyList()
                if (mCarKeyList.isEmpty()) {
                    ToastUtil.showText(
                        this,
                        getString(R.string.text_9_0_0_707),
                        3
                    )
                    return
                }
                val intent = Intent(this, MaintainProjectSettingActivity::class.java)
                // The cast assumes getSelectCarKeyList returns an ArrayList; any other list type
                // throws ClassCastException.
                intent.putStringArrayListExtra("carKeys", mCarKeyList as ArrayList<String>)
                // This intent only carries the result data and is never started. The caller
                // receives result code 100, not RESULT_OK.
                setResult(100, intent)
                finish()
            }
            mBtnSave = false
        }
    }
}

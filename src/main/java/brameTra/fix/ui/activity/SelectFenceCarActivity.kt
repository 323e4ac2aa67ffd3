/*
 * Lets the user pick cars for a fence from a grouped, expandable list and returns the chosen car
 * keys to the caller. Data loads once in initData through FenceVm. Cars whose vkey appears in the
 * incoming "carKeys" extra are pre-marked, and groups whose children are all marked are flagged
 * checked before the list reaches SelectFenceCarAdapter. Header, child, group-select and
 * select-all actions change the selection inside the adapter. After each one, updateSelect and
 * updateAllImg re-read its counts to refresh the confirm label and the select-all icon. Confirming
 * sets mBtnSave and clears the filter; the result is only built when a later CLICK event arrives
 * while that flag is set.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import brameTra.fix.adapter.enclosure.SelectFenceCarAdapter
import brameTra.fix.model.FenceCarGroupBean
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.databinding.ActivitySelectFenceCarBinding

/**
 * 选择围栏车辆界面
 */
class SelectFenceCarActivity : BaseActivity<FenceVm, ActivitySelectFenceCarBinding>(),
    SelectFenceCarAdapter.IOnGroupSelectClickListener {
    /**
     * Tracks whether every listed car is selected. updateAllImg resets it from the adapter's
     * counts, and the select-all button flips it.
     */
    private var mAllSelect: Boolean = false
    private val mAdapter: SelectFenceCarAdapter by lazy { (SelectFenceCarAdapter(this)) }
    private var mCarList: ArrayList<FenceCarGroupBean> = arrayListOf()
    private var sp: SharePreferenceUtil? = null
    /**
     * Set by the confirm button; handleEvent reads it to decide whether a CLICK event should
     * return the selection.
     */
    private var mBtnSave: Boolean = false

    override fun initView() {
        // Title and hint depend on the account type: types 12, 13 and 14 each have their own
        // strings, and any other type gets the generic car-number ones.
        if (BaseUser.currentUser.accountType == 12) {
            setTitle(getString(R.string.text_9_0_0_72))
            v.etCarNum.hint = getString(R.string.text_9_0_0_82)
        } else if (BaseUser.currentUser.accountType == 13) {
            setTitle(getString(R.string.text_9_0_0_73))
            v.etCarNum.hint = getString(R.string.text_9_0_0_83)
        } else if (BaseUser.currentUser.accountType == 14) {
            setTitle(getString(R.string.text_9_0_0_74))
            v.etCarNum.hint = getString(R.string.text_9_0_0_174)
        } else {
            setTitle(getString(R.string.select_car_num))
            v.etCarNum.hint = getString(R.string.input_car_num)
        }
        sp = SharePreferenceUtil.getInstance()
        val rvCarGroup = findViewById<RecyclerView>(net.peldevia.bsms.R.id.rv_car_group).apply {
            layoutManager = LinearLayoutManager(this@SelectFenceCarActivity)
            adapter = mAdapter
        }
        mAdapter.setOnGroupSelectClickListener(this)
        v.etCarNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only an emptied field resets the filter and refreshes the select-all icon.
                // Typing alone does not filter until the search button is pressed.
                if (TextUtils.isEmpty(s.toString())) {
                    mAdapter.filter.filter("")
                    updateAllImg()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Headers and children get a 1 dp gray divider; footers get none, since their size is 0
        // and their drawable is null.
        rvCarGroup.addItemDecoration(
            GroupedLinearItemDecoration(
                mAdapter,
            DpUtil.dp2px(1), ContextCompat.getDrawable(this, R.drawable.gray_divider),
            0, null,
            DpUtil.dp2px(1), ContextCompat.getDrawable(this, R.drawable.gray_divider)
        ))
    }

    override fun initClick() {
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val carBean = (mAdapter.getData()[groupPosition] as FenceCarGroupBean).carSimpleListInfoList[childPosition]
            mAdapter.updateChildItem(groupPosition, childPosition, carBean.isSelected)
            updateSelect()
            updateAllImg()
        }
        v.btnAll.setOnClickListener {
            // The adapter receives the flag as it was before this click. The flag is then flipped
            // and the icon set to match the new value.
            mAdapter.allSelect(mAllSelect)
            mAllSelect = !mAllSelect
            if (mAllSelect) {
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            } else {
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            }
            updateSelect()
        }
        v.btnSearch.setOnClickListener {
            val key = v.etCarNum.text.toString()
            mAdapter.filter.filter(key)
            // The key goes to the adapter's filter, and the select-all label is rewritten with the
            // adapter's current total.
            v.tvAll.text = StringUtil.contact(getString(R.string.all_election), "(", mAdapter.getTotal().toString(), ")")
        }
        v.btnSure.setOnClickListener {
            mBtnSave = true
            // Only the text and the adapter filter are cleared here. The selection itself is
            // collected later in handleEvent, once a CLICK event arrives.
            v.etCarNum.setText("")
            mAdapter.filter.filter("")
        }
    }

    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.FINISH_ACTIVITY) {
            finish()
        } else if (msg.code == EventCode.CLICK) {
            // Only a CLICK that follows the confirm button returns a result; otherwise the flag is
            // simply reset.
            if (mBtnSave) {
                updateAllImg()
                updateSelect()
                val list = mAdapter.getSelectCarKeyList()
                // With nothing selected, a toast is shown and the activity stays open.
                if (list.isEmpty()){
                    ToastUtil.showText(mContext,getString(R.string.text_9_0_0_702), 3)
                    return
                }
                val intent = Intent()
                intent.putStringArrayListExtra("carKeys", list as ArrayList<String>)
                // The caller receives result code 100, with the selected keys under "carKeys".
                setResult(100, intent)
                finish()
            }
            mBtnSave = false
        }
    }

    private fun getData() {
        // A missing fenceId extra is sent as 0.
        val fenceId = intent.getIntExtra("fenceId", 0)
        vm.fenceCarCarFenceListByGroup(fenceId, false)
        val keys = intent.getStringArrayListExtra("carKeys")
        vm.mCarGroupData.observe(this) { t ->
            if (t.errorCode == 0) {
                // An empty or missing result leaves the current list and labels untouched.
                if (t.results.isNullOrEmpty()) {
                    return@observe
                }
                mCarList = t.results as ArrayList<FenceCarGroupBean>
                for (fenceCarGroupBean in mCarList) {
                    for (carBean in fenceCarGroupBean.carSimpleListInfoList) {
                        // Each car whose vkey matches any passed-in key is marked selected (1); no
                        // car is unmarked here.
                        if (!keys.isNullOrEmpty()) {
                            for (key in keys) {
                                if (carBean.vkey == key) {
                                    carBean.isSelected = 1
                                }
                            }
                        }
                    }
                    // A group is flagged checked only if it has children and none has isSelected
                    // 0. Children [1, 1] set it, while [1, 0] or an empty list leave isChecked as
                    // it was.
                    var boo = true
                    if (fenceCarGroupBean.carSimpleListInfoList.isNotEmpty()) {
                        for (carBean in fenceCarGroupBean.carSimpleListInfoList) {
                            if (carBean.isSelected == 0) {
                                boo = false
                            }
                        }
                    } else {
                        boo = false
                    }
                    if (boo) {
                        fenceCarGroupBean.isChecked = true
                    }
                }
                mAdapter.setData(mCarList)
                updateSelect()
                v.tvAll.text = StringUtil.contact(getString(R.string.all_election), "(", mAdapter.getTotal().toString(), ")")
                updateAllImg()
            } else {
                ToastUtil.showText(mContext, t.errorStr, 2)
            }
        }
    }

    private fun updateAllImg() {
        // The icon shows selected only when the selected count equals the total: 5 of 5 shows
        // selected, 3 of 5 shows unselected. With no cars both counts are 0, so it shows selected.
        if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
            mAllSelect = false
            v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
        } else {
            mAllSelect = true
            v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
        }
    }

    private fun updateSelect() {
        // The confirm label is the ok text followed by the selected count in parentheses; 3
        // selected cars give a label ending in (3).
        v.btnSure.text = StringUtil.contact(getString(R.string.ok), "(", mAdapter.getSelectNum().toString() + ")")
    }

    override fun initData() {
        getData()
    }

    /**
     * Called by the adapter when a group's select control is tapped. The adapter applies checkAll
     * to that group, then the label and icon are refreshed.
     */
    override fun onGroupSelectClick(groupPosition: Int, checkAll:Boolean) {
        mAdapter.updateGroup(groupPosition, checkAll)
        updateSelect()
        updateAllImg()
    }
}

/*
 * Lists an order's cars in expandable groups so the user can pick which devices to pay for, and
 * returns the picked device ids and their summed price. initData calls getData, which reads
 * "orderNums" and "payOrderDeviceId" from the launching intent, loads the groups through the view
 * model, pre-selects the ids passed in and fills the adapter. Child taps, group checkboxes and the
 * all button change selection in the adapter, and updateSelect and updateAllImg then redraw the
 * counts and the all icon. The confirm button only sets mBtnSave and clears the filter; the result
 * is built later, when an EventCode.CLICK message reaches handleEvent while that flag is set.
 */
package quasara.view.ordercenter

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import quasara.view.ordercenter.adapter.SelectPayOrderCarAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import brameTra.fix.model.PayOrderCarBean
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivitySelectPayOrderCarBinding

class SelectPayOrderCarActivity : BaseActivity<PayOrderVm, ActivitySelectPayOrderCarBinding>(), SelectPayOrderCarAdapter.IOnGroupSelectClickListener {

    /**
     * Holds the groups from the last successful load; it is replaced by the response list, not
     * merged.
     */
    private var mCarList = ArrayList<PayOrderCarBean>()
    private val mAdapter by lazy { SelectPayOrderCarAdapter(this) }

    /**
     * Mirrors whether the all icon shows selected; updateAllImg rewrites it from the adapter's
     * counts.
     */
    private var mAllSelect = false
    /**
     * Set by the confirm button so that the next CLICK event builds the result; other CLICK events
     * are ignored.
     */
    private var mBtnSave = false
    private var sp: SharePreferenceUtil? = null

    override fun initView() {
        // Title and input hint depend on the current user's account type code, with a default for
        // any other code.
        when (BaseUser.currentUser.accountType) {
            12 -> {
                title = getString(com.dorrora.scene.R.string.text_9_0_0_72)
                v.etCarNum.hint = getString(com.dorrora.scene.R.string.text_9_0_0_82)
            }
            13 -> {
                title = getString(com.dorrora.scene.R.string.text_9_0_0_73)
                v.etCarNum.hint = getString(com.dorrora.scene.R.string.text_9_0_0_83)
            }
            14 -> {
                title = getString(com.dorrora.scene.R.string.text_9_0_0_74)
                v.etCarNum.hint = getString(com.dorrora.scene.R.string.text_9_0_0_174)
            }
            else -> {
                title = getString(com.dorrora.scene.R.string.select_car_num)
                v.etCarNum.hint = getString(com.dorrora.scene.R.string.input_car_num)
            }
        }

        sp = SharePreferenceUtil.getInstance()
        val rvOrder = findViewById<RecyclerView>(R.id.rv_car_group)
        rvOrder.layoutManager = LinearLayoutManager(this)
        rvOrder.adapter = mAdapter
        mAdapter.setOnGroupSelectClickListener(this)

        v.etCarNum.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Only an emptied field resets the filter at once; non-empty text is applied only when
            // the search button is pressed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s.toString())) {
                    mAdapter.filter.filter("")
                    updateAllImg()
                }
            }
        })

        rvOrder.addItemDecoration(GroupedLinearItemDecoration(mAdapter, DpUtil.dp2px(1), ContextCompat.getDrawable(this, com.dorrora.scene.R.drawable.gray_divider), 0, null, DpUtil.dp2px(1), ContextCompat.getDrawable(this, com.dorrora.scene.R.drawable.gray_divider)))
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
            val childData = mAdapter.data[groupPosition].subInfos?.get(childPosition)
            // Passes the child's current isSelected value, or null if the group has no sub list,
            // to the adapter, then redraws the counts.
            mAdapter.updateChildItem(groupPosition, childPosition, childData?.isSelected)

            updateSelect()
            updateAllImg()
        }

        v.btnAll.setOnClickListener {
            // The adapter gets the flag before it is flipped; the icon then shows the flipped
            // value.
            mAdapter.allSelect(mAllSelect)
            mAllSelect = !mAllSelect
            if (mAllSelect) {
                v.imgAll.setImageResource(R.drawable.ic_circle_selected)
            } else {
                v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
            }

            updateSelect()
        }

        v.btnSearch.setOnClickListener {
            val text = v.etCarNum.text.toString()
            mAdapter.filter.filter(text)

            // The all label is rebuilt from getTotal after the filter is requested, e.g. "(12)"
            // for twelve cars.
            v.tvAll.text = StringUtil.contact(getString(com.dorrora.scene.R.string.all_election),"(", mAdapter.getTotal().toString(), ")")
        }

        v.btnSure.setOnClickListener {
            // Clearing the text and filter restores the full list; returning the selection waits
            // for the CLICK event in handleEvent.
            mBtnSave = true
            v.etCarNum.setText("")
            mAdapter.filter.filter("")
        }
    }

    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.FINISH_ACTIVITY) {
            finish()
        } else if (msg.code == EventCode.CLICK) {
            // Counts and icon are refreshed before the selection is read, so the labels match what
            // is returned.
            if (mBtnSave) {
                updateAllImg()
                updateSelect()

                val list = mAdapter.getSelectCarList()
                if (list.isEmpty()) {
                    ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_702), 3)
                    return
                }
                // Device ids 3 and 8 become "3,8", the same format getData splits when the screen
                // is reopened.
                val payOrderDeviceList = list.joinToString(",") {
                    it.payOrderDeviceId.toString()
                }

                // 金额总和
                var money = 0.0
                // A null price adds 0, so prices 12.5, null and 7.5 give 20.0.
                list.forEach {
                    money += it.price ?: 0.0
                }

                val intent = Intent().apply {
                    putExtra("payOrderDeviceId", payOrderDeviceList)
                    putExtra("money", money)
                }
                // Result code 100 carries the id string and the total to the caller.
                setResult(100, intent)
                finish()
            }
            // Cleared after each handled CLICK; the empty-selection return above leaves it set.
            mBtnSave = false
        }
    }

    private fun getData() {
        val orderNums = intent.getStringExtra("orderNums")
        vm.getCarInfoListByOrderNum(orderNums)
        val payOrderDeviceId = intent.getStringExtra("payOrderDeviceId")

        // Null when the extra is missing, in which case nothing is pre-selected.
        val selectedDeviceIdList = payOrderDeviceId?.split(",")

        vm.mGetCarInfoListByOrderNumData.observe(this) {
            if (it.errorCode == 0) {
                if (!it.results.isNullOrEmpty()) {
                    // The view model's list is cast to ArrayList and used as is, so the flags set
                    // below change the same objects the adapter shows.
                    mCarList = it.results as ArrayList<PayOrderCarBean>

                    mCarList.forEach {
                        val subInfos = it.subInfos
                        // carCount is the number of sub items, or 0 when the group has none.
                        it.carCount = subInfos?.size ?: 0

                        subInfos?.forEach { subInfo ->
                            selectedDeviceIdList?.let { list ->
                                list.forEach { selectedDeviceId ->
                                    if (subInfo.payOrderDeviceId.toString() == selectedDeviceId) {
                                        subInfo.isSelected = 1
                                    }
                                }
                            }
                        }

                        // A group is checked only when it has cars and all of them are selected
                        val isSelected = !subInfos.isNullOrEmpty() && subInfos.all { item -> item.isSelected != 0 }
                        // Groups that fail the check keep whatever isChecked they already had.
                        if (isSelected) it.isChecked = true
                    }
                    mAdapter.data = mCarList
                    updateSelect()
                    v.tvAll.text = StringUtil.contact(getString(com.dorrora.scene.R.string.all_election), "(", mAdapter.getTotal().toString(), ")")
                    updateAllImg()
                }
            } else {
                // On a non-zero error code the adapter keeps its old data and only the error text
                // is shown.
                ToastUtil.showText(mContext, it.errorStr, 2)
            }
        }
    }

    override fun initData() {
        getData()
    }

    /**
     * 刷新全选
     */
    private fun updateAllImg() {
        // With 5 cars and 4 selected the icon is cleared and mAllSelect is false; equal counts,
        // including both zero, show it selected.
        if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
            mAllSelect = false
            v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
        } else {
            mAllSelect = true
            v.imgAll.setImageResource(R.drawable.ic_circle_selected)
        }
    }

    private fun updateSelect() {
        // The confirm label shows the selected count, e.g. the ok text followed by "(3)".
        v.btnSure.text = StringUtil.contact(getString(com.dorrora.scene.R.string.ok), "(", mAdapter.getSelectNum().toString() + ")")
    }

    /**
     * Called by the adapter when a group checkbox changes; checkAll is passed to the adapter for
     * that group, then counts and the all icon are redrawn.
     */
    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        mAdapter.updateGroup(groupPosition, checkAll)
        updateSelect()
        updateAllImg()
    }
}

/*
 * Shows the caller's vehicles in collapsible groups and lets the user tick single cars, whole
 * groups or everything, then returns the ticked keys as the activity result. The list is loaded
 * through OilVm and observed LiveData, and cars whose vkey appears in the incoming "carKeys" extra
 * start ticked. Every change refreshes the "(selected/total)" label on the confirm button and the
 * all-select icon from the adapter's selectNum and total. Confirming only raises mBtnSave and
 * clears the filter, and the result is sent later in handleEvent when an EventCode.CLICK message
 * arrives.
 */
package brameTra.fix.ui.activity.scene.oil

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivitySelectFuelCarBinding
import com.dorrora.scene.model.FuelCarGroupBean
import com.dorrora.scene.vm.OilVm
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import brameTra.fix.adapter.FuelSelectCarAdapter

/**
 * Also acts as the adapter's group-header tick listener, so onGroupSelectClick runs when a group's
 * tick is pressed.
 */
class FuelSelectCarActivity : BaseActivity<OilVm, ActivitySelectFuelCarBinding>(), FuelSelectCarAdapter.IOnGroupSelectClickListener {

    /**
     * Mirrors whether selectNum equals total, and drives both the all-select icon and the next
     * btnAll press.
     */
    private var mAllSelect = false
    /**
     * Set by the confirm button and cleared after handleEvent returns the result, so a CLICK event
     * only finishes the screen after confirming.
     */
    private var mBtnSave = false

    private val mAdapter : FuelSelectCarAdapter by lazy { FuelSelectCarAdapter(this) }

    /**
     * Stays an empty list until a successful non-empty load replaces it with the server's groups.
     */
    private var mCarList : ArrayList<FuelCarGroupBean>? = ArrayList()

    override fun initView() {
        setTitle(resources.getString(R.string.select_vehicle))
        v.rvCarGroup.layoutManager = LinearLayoutManager(this)
        v.rvCarGroup.adapter = mAdapter
        mAdapter.setOnGroupSelectClickListener(this)
        // Filtering on typed text happens only through btnSearch, and this watcher reacts only
        // when the field becomes empty.
        v.etCarNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clearing the field drops any filter, so the adapter counts are read again and
                // the icon is resynced, for example 5 of 5 selected shows the selected icon.
                if (TextUtils.isEmpty(s.toString())) {
                    mAdapter.filter.filter("")
                    if (mAdapter.selectNum != mAdapter.total) {
                        mAllSelect = false
                        v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
                    } else {
                        mAllSelect = true
                        v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // The same 1dp gray divider is used for both decoration slots, and the null and 0
        // arguments leave the remaining slot without a drawable.
        val decoration = GroupedLinearItemDecoration(
            mAdapter,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(this, R.drawable.gray_divider),
            0,
            null,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(this, R.drawable.gray_divider)
        )
        v.rvCarGroup.addItemDecoration(decoration)


    }

    override fun initClick() {
        // Pressing a header toggles that group between expanded and collapsed.
        mAdapter.setOnHeaderClickListener { _, _, groupPosition ->
           if (mAdapter.isExpand(groupPosition)) {
               mAdapter.collapseGroup(groupPosition)
           } else {
               mAdapter.expandGroup(groupPosition)
           }
        }

        mAdapter.setOnHeaderClickListener { _, _, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }

        mAdapter.setOnChildClickListener  { _, _, groupPosition, childPosition ->
            val bean = mAdapter.getData()[groupPosition] as FuelCarGroupBean
            val info = bean.carSimpleListInfoList[childPosition]
            // Passes the child's current isChecked flag to the adapter, which owns the toggle and
            // the selectNum count.
            mAdapter.updateChildItem(groupPosition, childPosition, info.isChecked)
            // With 3 of 5 cars ticked, the pieces are "(3", "/", "5)" and the ok string, so the
            // label shows the live count.
            v.btnSure.text = StringUtil.contact("("+mAdapter.selectNum, "/", "${mAdapter.total})", resources.getString(R.string.ok))
            if (mAdapter.selectNum != mAdapter.total) {
                mAllSelect = false
                v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            } else {
                mAllSelect = true
                v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            }
        }
        mAdapter.setOnChildClickListener  { _, _, groupPosition, childPosition ->
            val bean = mAdapter.getData()[groupPosition] as FuelCarGroupBean
            val info = bean.carSimpleListInfoList[childPosition]
            mAdapter.updateChildItem(groupPosition, childPosition, info.isChecked)
            v.btnSure.text = StringUtil.contact("("+mAdapter.selectNum, "/", "${mAdapter.total})", resources.getString(R.string.ok))
            if (mAdapter.selectNum != mAdapter.total) {
                mAllSelect = false
                v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            } else {
                mAllSelect = true
                v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            }
        }

        // Hands the adapter the flag as it was before the press and only then flips it, so the
        // icon and label show the new state.
        v.btnAll.setOnClickListener {
            mAdapter.allSelect(mAllSelect)
            mAllSelect = !mAllSelect
            if (mAllSelect) {
               v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            } else {
                v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            }
            v.btnSure.text = StringUtil.contact("("+mAdapter.selectNum, "/", "${mAdapter.total})", resources.getString(R.string.ok))
        }

        // Applies the typed text as the adapter's filter, and an empty field filters with "".
        v.btnSearch.setOnClickListener {
            val filter = v.etCarNum.text.toString()
            mAdapter.filter.filter(filter)
        }

        // Clearing the text also triggers the watcher's empty branch, so the filter is reset
        // before the result is built.
        v.btnSure.setOnClickListener {
            mBtnSave = true
            v.etCarNum.setText("")
            mAdapter.filter.filter("")

        }
    }

    private fun getData() {
        vm.selectCarListByGroup(false)
        // Keys of cars the caller had already chosen, and they may be null or empty.
        val keys : ArrayList<String>? = intent.getStringArrayListExtra("carKeys")

        // The observer is registered after the request is issued, which relies on LiveData
        // delivering the latest value to a new observer.
        vm.mCarGroup2Data.observe(this, Observer { result: BaseResult<Any, List<FuelCarGroupBean>> ->
            if (result.errorCode == 0) {
                if (!result.results.isNullOrEmpty()) {
                    // An empty or null result keeps the previous list, so the adapter is not
                    // updated.
                    mCarList =  result.results as ArrayList<FuelCarGroupBean>

                    for (bean in mCarList!!) {
                        for (info in bean.carSimpleListInfoList) {
                            // Each car is compared with every key, so matching is by vkey equality
                            // and duplicate keys are harmless.
                            if (!keys.isNullOrEmpty()) {
                                for (s in keys) {
                                    if (info.vkey == s) {
                                        info.isChecked = true
                                    }
                                }
                            }
                        }
                        // The group is only ever set to ticked here, never unticked, and a group
                        // with no cars counts as all ticked because all on an empty list is true.
                        if (bean.carSimpleListInfoList.all { it.isChecked }) {
                            bean.isChecked = true
                        }
                    }

                    // selectNum and total are read only after setData, so the label reflects the
                    // preselected cars.
                    mAdapter.setData(mCarList!!)
                    v.btnSure.text = StringUtil.contact("("+mAdapter.selectNum, "/", "${mAdapter.total})", resources.getString(R.string.ok))
                    if (mAdapter.selectNum != mAdapter.total) {
                        mAllSelect = false
                        v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
                    } else {
                        mAllSelect = true
                        v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
                    }
                }
            } else {
                // A non-zero errorCode leaves the list unchanged and shows the server's errorStr.
                ToastUtil.showText(mContext, result.errorStr, 2)
            }

        })
    }

    /**
     * Loading starts as soon as the base activity asks for data.
     */
    override fun initData() {
        getData()
    }

    /**
     * Applies the group tick through the adapter, then resyncs the label and the icon exactly as a
     * child click does.
     */
    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        mAdapter.updateGroup(groupPosition, checkAll)
        v.btnSure.text = StringUtil.contact("("+mAdapter.selectNum, "/", "${mAdapter.total})", resources.getString(R.string.ok))
        if (mAdapter.selectNum != mAdapter.total) {
            mAllSelect = false
            v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
        } else {
            mAllSelect = true
            v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
        }
    }

    override fun handleEvent(msg: EventMessage) {
        // Other CLICK events are ignored until the confirm button has set mBtnSave.
        if (msg.code == EventCode.CLICK && mBtnSave) {
            v.btnSure.text = StringUtil.contact("("+mAdapter.selectNum, "/", "${mAdapter.total})", resources.getString(R.string.ok))
            if (mAdapter.selectNum != mAdapter.total) {
                mAllSelect = false
                v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            } else {
                mAllSelect = true
                v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            }

            // The adapter builds the key list, and it is cast to ArrayList so it can go into the
            // Intent extra.
            val selectCarKeyList = mAdapter.selectCarKeyList
            val intent = Intent()
            intent.putStringArrayListExtra("carKeys", selectCarKeyList as ArrayList<String>)
            // Returns result code 100 with the chosen keys under the same "carKeys" name that was
            // read on entry.
            setResult(100, intent)
            finish()
            // Reset after finish so a later CLICK event cannot send the result again.
            mBtnSave = false
        }
    }

}

/*
 * Lets the user apply one setting at a time to a batch of vehicle groups, whose ids arrive in the
 * intent extra "groupIds" and are joined into mGroupIdsStr. Each setting button, and each tap on
 * the horizontal switch list, opens a TipsDialogFragment showing mGroupNums, and only its sure
 * click sends a request through GroupManagementVm. carGroupUpdate and carGroupUpdate2 take the
 * same nine arguments; each action fills one slot plus mGroupIdsStr and leaves the rest null.
 * Results come back through LiveData observers set up in initData. initView must run before
 * initClick and initData, because it creates both lateinit adapters.
 */
package brameTra.fix.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.scene.R
import brameTra.fix.adapter.GroupCarDetail2Adapter
import brameTra.fix.adapter.VehicleBatchSwitchAdapter
import brameTra.fix.dialog.HolidayDialogFragment
import brameTra.fix.model.GroupManagementHeadBean
import brameTra.fix.model.VehicleBatchSwitchBean
import brameTra.fix.vm.GroupManagementVm
import net.peldevia.bsms.databinding.ActivityCarGroupBatchSetupBinding

/**
 * 车辆组管理 (编辑车辆相关)
 */
class GroupCarBatchSetupActivity :
    BaseActivity<GroupManagementVm, ActivityCarGroupBatchSetupBinding>(), View.OnClickListener, HolidayDialogFragment.ActionListener, GroupCarDetail2Adapter.ActionListener {


    /**
     * Lists the groups from carGroupDetail. The search box filters it, and the btn_group action
     * reads its selection.
     */
    private lateinit var mAdapter: GroupCarDetail2Adapter
    /**
     * Id from the last HolidayDialogFragment pick. It stays 0 until a pick is made, and
     * btn_holiday sends whatever value it holds.
     */
    private var mHolidayVal = 0
    /**
     * Parcelable read from the intent's "holiday" extra. It is only handed back to
     * HolidayDialogFragment and may be null if the extra is missing.
     */
    private var mHolidays: GroupManagementHeadBean? = null
    /**
     * Size of the groupIds extra. Every confirmation tip formats this number into its text.
     */
    private var mGroupNums = 0

    /**车辆列表对应的车辆组ID 逗号分隔*/
    var mGroupIdsStr: String? = null

    /**
     * Builds both lists and the search watcher. It runs before initClick and initData, which
     * dereference mAdapter and mSwitchAdapter.
     */
    override fun initView() {
        setTitle(getString(R.string.edit_group))
        v.rvGroup.layoutManager = LinearLayoutManager(this)
        mAdapter = GroupCarDetail2Adapter(this)
        v.rvGroup.adapter = mAdapter
        v.etGroup.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The full current text is refiltered on every edit, so deleting all of it passes
                // an empty string to the filter.
                mAdapter.filter.filter(s.toString())
            }
        })

        // Left empty here; initData fills it with two items.
        mSwitchAdapter = VehicleBatchSwitchAdapter()
        v.rvSwitch.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        v.rvSwitch.adapter = mSwitchAdapter

        // Basic-version users lose llCountJob and view1. The other branch only shows llCountJob
        // and leaves view1 at its layout state.
        if (BaseUser.currentUser.isBasicVersion()) {
            v.llCountJob.visibility = View.GONE
            v.view1.visibility = View.GONE
        } else {
            v.llCountJob.visibility = View.VISIBLE
        }
    }

    override fun initClick() {
        v.btnHoliday.setOnClickListener(this)
        v.btnYield.setOnClickListener(this)
        v.btnAttn.setOnClickListener(this)
        v.btnOil.setOnClickListener(this)
        v.btnGroup.setOnClickListener(this)
        v.tvHolidayValue.setOnClickListener(this)
        mAdapter.setOnActionListener(this)

        // Held so the click lambda can reach supportFragmentManager when showing the dialog.
        val activity = this
        mSwitchAdapter.setOnItemClickListener { adapter1, view, position ->
            val bean = mSwitchAdapter.data[position] as VehicleBatchSwitchBean
            // Saved before the request so the mCarGroupUpdate2Data observer knows which item to
            // toggle. A second tap overwrites it, even if an earlier request is still pending.
            mCurrentSwitchPos = position
            val fragment = TipsDialogFragment()
            fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    // Only the seventh argument varies: switch item id 1 sends 1, and any other id
                    // sends 0.
                    vm.carGroupUpdate2(null, null, null, null, null, null, if (bean.id == 1) 1 else 0, mGroupIdsStr, null)
                }

            })

            val bundle = Bundle()
            if (bean.id == 1) {
                bundle.putString("tips", String.format(getString(R.string.text_9_0_0_473), mGroupNums))
            } else {
                bundle.putString("tips", String.format(getString(R.string.text_9_0_0_494), mGroupNums))
            }
            fragment.arguments = bundle
            fragment.show(activity.supportFragmentManager, "TipsDialogFragment")
        }
    }

    /**
     * Seeds the switch list, derives the group id string and count, requests group detail and
     * registers the three result observers.
     */
    override fun initData() {
        val list = ArrayList<VehicleBatchSwitchBean>()
        // Two unselected items with ids 0 and 1. The click handler maps id 1 to status 1 and
        // everything else to 0.
        list.add(VehicleBatchSwitchBean(false, getString(R.string.text_8_5_04), 0))
        list.add(VehicleBatchSwitchBean(false, getString(R.string.text_8_5_03), 1))
        mSwitchAdapter.setNewInstance(list)

        val groupIds = intent.getIntegerArrayListExtra("groupIds")
        mHolidays = intent.getParcelableExtra("holiday")
        // The "groupIds" extra must be present. If it is absent, the not-null assertion throws
        // before anything else runs.
        mGroupNums = groupIds?.size!!
        v.tvNum.text = "${mGroupNums}个分组"

        // Joins the ids with a leading comma and strips it. For example, [3, 7, 9] becomes
        // ",3,7,9" and then "3,7,9". An empty list leaves mGroupIdsStr null.
        if (!groupIds.isNullOrEmpty()) {
            val sb = StringBuilder()
            for (s in groupIds) {
                sb.append(",").append(s)
            }
            mGroupIdsStr = sb.toString()
            if (mGroupIdsStr!!.isNotEmpty())
                mGroupIdsStr = mGroupIdsStr!!.substring(1)
        }

        vm.carGroupDetail(null, false)

        // On errorCode 0, a null result or an empty authReturnList clears the adapter. A nonzero
        // errorCode leaves the current list untouched and shows nothing.
        vm.mCarGroupDetailData.observe(this) { result ->
            if (result.errorCode == 0) {
                if (result.results != null && !result.results!!.authReturnList.isNullOrEmpty()) {
                    mAdapter.setData(result.results!!.authReturnList!!)
                } else {
                    mAdapter.setData(ArrayList())
                }
            }
        }

        // Every carGroupUpdate result, success or failure, is only toasted; errorCode picks the
        // toast style.
        vm.mCarGroupUpdateData.observe(this) { result ->
            ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
        }

        // The switch item is updated only on success and only once a switch has been tapped. The
        // toast shows in both cases.
        vm.mCarGroupUpdate2Data.observe(this) { result ->
            if (result.errorCode == 0) {
                if (mCurrentSwitchPos != -1) {
                    mSwitchAdapter.updateItemSingle(mCurrentSwitchPos)
                }
            }
            ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
        }

    }

    /**
     * Every setting button shows a TipsDialogFragment first, and the network call happens only
     * inside its sure-click callback. The holiday label instead opens the picker.
     */
    override fun onClick(v: View) {
        // Each branch assigns these at most once; the tv_holiday_value branch uses its own local
        // bundle.
        val fragment: TipsDialogFragment
        val bundle: Bundle
        when (v.id) {
            net.peldevia.bsms.R.id.btn_holiday -> {
                fragment = TipsDialogFragment()
                bundle = Bundle()
                bundle.putString("tips", String.format(getString(R.string.text_9_0_0_474), mGroupNums))
                fragment.arguments = bundle
                fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        // Sends mHolidayVal in the fourth slot as it stands when sure is clicked,
                        // so a pick made while the dialog is open is included.
                        vm.carGroupUpdate(null, null, null, mHolidayVal, null, null, null, mGroupIdsStr, null)
                    }
                })
                fragment.show(supportFragmentManager, "TipsDialogFragment")
            }
            net.peldevia.bsms.R.id.btn_attn -> {
                // The radio state is captured when the button is clicked, so changing the radio
                // while the dialog is open does not change the value sent.
                val status = if (this.v.rbCountAttnY.isChecked) 1 else 0
                fragment = TipsDialogFragment()
                fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        vm.carGroupUpdate(null, null, null, null, status, null, null, mGroupIdsStr, null)
                    }
                })
                bundle = Bundle()
                if (status == 1) {
                    bundle.putString("tips", String.format(getString(R.string.text_9_0_0_477), mGroupNums))
                } else {
                    bundle.putString("tips", String.format(getString(R.string.text_9_0_0_478), mGroupNums))
                }
                fragment.arguments = bundle

                fragment.show(supportFragmentManager, "TipsDialogFragment")
            }
            net.peldevia.bsms.R.id.btn_oil -> {
                // Same pattern as btn_attn, but it reads rbMouthGasY and sends the status in the
                // sixth slot.
                val status = if (this.v.rbMouthGasY.isChecked) 1 else 0
                fragment = TipsDialogFragment()
                fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        vm.carGroupUpdate(null, null, null, null, null, status, null, mGroupIdsStr, null)
                    }
                })
                bundle = Bundle()
                if (status == 1) {
                    bundle.putString("tips", String.format(getString(R.string.text_9_0_0_479), mGroupNums))
                } else {
                    bundle.putString("tips", String.format(getString(R.string.text_9_0_0_480), mGroupNums))
                }
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "TipsDialogFragment")
            }
            net.peldevia.bsms.R.id.btn_yield -> {
                // Same pattern, but it reads rbCountJobY and sends the status in the third slot.
                val status = if (this.v.rbCountJobY.isChecked) 1 else 0
                fragment = TipsDialogFragment()
                fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        vm.carGroupUpdate(null, null, status, null, null, null, null, mGroupIdsStr, null)
                    }
                })
                bundle = Bundle()
                if (status == 1) {
                    bundle.putString("tips", String.format(getString(R.string.text_9_0_0_475), mGroupNums))
                } else {
                    bundle.putString("tips", String.format(getString(R.string.text_9_0_0_476), mGroupNums))
                }
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "TipsDialogFragment")
            }
            net.peldevia.bsms.R.id.btn_group -> {
                // Nothing is selected: a toast is shown and no dialog opens.
                val selectCarGroupIds = mAdapter.getSelectCarGroupIds()
                if (selectCarGroupIds.isEmpty()) {
                    ToastUtil.showText(this, getString(R.string.text_9_0_0_247), 3)
                    return
                }
                fragment = TipsDialogFragment()
                fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        // The selection is read again at confirm time. A full selection sends "0"
                        // in place of the id list.
                        vm.carGroupUpdate(null, null, null, null, null, null, null, mGroupIdsStr,
                            if (mAdapter.isAllSelect()) "0" else mAdapter.getSelectCarGroupIds())
                    }
                })
                bundle = Bundle()
                bundle.putString("tips", String.format(getString(R.string.text_9_0_0_481), mGroupNums))
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "TipsDialogFragment")
            }
            net.peldevia.bsms.R.id.tv_holiday_value -> {
                //选择节假日
                val dialog = HolidayDialogFragment()
                dialog.setOnHolidayClickListener(this)
                val bundle1 = Bundle()
                // Passes the intent's holiday data, possibly null, back into the picker.
                bundle1.putParcelable("holiday", mHolidays)
                dialog.arguments = bundle1
                dialog.show(supportFragmentManager, "HolidayDialogFragment")
            }
        }
    }

    /**
     * Updates only the label and mHolidayVal; nothing is sent until btn_holiday is confirmed.
     */
    override fun onHolidayClick(holidayVal: GroupManagementHeadBean.Holidays) {
        v.tvHolidayValue.text = holidayVal.value
        mHolidayVal = holidayVal.id
    }


    /**
     * Forwards the header tap to mAdapter.updateItem with its group position.
     */
    override fun onHeadChildClick(groupPosition: Int) {
        mAdapter.updateItem(groupPosition)
    }

    /**
     * Declared last but created in initView, before initClick registers its listener.
     */
    private lateinit var mSwitchAdapter: VehicleBatchSwitchAdapter
    /**
     * -1 means no switch item has been tapped yet, which the update2 observer checks.
     */
    private var mCurrentSwitchPos: Int = -1
}

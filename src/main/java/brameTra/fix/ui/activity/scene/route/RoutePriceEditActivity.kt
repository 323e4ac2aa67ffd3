/*
 * Loads price-adjustment rows for one id and type over a chosen date range, shows them in a
 * grouped, expandable list with per-row and select-all checkboxes, and submits the selected
 * prices. initView reads the intent extras and builds the adapter, and initData then attaches
 * observers to RouteVm's list and update results. Picking dates through DatesActivity triggers
 * getData. save gathers the selected rows into a RoutePriceEditDialogFragment, and that dialog's
 * onSureClick calls priceAdjustUpdate, whose success reloads the list. Nothing is requested until
 * both range ends are set.
 */
package brameTra.fix.ui.activity.scene.route

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import java.math.BigDecimal
import java.math.RoundingMode
import brameTra.fix.adapter.route.RoutePriceEditAdapter
import brameTra.fix.dialog.RoutePriceEditDialogFragment
import brameTra.fix.dialog.SelectRoutePriceItemDialogFragment
import brameTra.fix.model.RoutePriceEditBean
import brameTra.fix.model.RoutePriceEditCommitBean
import brameTra.fix.model.RoutePriceItemBean
import brameTra.fix.vm.RouteVm
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityRoutePriceEditBinding

class RoutePriceEditActivity : BaseActivity<RouteVm, ActivityRoutePriceEditBinding>(), View.OnClickListener, RoutePriceEditAdapter.ActionListener, RoutePriceEditDialogFragment.ActionListener {

    private lateinit var mAdapter: RoutePriceEditAdapter
    /**
     * Mirrors the select-all icon. It is reset on every successful load and recomputed after each
     * group or child toggle by comparing the selected count with the total.
     */
    private var mAllSelect = false

    /**
     * Type 1 or 2 picks the title and name prefix in initView, and the same value goes to the
     * adapter, the query, the update and the dialog. Any other value leaves the title unset.
     */
    private var mType = 0
    private var mId = 0
    /**
     * The range returned by the date picker. getData and onSureClick both require both ends to be
     * non-empty before they send anything.
     */
    private var mTimeFrom: String? = null
    private var mTimeTo: String? = null
    /**
     * Rows from the last successful load, minus those with id 0. It is refilled in place and
     * handed to the adapter.
     */
    private val list: ArrayList<RoutePriceEditBean> = arrayListOf()
    /**
     * Registered as a field initializer because a result launcher must be registered before the
     * activity reaches STARTED.
     */
    private var mActivityStart: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data

                mTimeFrom = intent?.getStringExtra("dateFrom")
                mTimeTo = intent?.getStringExtra("dateTo")

                // The label is shown only when both ends are present. Otherwise it is cleared,
                // getData sends no request, and the list keeps its previous rows.
                if (!mTimeFrom.isNullOrEmpty()) {
                    if (!mTimeTo.isNullOrEmpty()) {
                        v.tvDate.text = StringUtil.contact(mTimeFrom, getString(com.dorrora.scene.R.string.to), mTimeTo)
                    } else {
                        v.tvDate.text = ""
                    }
                } else {
                    v.tvDate.text = ""
                }
                getData()
            }
        }

    override fun initView() {
        mId = intent.getIntExtra("id", 0)
        val name = intent.getStringExtra("name")

        mType = intent.getIntExtra("type", 0)
        if (mType == 1) {
            setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_192))
            v.tvName.text = StringUtil.contact(getString(com.dorrora.scene.R.string.text_8_13_1_32), name)
        } else if (mType == 2) {
            setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_193))
            v.tvName.text = StringUtil.contact(getString(com.dorrora.common.R.string.text_8_14_0_06), name)
        }

        // Shows a zero count until the first load replaces it with jobCount.
        v.tvTotal.text = StringUtil.contact("共查询到产量", "0", "车")

        v.rvList.layoutManager = LinearLayoutManager(this)
        mAdapter = RoutePriceEditAdapter(this, mType)
        mAdapter.setOnActionListener(this)
        v.rvList.adapter = mAdapter

        // Adds 1 dp gray dividers to the grouped list. The middle pair is given zero size and no
        // drawable.
        val decoration = GroupedLinearItemDecoration(
            mAdapter,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(this, com.dorrora.scene.R.drawable.gray_divider),
            0,
            null,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(this, com.dorrora.scene.R.drawable.gray_divider)
        )
        v.rvList.addItemDecoration(decoration)

    }

    override fun initClick() {
        v.tvDate.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)

        // Tapping a group header toggles it between expanded and collapsed.
        mAdapter.setOnHeaderClickListener{
            _, _, groupPosition ->
            if (mAdapter.isExpand(groupPosition)){
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }

        v.btnAll.setOnClickListener {
            // Passes the value from before the flip and then flips it, so the icon follows the new
            // value. For example, false goes to allSelect(false), the flag becomes true, and the
            // selected icon is shown.
            mAdapter.allSelect(mAllSelect)
            mAllSelect = !mAllSelect
            if (mAllSelect){
                v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
            } else {
                v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
            }
        }
    }

    override fun initData() {
        // On errorCode 0, takes the count from extraInfo when present, resets select-all, and
        // keeps only rows whose id is not 0. A null or empty result gives the adapter an empty
        // list. Any other code shows a toast.
        vm.mPriceAdjustListData.observe(this) { data ->
            if (data.errorCode == 0) {
                data.extraInfo?.let {
                    v.tvTotal.text = StringUtil.contact("共查询到产量", it.jobCount.toString(), "车")
                }

                val results = data.results
                list.clear()
                mAllSelect = false
                v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
                if (!results.isNullOrEmpty()) {
                    for (bean in results) {
                        if (bean.id != 0) {
                            list.add(bean)
                        }
                    }
                }
                mAdapter.setData(list)
            } else {
                ToastUtil.showTextApi(this,data.errorStr,data.errorCode)
            }
        }

        // The toast appears whether the update succeeds or fails. On success the list is reloaded
        // for the same range, which also resets the selection.
        vm.mPriceAdjustUpdateData.observe(this) { data ->
            if (data.errorCode == 0) {
                getData()
            }
            ToastUtil.showTextApi(this,data.errorStr,data.errorCode)
        }
    }

    private fun getData() {
        if (!mTimeFrom.isNullOrEmpty() && !mTimeTo.isNullOrEmpty()) {
            vm.priceAdjustList(mTimeFrom!!, mTimeTo!!, mId, mType)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_date -> {
                // Passes the current range so the picker can start from it, with isSingle false
                // for a two-date choice.
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mTimeFrom)
                intent.putExtra("dateTo", mTimeTo)
                mActivityStart.launch(intent)
            }
            R.id.btn_save -> save()
        }
    }

    private fun save() {
        val groupDatas = mAdapter.getSelectList()
        // With nothing selected, a toast is shown and no dialog opens.
        if (groupDatas.isNullOrEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_594), 3)
            return
        }

        val list: ArrayList<RoutePriceEditCommitBean> = arrayListOf()
        for (datas in groupDatas) {
            // Looks up the job count by a "unit_inOut" key, so unit 3 with inOut 1 reads "3_1". A
            // missing key counts as 0.
            val num = datas.selectWithJobCount[StringUtil.contact(datas.unit.toString(), "_", datas.inOut.toString())] ?: 0
            // Rounds the price to two decimals, half up, so 12.345 becomes 12.35.
            val decimal = BigDecimal.valueOf(datas.price).setScale(2, RoundingMode.HALF_UP)
            val bean = RoutePriceEditCommitBean(
                datas.groupId,
                datas.groupName,
                decimal.toDouble(),
                datas.unit,
                datas.unitName,
                datas.inOut,
                datas.inOutName,
                num
            )
            list.add(bean)
        }
        // This activity is the dialog's listener, so confirming the dialog lands in onSureClick
        // with the current range and type.
        val dialog = RoutePriceEditDialogFragment()
        val bundle = Bundle()
        bundle.putParcelableArrayList("list", list)
        bundle.putString("date", StringUtil.contact(mTimeFrom, getString(com.dorrora.scene.R.string.to), mTimeTo))
        bundle.putInt("type", mType)
        dialog.arguments = bundle
        dialog.setOnActionListener(this)
        dialog.show(supportFragmentManager, "RoutePriceEditDialogFragment")
    }

    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        mAdapter.updateGroup(groupPosition, checkAll)

        // Select-all turns on only when the selected count equals the total.
        if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
            mAllSelect = false
            v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
        } else {
            mAllSelect = true
            v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
        }

    }

    override fun onChildSelectClick(groupPosition: Int, childPosition: Int) {
        val datas = mAdapter.getData()[groupPosition].subInfos[childPosition]
        // Passes whether the child is currently marked selected (isSelected == 1) to the adapter.
        mAdapter.updateChildItem(groupPosition, childPosition, datas.isSelected == 1)

        if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
            mAllSelect = false
            v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
        } else {
            mAllSelect = true
            v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
        }

    }

    override fun onUnitClick(groupPosition: Int, childPosition: Int) {
        val datas = mAdapter.getData()[groupPosition].subInfos[childPosition]
        val list: ArrayList<RoutePriceItemBean> = arrayListOf()
        if (!datas.unitSelectList.isNullOrEmpty()) {
            for (bean in datas.unitSelectList!!) {
                // Marks the option matching the child's current unit as checked.
                list.add(RoutePriceItemBean(bean.id, bean.name, bean.id == datas.unit))
            }
        }
        // A single unit option leaves nothing to choose
        if (list.size < 2) return

        val dialog = SelectRoutePriceItemDialogFragment()
        val bundle = Bundle()
        bundle.putParcelableArrayList("list", list)
        bundle.putInt("isUnit", 1)
        dialog.arguments = bundle
        dialog.setOnActionListener(object : SelectRoutePriceItemDialogFragment.ActionListener {
            // The chosen id is written back into the same child through the adapter.
            override fun onItemClick(bean: RoutePriceItemBean) {
                mAdapter.updateChildUnit(groupPosition, childPosition, bean.id)
            }

        })
        dialog.show(supportFragmentManager, "SelectRoutePriceItemDialogFragment")

    }

    override fun onIncomeClick(groupPosition: Int, childPosition: Int) {
        val datas = mAdapter.getData()[groupPosition].subInfos[childPosition]
        val list: ArrayList<RoutePriceItemBean> = arrayListOf()
        // Builds in/out options in the same way, checking the current inOut. No minimum option
        // count is applied before the dialog opens.
        if (!datas.inOrOutSelectList.isNullOrEmpty()) {
            for (bean in datas.inOrOutSelectList!!) {
                list.add(RoutePriceItemBean(bean.id, bean.name, bean.id == datas.inOut))
            }
        }

        val dialog = SelectRoutePriceItemDialogFragment()
        val bundle = Bundle()
        bundle.putParcelableArrayList("list", list)
        bundle.putInt("isUnit", 0)
        dialog.arguments = bundle
        dialog.setOnActionListener(object : SelectRoutePriceItemDialogFragment.ActionListener {
            override fun onItemClick(bean: RoutePriceItemBean) {
                mAdapter.updateChildIncome(groupPosition, childPosition, bean.id)
            }

        })
        dialog.show(supportFragmentManager, "SelectRoutePriceItemDialogFragment")
    }

    /**
     * Receives the JSON built by the confirmation dialog and sends it with the same range, id and
     * type. The result comes back through mPriceAdjustUpdateData.
     */
    override fun onSureClick(jsonStr: String) {
        if (!mTimeFrom.isNullOrEmpty() && !mTimeTo.isNullOrEmpty()) {
            vm.priceAdjustUpdate(mTimeFrom!!, mTimeTo!!, mId, jsonStr, mType)
        }
    }
}

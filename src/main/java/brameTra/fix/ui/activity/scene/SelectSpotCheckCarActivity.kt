/*
 * Shows a grouped, expandable list of vehicles with a search box, per-car, per-group and
 * select-all toggles, and hands the chosen vehicle keys back to the caller. initData calls
 * getData, which requests the groups from SignVm, observes the reply, pre-checks cars whose vkey
 * arrived in the "carKeys" extra and passes the list to the adapter. After each selection change
 * the adapter's counts rebuild the "(selected/total)" confirm label and the select-all icon, and
 * mAllSelect mirrors that icon. Pressing confirm only sets mBtnSave and clears the filter; the
 * keys are returned later, when handleEvent sees a CLICK event while that flag is set.
 */
package brameTra.fix.ui.activity.scene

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
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivitySelectSpotCheckCarBinding
import com.dorrora.scene.model.SpotCheckCarGroupBean
import com.dorrora.scene.vm.SignVm
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import brameTra.fix.adapter.SelectSpotCheckCarAdapter

class SelectSpotCheckCarActivity :
    BaseActivity<SignVm, ActivitySelectSpotCheckCarBinding>(),
    SelectSpotCheckCarAdapter.IOnGroupSelectClickListener {

    /**
     * True when every car is selected; kept in step with imgStatus after each change and read by
     * btnAll to pick what to pass to allSelect.
     */
    private var mAllSelect = false
    /**
     * Sent with the group request; this class never reassigns it, so the request always carries
     * its initial value.
     */
    private var mKeyWord = ""
    /**
     * Created on first access in initView; the activity also registers itself there for group
     * checkbox callbacks.
     */
    private val mAdapter: SelectSpotCheckCarAdapter by lazy {
        SelectSpotCheckCarAdapter(this)
    }

    /**
     * Replaced by the server result; its cars' isChecked flags are set here before the list
     * reaches the adapter.
     */
    private var mCarList: ArrayList<SpotCheckCarGroupBean> = arrayListOf()
    /**
     * Gates handleEvent so that CLICK events arriving without a confirm press are ignored; cleared
     * after the result is sent.
     */
    private var mBtnSave : Boolean = false

    override fun initView() {
        setTitle(getString(R.string.select_vehicle))
        val rvCarGroup = findViewById<RecyclerView>(net.peldevia.bsms.R.id.rv_car_group)
        rvCarGroup.layoutManager = LinearLayoutManager(this)
        rvCarGroup.adapter = mAdapter
        mAdapter.setOnGroupSelectClickListener(this)

        v.etCarNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Reacts only when the field becomes empty: the filter is reset to show everything and
            // the icon is resynced. Typed text filters nothing until btnSearch is pressed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s.toString())) {
                    mAdapter.filter.filter("")
                    if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                        mAllSelect = false
                        v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
                    } else {
                        mAllSelect = true
                        v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // 1dp gray dividers through the grouped adapter; the middle size/drawable pair is 0 and
        // null, so that slot draws nothing.
        rvCarGroup.addItemDecoration(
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
        // Tapping a group header toggles it between expanded and collapsed.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition);
            } else {
                mAdapter.expandGroup(groupPosition);
            }
        }

        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val group = mAdapter.getData()[groupPosition] as SpotCheckCarGroupBean
            val list = group.getCarSimpleListInfoList()[childPosition]
            // Passes the child's current isChecked; the adapter decides the new state. With 3 of
            // 10 cars selected, the label becomes "(3" + "/" + "10)" followed by the ok string.
            mAdapter.updateChildItem(groupPosition,childPosition, list.isChecked)
            v.btnSure.text =  StringUtil.contact(
                "(" + mAdapter.getSelectNum(),
                "/",
                mAdapter.getTotal().toString() + ")",
                getString(R.string.ok)
            )

            // With 10 of 10 selected, the icon shows selected and mAllSelect becomes true, so the
            // next btnAll press passes true.
            if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                mAllSelect = false
                v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            } else {
                mAllSelect = true
                v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            }
        }

        v.btnAll.setOnClickListener {
            // The adapter receives the value from before the flip: if mAllSelect is false,
            // allSelect(false) runs, then mAllSelect becomes true and the selected icon is shown.
            mAdapter.allSelect(mAllSelect)

            mAllSelect = !mAllSelect
            if (mAllSelect) {
                v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            } else {
                v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            }

            v.btnSure.text =
               StringUtil.contact(
                   "(" + mAdapter.getSelectNum(),
                   "/",
                   mAdapter.getTotal().toString() + ")",
                   getString(R.string.ok)
               )
        }

        // Filtering by car number happens only on this explicit press.
        v.btnSearch.setOnClickListener {
            val filterStr = v.etCarNum.text.toString()
            mAdapter.filter.filter(filterStr)
        }

         // Confirm only arms mBtnSave and clears the search; the result itself is returned in
         // handleEvent.
         v.btnSure.setOnClickListener {
             mBtnSave =true
             v.etCarNum.setText("")
             mAdapter.filter.filter("")

         }
    }


    private fun getData() {
        // The request is sent before the observer below is attached.
        vm.selectCarListByGroup(mKeyWord,false)

        // Keys chosen on an earlier visit; if the extra is null, no car is pre-checked.
        val carKeys  = intent.getStringArrayListExtra("carKeys")
        vm.mCarGroupData.observe(this) {
            if (it.errorCode == 0) {
                // A successful reply with null or empty results leaves the adapter and labels
                // unchanged and shows no toast.
                if (it.results != null && it.results.isNotEmpty()) {
                    mCarList = it.results as ArrayList<SpotCheckCarGroupBean>

                    for(carInfo in mCarList){
                        for(item in carInfo.getCarSimpleListInfoList()){

                            // Each car's vkey is compared with every passed key; the loop only
                            // ever sets true, so duplicate keys do no harm.
                            carKeys?.let {e ->
                                for(keys in carKeys){
                                    if(item.vkey == keys){
                                        item.isChecked = true
                                    }
                                }
                            }
                        }

                        // all() is true for an empty list, so a group without cars is marked
                        // checked as well; nothing here clears the group flag.
                        val isSelectAll = carInfo.getCarSimpleListInfoList().all { item->  item.isChecked }

                        if(isSelectAll){
                            carInfo.isChecked = true
                        }
                    }

                    mAdapter.setData(mCarList)
                    v.btnSure.text = StringUtil.contact(
                        "(" + mAdapter.getSelectNum(),
                        "/",
                        mAdapter.getTotal().toString() + ")",
                        getString(R.string.ok)
                    )

                    if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                        mAllSelect = false
                        v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
                    } else {
                        mAllSelect = true
                        v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
                    }
                }
            } else {
                // Failures surface only as a toast of errorStr; the list stays as it was.
                ToastUtil.showText(mContext, it.errorStr, 2)
            }
        }
    }

    override fun initData() {
        getData()
    }

    /**
     * Adapter callback for a group checkbox; after the update it refreshes the label and icon the
     * same way as a child click does.
     */
    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        mAdapter.updateGroup(groupPosition, checkAll)

        v.btnSure.text = StringUtil.contact(
            "(" + mAdapter.getSelectNum(),
            "/",
            mAdapter.getTotal().toString() + ")",
            getString(R.string.ok)
        )

        if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
            mAllSelect = false
            v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
        } else {
            mAllSelect = true
            v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
        }
    }

    /**
     * Runs only after a confirm press. It refreshes the label and icon, then returns the selected
     * keys under "carKeys" (the same key read on entry) with result code 100. mBtnSave is reset
     * after finish() because finish() does not stop this method.
     */
    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.CLICK && mBtnSave) {
            v.btnSure.text =  StringUtil.contact(
                "(" + mAdapter.getSelectNum(),
                "/",
                mAdapter.getTotal().toString() + ")",
                getString(R.string.ok)
            )

            if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                mAllSelect = false
                v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            } else {
                mAllSelect = true
                v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            }
            val selectCarList = mAdapter.getSelectCarKeyList()
            val intent = Intent()
            intent.putStringArrayListExtra("carKeys",selectCarList as ArrayList<String>)
            setResult(100,intent)
            finish()
            mBtnSave = false
        }
    }

}

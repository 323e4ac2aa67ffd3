/*
 * Lets the user tick cars in a grouped, expandable list and sends the chosen car keys to
 * CarVsActivity, keeping mSelectCarList and the adapter's checked flags in step. initData asks the
 * view model for grouped cars, and the observer loads them and pre-checks the car named by the
 * "carKey" extra. Child taps, group taps and select-all each change the adapter first, then the
 * key list, then refresh the "(selected/total)" button label and the select-all icon. The confirm
 * button only sets mBtnSave; the launch happens later, in handleEvent on a CLICK event.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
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
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import brameTra.fix.adapter.SelectVsCarAdapter
import net.peldevia.bsms.R

/**
 * Picks up to five cars, grouped, and opens the comparison screen with them.
 */
class SelectVsCarActivity : BaseActivity<MaintainRemindViewModel, ActivityMaintainCarsSetBinding>(), SelectVsCarAdapter.IOnGroupSelectClickListener {
    /**
     * True when the adapter's selectNum equals its total, matching the select-all icon; btnAll
     * passes the old value to allSelect before flipping it.
     */
    private var mAllSelect = false
    /**
     * Set by the confirm button and cleared on every CLICK event, so a CLICK event launches the
     * comparison only when a confirm press came before it.
     */
    private var mBtnSave = false
    /**
     * Sent as the search keyword to selectCarListByGroup; nothing in this class changes it from
     * empty.
     */
    private var mKeyWord = ""
    private val mAdapter by lazy { SelectVsCarAdapter(this@SelectVsCarActivity) }
    private var mCarList: ArrayList<MaintainCarGroupBean> = arrayListOf()
    /**
     * Keys of the chosen cars, in the order they were picked; checked against the limit of five
     * and sent as the "carKeys" extra.
     */
    private var mSelectCarList: ArrayList<String> = arrayListOf()
    /**
     * Only result code 100 is handled; the returned "carKeys" list replaces the local selection
     * and the checkboxes are rebuilt from it.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == 100) {
                val carKeys = data?.getStringArrayListExtra("carKeys")
                mSelectCarList = carKeys!!
                // An empty returned list clears every checkbox; otherwise a car is checked only if
                // its vkey is in the list, so a return of [A, C] for a group holding A, B and C
                // checks A and C.
                if (carKeys.isNullOrEmpty()) {
                    mCarList.forEach {
                        it.carSimpleListInfoList.forEach { list ->
                            list.isChecked = false
                        }
                    }
                    mAdapter.setData(mCarList)
                } else {
                    mCarList.forEach {
                        it.carSimpleListInfoList.forEach { list ->
                            list.isChecked = mSelectCarList.indexOf(list.vkey) >= 0
                        }
                    }
                    mAdapter.setData(mCarList)
                }
                // With 2 of 7 cars selected, the label reads "(2/7)" followed by the ok string.
                v.btnSure.text = StringUtil.contact(
                    "(" + mAdapter.selectNum, "/",
                    mAdapter.total.toString() + ")", getString(com.dorrora.scene.R.string.ok)
                )
                if (mAdapter.selectNum != mAdapter.total) {
                    mAllSelect = false
                    v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
                } else {
                    mAllSelect = true
                    v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
                }
            }
        }

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_86))
        // The list is found by id instead of through the binding.
        val recycleView = findViewById<RecyclerView>(R.id.rv_car_group)
        recycleView.layoutManager = LinearLayoutManager(this)
        recycleView.adapter = mAdapter
        mAdapter.setOnGroupSelectClickListener(this)
        v.etCarNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Only clearing the box resets the filter; typed text is applied only when the
                // search button is pressed.
                if (TextUtils.isEmpty(s.toString())){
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

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Adds 1dp gray dividers through the grouped decoration; one divider slot gets zero size
        // and no drawable.
        recycleView.addItemDecoration(
            GroupedLinearItemDecoration(
                mAdapter, DpUtil.dp2px(1),
                ContextCompat.getDrawable(
                    this,
                    com.dorrora.scene.R.drawable.gray_divider
                ), 0,
                null, DpUtil.dp2px(1), ContextCompat.getDrawable(
                    this,
                    com.dorrora.scene.R.drawable.gray_divider
                )
            )
        )
    }

    override fun initClick() {
        // Tapping a header opens or closes that group.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }

        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val item = mAdapter.data[groupPosition] as MaintainCarGroupBean
            val child = item.carSimpleListInfoList[childPosition]
            // Checking a sixth car is refused with a toast, while unchecking is always allowed;
            // with five keys held, tapping an unchecked car changes nothing.
            if (mSelectCarList.size >= 5 && !child.isChecked) {
                ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_88), 3)
                return@setOnChildClickListener
            }
            // The branch below reads child.isChecked after this call, so it depends on the adapter
            // having flipped that flag.
            mAdapter.updateChildItem(groupPosition, childPosition, child.isChecked)
            if (child.isChecked) {
                mSelectCarList.add(child.vkey)
            } else {
                mSelectCarList.remove(child.vkey)
            }
            v.btnSure.text = StringUtil.contact(
                "(" + mAdapter.selectNum, "/",
                mAdapter.total.toString() + ")", getString(com.dorrora.scene.R.string.ok)
            )
            if (mAdapter.selectNum != mAdapter.total) {
                mAllSelect = false
                v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
            } else {
                mAllSelect = true
                v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
            }
        }

        v.btnAll.setOnClickListener {
            // A false return from allSelect means the adapter refused; the limit toast shows and
            // neither the flag nor the list changes.
            if (!mAdapter.allSelect(mAllSelect)) {
                ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_88), 3)
                return@setOnClickListener
            }
            mAllSelect = !mAllSelect
            val all = arrayListOf<MaintainCarGroupBean.CarSimpleListInfoList>()
            if (mAllSelect) {
                for (data in mAdapter.data) {
                    val mList = data as MaintainCarGroupBean
                    for (infoList in mList.carSimpleListInfoList) {
                        all.add(infoList)
                    }
                }
                // Only keys not already held are added, so there are no duplicates: with [A] held
                // and cars A and B shown, the list becomes [A, B].
                mSelectCarList.addAll(all.map { it.vkey }.filter { mSelectCarList.indexOf(it) == -1 })
                v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
            } else {
                // Deselecting clears the whole key list, not only the cars shown.
                mSelectCarList.clear()
                v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
            }
            v.btnSure.text = StringUtil.contact(
                "(" + mAdapter.selectNum, "/",
                mAdapter.total.toString() + ")", getString(com.dorrora.scene.R.string.ok)
            )
        }

        v.btnSearch.setOnClickListener {
            val str = v.etCarNum.text.toString()
            // The filter changes only what is shown; mSelectCarList stays as it is.
            mAdapter.filter.filter(str)
        }

        v.btnSure.setOnClickListener {
            // The flag is read by handleEvent; clearing the text and the filter shows the full
            // list again before the comparison opens.
            mBtnSave = true
            v.etCarNum.setText("")
            mAdapter.filter.filter("")
        }
    }

    private fun getData() {
        // The request goes out before the observer is attached, and the observer is added again on
        // each call to getData.
        vm.selectCarListByGroup(mKeyWord,false)
        vm.mCarGroupData.observe(this) {
            if (it.errorCode == 0) {
                // Empty or null results leave the list, the label and the icon untouched, with no
                // toast.
                if (it.results == null || it.results.isEmpty()) {
                    return@observe
                }
                mCarList = it.results as ArrayList<MaintainCarGroupBean>
                for (data in mCarList) {
                    for (infoList in data.carSimpleListInfoList) {
                        // The extra is read for each car; the one matching car is checked and its
                        // key is added.
                        val carKey = intent.getStringExtra("carKey")
                        if (infoList.vkey == carKey) {
                            infoList.isChecked = true
                            mSelectCarList.add(carKey!!)
                        }
                    }
                }
                mAdapter.setData(mCarList)
                v.btnSure.text = StringUtil.contact(
                    "(" + mAdapter.selectNum, "/",
                    mAdapter.total.toString() + ")", getString(com.dorrora.scene.R.string.ok)
                )
                if (mAdapter.selectNum != mAdapter.total) {
                    mAllSelect = false
                    v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
                } else {
                    mAllSelect = true
                    v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
                }
            } else {
                // Any non-zero errorCode shows the server's errorStr.
                ToastUtil.showText(mContext, it.errorStr, 2)
            }
        }
    }

    override fun initData() {
        getData()
    }


    /**
     * checkAll true unchecks the group's cars; false checks them, but first counts only the keys
     * not yet held. For example, with 3 keys held and a group of 4 where 1 is already held, 3 + 3
     * = 6 is over five, so the tap is refused.
     */
    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        val item = mAdapter.data[groupPosition] as MaintainCarGroupBean
        val carKeys = item.carSimpleListInfoList.map { it.vkey }
        if (!checkAll) {
            val vKeys = arrayListOf<String>()
            for (carKey in carKeys) {
                if (mSelectCarList.indexOf(carKey) == -1) {
                    vKeys.add(carKey)
                }
            }
            if (mSelectCarList.size + vKeys.size > 5) {
                ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_88), 3)
                return
            }
            // Even under the limit, the adapter can still refuse, and it gets the same toast.
            if (!mAdapter.updateGroup(groupPosition, checkAll)) {
                ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_88), 3)
                return
            }
        } else {
            // Unchecking is never refused, so the return value is ignored here.
            mAdapter.updateGroup(groupPosition, checkAll)
        }
        v.btnSure.text = StringUtil.contact(
            "(" + mAdapter.selectNum, "/",
            mAdapter.total.toString() + ")", getString(com.dorrora.scene.R.string.ok)
        )
        // The key list follows the adapter: it drops the group's keys when unchecking and adds the
        // missing ones when checking.
        if (checkAll) {
            for (carKey in carKeys) {
                if (mSelectCarList.indexOf(carKey) >= 0) {
                    mSelectCarList.remove(carKey)
                }
            }
        } else {
            for (carKey in carKeys) {
                if (mSelectCarList.indexOf(carKey) == -1) {
                    mSelectCarList.add(carKey)
                }
            }
        }
        if (mAdapter.selectNum != mAdapter.total) {
            mAllSelect = false
            v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
        } else {
            mAllSelect = true
            v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
        }
    }

    /**
     * FINISH_ACTIVITY closes the screen; CLICK ends the confirm flow started by btnSure.
     */
    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.FINISH_ACTIVITY -> {
                finish()
            }
            EventCode.CLICK -> {
                // Without a prior confirm press, a CLICK only resets the flag.
                if (mBtnSave) {
                    if (mAdapter.selectNum != mAdapter.total) {
                        mAllSelect = false
                        v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
                    } else {
                        mAllSelect = true
                        v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
                    }
                    v.btnSure.text = StringUtil.contact(
                        "(" + mAdapter.selectNum, "/",
                        mAdapter.total.toString() + ")", getString(com.dorrora.scene.R.string.ok)
                    )
                    // An empty selection shows a prompt instead of launching.
                    if (mSelectCarList.isEmpty()) {
                        ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_87), 3)
                        return
                    }
                    // More than five keys shows the limit toast and stops the launch.
                    if (mSelectCarList.size > 5) {
                        ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_88), 3)
                        return
                    }

                    val intent = Intent(this, CarVsActivity::class.java)
                    // The live list object is put into the extra; the result callback later
                    // replaces the reference with the returned list.
                    intent.putStringArrayListExtra("carKeys", mSelectCarList)
                    mStartActivity.launch(intent)
                }
                // The flag is reset on every CLICK, so each confirm press leads to at most one
                // launch.
                mBtnSave = false
            }
            else -> {}
        }
    }
}

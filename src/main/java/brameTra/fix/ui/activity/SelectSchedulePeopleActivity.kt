/*
 * Lets the user pick crew members, grouped under vehicles, and returns the picks to the caller.
 * initView wires the grouped adapter, the search box and the dividers, then getData asks
 * CrewSchedulingVm for the list and observes mPeopleData. When results arrive, entries passed in
 * under the "selectBean" extra are matched by vkey and checked before the adapter is filled.
 * Header, child, group-select and modify actions all go through SelectPeopleAdapter, and each
 * selection change rewrites the confirm button's count label. Confirming checks the selection and
 * hands it back under the same "selectBean" key.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import brameTra.fix.adapter.SelectPeopleAdapter
import brameTra.fix.dialog.SelectSchedulePeopleDialogFragment
import brameTra.fix.model.SchedulePeopleBean
import brameTra.fix.model.ScheduleUserBean
import brameTra.fix.vm.CrewSchedulingVm
import net.peldevia.bsms.databinding.ActivitySelectSchedulePeopleBinding

/**
 * 选择司乘人员
 */
class SelectSchedulePeopleActivity :
    BaseActivity<CrewSchedulingVm, ActivitySelectSchedulePeopleBinding>(),
    SelectPeopleAdapter.ActionListener {

    /**
     * Created on first access in initView; the activity is also registered on it as the
     * ActionListener that receives group-select and modify callbacks.
     */
    private val mAdapter: SelectPeopleAdapter by lazy {
        SelectPeopleAdapter(this)
    }

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_99))
        v?.rvPeople?.layoutManager = LinearLayoutManager(this)
        v?.rvPeople?.adapter = mAdapter
        mAdapter.setOnActionListener(this)
        v?.etPeople?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Only an emptied box resets the filter here, so clearing the text shows the full list
            // again; a non-empty query is applied only when btnSearch is pressed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s.toString())) {
                    mAdapter.filter.filter("")
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        getData()

        val decoration = GroupedLinearItemDecoration(
            mAdapter,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(this, com.dorrora.scene.R.drawable.gray_divider),
            0,
            null,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(this, com.dorrora.scene.R.drawable.gray_divider)
        )
        v?.rvPeople?.addItemDecoration(decoration)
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
            val group = mAdapter.getData()[groupPosition] as SchedulePeopleBean
            val children = group.subList[childPosition]
            mAdapter.updateChildItem(groupPosition, childPosition, children.isChecked)
            // The label pieces are "(" plus the selected count, "/", the total plus ")", and the
            // OK text; with 2 of 5 members selected they are "(2", "/", "5)" and the OK string.
            v?.btnSure?.text = StringUtil.contact(
                "(" + mAdapter.getSelectNum(),
                "/",
                mAdapter.getTotal().toString() + ")",
                this.getString(com.dorrora.scene.R.string.ok)
            )
        }
        v?.btnSearch?.setOnClickListener {
            val filterStr: String = v?.etPeople?.text.toString()
            mAdapter.filter.filter(filterStr)
        }

        v?.btnSure?.setOnClickListener {
            // The cast gives the ArrayList type that putParcelableArrayListExtra takes below.
            val selectList = mAdapter.getSelectUserList() as ArrayList<SchedulePeopleBean.SubList>
            // An empty selection stops here with a toast, and no result is set.
            if (selectList.isEmpty()) {
                ToastUtil.showText(
                    this,
                    getString(com.dorrora.common.R.string.please_select_a_vehicle),
                    3
                )
                return@setOnClickListener
            }
            for (selectBean in selectList) {
                // Every selected entry must have a user assigned; the first one with a null or
                // empty userKey stops confirmation.
                if (selectBean.userKey.isNullOrEmpty()) {
                    ToastUtil.showText(
                        this,
                        getString(com.dorrora.scene.R.string.text_9_0_0_687),
                        3
                    )
                    return@setOnClickListener
                }
            }
            // Pairwise check that no user is assigned twice: for userKeys [a, b, a], i = 0 and j =
            // 2 match and confirmation is refused. With a single entry the outer range is empty.
            for (i in 0 until selectList.size - 1) {
                val selectBean = selectList[i]
                for (j in i + 1 until selectList.size) {
                    val conflictsBean = selectList[j]
                    if (selectBean.userKey == conflictsBean.userKey) {
                        ToastUtil.showText(
                            this,
                            getString(com.dorrora.scene.R.string.text_9_0_0_688),
                            3
                        )
                        return@setOnClickListener
                    }
                }
            }
            val intent = Intent()
            // The same "selectBean" key is read back in getData, so a caller can pass this list
            // into a later launch to pre-check the same vehicles.
            intent.putParcelableArrayListExtra("selectBean", selectList)
            setResult(101, intent)
            finish()
        }
    }

    override fun initData() {

    }

    private fun getData() {
        // Requests the list, then observes mPeopleData, whose results fill the adapter.
        vm.selectPersonnelSchedulingCarList(false)
        vm.mPeopleData.observe(this) { result ->
            if (result.errorCode == 0) {
                // An empty result clears the list without touching the button label.
                if (result.results.isNullOrEmpty()) {
                    mAdapter.setData(ArrayList())
                } else {
                    // Selections handed in by the caller; null when the screen is opened without
                    // them.
                    val selectBean =
                        intent.getParcelableArrayListExtra<Parcelable>("selectBean") as ArrayList<SchedulePeopleBean.SubList>?
                    val data = result.results

                    //数据回显
                    if (selectBean != null && selectBean.isNotEmpty()) {
                        // For each earlier selection, every group is scanned, and a child with the
                        // same vkey takes over its userKey, userName and mobile and becomes
                        // checked.
                        for (selectBean in selectBean) {
                            for (i in 0 until data.size) {
                                val serverData = data[i].subList
                                val filterServerData = ArrayList<SchedulePeopleBean.SubList>()
                                for (serverBean in serverData) {
                                    if (selectBean.vkey == serverBean.vkey) {
                                        serverBean.userKey = selectBean.userKey
                                        serverBean.userName = selectBean.userName
                                        serverBean.mobile = selectBean.mobile
                                        serverBean.isChecked = true
                                    }
                                    if (serverBean.isChecked) {
                                        filterServerData.add(serverBean)
                                    }
                                }
                                // A group becomes checked when all its children are, e.g. 3
                                // checked of 3; this step never unchecks a group.
                                if (serverData.size == filterServerData.size) {
                                    data[i].isChecked = true
                                }
                            }
                        }
                    }
                    mAdapter.setData(data)

                    //显示已选数量
                    v?.btnSure?.text = StringUtil.contact("(" + mAdapter.getSelectNum(), "/", mAdapter.getTotal().toString() + ")", this.getString(com.dorrora.scene.R.string.ok))
                }
            } else {
                // A non-zero errorCode shows the server's errorStr and leaves the list as it was.
                ToastUtil.showText(mContext, result.errorStr, 2)
            }
        }
    }

    /**
     * Called by the adapter when a group's select-all control is toggled; the adapter updates the
     * group, then the label is refreshed.
     */
    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        mAdapter.updateGroup(groupPosition, checkAll)
        v?.btnSure?.text = StringUtil.contact("(" + mAdapter.getSelectNum(), "/", mAdapter.getTotal().toString() + ")", this.getString(com.dorrora.scene.R.string.ok))
    }

    override fun onChildModifyClick(groupPosition: Int, childPosition: Int) {
        // Opens a picker dialog; the chosen user's name, mobile and userKey replace those of the
        // tapped child, and the count label is left unchanged.
        val dialog = SelectSchedulePeopleDialogFragment()
        dialog.setOnUserClickListener(object :
            SelectSchedulePeopleDialogFragment.IOnUserClickListener {
            override fun onUserSelect(userBean: ScheduleUserBean.SubList) {
                mAdapter.modifyUser(
                    groupPosition,
                    childPosition,
                    userBean.userName,
                    userBean.mobile,
                    userBean.userKey
                )
            }
        })
        dialog.show(supportFragmentManager, "SelectSchedulePeopleDialogFragment")
    }
}

/*
 * Loads a subcategory's detail, shows its permission groups in a searchable list, and saves the
 * selected groups. initView sets up the adapter, the search box and the save button. initData
 * requests the detail and watches two LiveData results: the detail result fills the adapter and
 * mSettingList, and the no-result response shows a toast and closes the activity on success. save
 * reads the "type", "isAdd" and "subId" extras from the host activity's intent. It either creates
 * the subcategory from fields the host activity has gathered or updates only its group
 * permissions.
 */
package brameTra.fix.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import com.google.gson.Gson
import brameTra.fix.model.SubCategoryDetailBean
import brameTra.fix.model.SubcategoryDetailCommitBean
import brameTra.fix.ui.activity.AddSubcategoryNewActivity
import brameTra.fix.ui.adapter.PermissionGroupAdapter
import brameTra.fix.vm.BillVm
import net.peldevia.bsms.databinding.FragmentAddSubcategoryPermissionBinding

class AddSubcategoryPermissionFragment :
    BaseFragment<BillVm, FragmentAddSubcategoryPermissionBinding>(),
    PermissionGroupAdapter.ActionListener {

    /**
     * Set only when the detail result has a non-empty authReturnList. The add path uses it to
     * build the settings JSON.
     */
    private var mSettingList: ArrayList<SubCategoryDetailBean.SettingList>? = null
    /**
     * Read from the "type" extra, which defaults to 0 when absent. save dereferences it with !!,
     * so it relies on initView having run while attached to an activity.
     */
    private var mType: Int? = null

    private lateinit var mGroupAdapter: PermissionGroupAdapter

    override fun initView() {
        mType = activity?.intent?.getIntExtra("type", 0)
        mGroupAdapter = PermissionGroupAdapter(requireContext())
        v.rvGroup.layoutManager = LinearLayoutManager(mContext)
        v.rvGroup.adapter = mGroupAdapter
        mGroupAdapter.setOnActionListener(this)
        v.etGroup.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit re-runs the adapter's filter with the whole current text, not just the
                // changed part.
                mGroupAdapter.filter.filter(s.toString())
            }
        })
        v.btnSave.setOnClickListener {
            save()
        }
    }

    private fun save() {
        // Collected before branching because both the add and the update request send the selected
        // group ids.
        val groupList = mGroupAdapter.getSelectCarGroupIds()
        val activity = requireActivity()
        // When the host is any other activity, save does nothing and sends no request.
        if (activity is AddSubcategoryNewActivity) {
            val isAdd = activity.intent?.getBooleanExtra("isAdd", false) ?: false
            if (isAdd) {
                val nameStr = activity.mSubCategoryDetailBean.subExpendDesc
                // Validation runs name first, then unit. Each failure shows a toast and returns
                // before any request.
                if (nameStr.isNullOrEmpty()) {
                    ToastUtil.showText(requireContext(), getString(R.string.text_9_0_0_598), 3)
                    return
                }
                val unitId = activity.mSubCategoryDetailBean.unitId
                // A unitId of 0 counts as no unit selected.
                if (unitId == 0) {
                    ToastUtil.showText(requireContext(), getString(R.string.select_unit), 3)
                    return
                }
                // Each setting becomes one commit bean with expendPercent divided by 100. With no
                // settings the request carries null rather than an empty JSON array.
                val eFInitCostStr: String? =
                    if (mSettingList != null && mSettingList!!.isNotEmpty()) {
                        val list: MutableList<SubcategoryDetailCommitBean> =
                            ArrayList<SubcategoryDetailCommitBean>()
                        for (data in mSettingList!!) {
                            list.add(
                                SubcategoryDetailCommitBean(
                                    data.groupId,
                                    data.expendPercent / 100,
                                    data.dateFrom,
                                    data.dateTo
                                )
                            )
                        }
                        Gson().toJson(list)
                    } else {
                        null
                    }
                // unitPrice is passed in the position the request's businessCarType argument
                // takes.
                val businessCarType = activity.mSubCategoryDetailBean.unitPrice
                val isNumberNull = activity.mSubCategoryDetailBean.isNumberNull
                val isPriceNull = activity.mSubCategoryDetailBean.isPriceNull
                val isCountNull = activity.mSubCategoryDetailBean.isCountNull
                val isCarNull = activity.mSubCategoryDetailBean.isCarNull
                val carGroupId = activity.mSubCategoryDetailBean.carGroupId
                val status = activity.mSubCategoryDetailBean.status
                vm.subTypeAdd(
                    eFInitCostStr,
                    mType!!,
                    status,
                    nameStr,
                    unitId,
                    businessCarType,
                    isNumberNull,
                    isPriceNull,
                    isCountNull,
                    isCarNull,
                    carGroupId,
                    groupList,
                    null
                )
            } else {
                // The update sends only subId, type and the selected groups, with every other
                // field null. subId becomes 0 if the extra is missing.
                vm.subTypeUpdate(
                    null,
                    activity.intent?.getIntExtra("subId", 0)!!,
                    mType!!,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    groupList,
                    null,
                )
            }
        }
    }


    override fun initClick() {
    }

    override fun initData() {
        // Uses the same intent extras as save. The !! throws if the fragment has no activity when
        // this runs.
        vm.expendTypeDetail(
            activity?.intent?.getIntExtra("type", 0)!!,
            activity?.intent?.getIntExtra("subId", 0)!!, false
        )
        vm.mSubCategoryDetailData.observe(this) {
            if (it.errorCode == 0) {
                it.results?.run {
                    if (!this.authReturnList.isNullOrEmpty()) {
                        mGroupAdapter.setData(this.authReturnList)
                        // The settings are kept only when groups exist. If the group list is
                        // empty, the adapter is cleared and mSettingList keeps whatever value it
                        // had before.
                        mSettingList = this@run.settingList as ArrayList<SubCategoryDetailBean.SettingList>?
                    } else mGroupAdapter.setData(ArrayList())
                }
            }
        }
        // Results of both the add and the update arrive here. The toast is shown for every result,
        // but the activity closes only when errorCode is 0.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                activity?.finish()
            }
            ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
        }
    }

    override fun lazyLoadData() {
    }

    /**
     * Called by the adapter when a group header is clicked, passing that group's position back to
     * it.
     */
    override fun onHeadChildClick(groupPosition: Int) {
        mGroupAdapter.updateItem(groupPosition)
    }

}

/*
 * Loads the fee-setting rows for the host activity's "type" and "subId" extras into a list, then
 * turns them into the save request. On save, it checks the title and pricing unit held in the
 * activity's shared mSubCategoryDetailBean and converts the adapter rows into
 * SubcategoryDetailCommitBean items serialized to JSON. That JSON goes to either the add call or
 * the advanced-update call on BillVm. The outcome comes back through mNoResultData, which finishes
 * the activity when errorCode is 0.
 */
package brameTra.fix.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.Tips4DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import com.google.gson.Gson
import brameTra.fix.adapter.SubcategoryAdvanceAdapter
import brameTra.fix.model.SubcategoryDetailCommitBean
import brameTra.fix.ui.activity.AddSubcategoryNewActivity
import brameTra.fix.vm.BillVm
import net.peldevia.bsms.databinding.FragmentAddSubcategoryAdvanceBinding

//子类别高级设置
class AddSubcategoryAdvanceFragment : BaseFragment<BillVm, FragmentAddSubcategoryAdvanceBinding>() {
    private var mType: Int? = null
    private lateinit var mAdapter: SubcategoryAdvanceAdapter

    override fun initView() {
        // Falls back to 0 when the extra is absent and is null only if the fragment has no
        // activity; the add path later unwraps it with !!.
        mType = activity?.intent?.getIntExtra("type", 0)

        mAdapter = SubcategoryAdvanceAdapter()
        v.rvFee.layoutManager = LinearLayoutManager(requireContext())
        v.rvFee.adapter = mAdapter
        v.rvFee.isNestedScrollingEnabled = false
    }

    override fun initClick() {
        v.btnSave.setOnClickListener {
            // 保存按钮
            val activity = requireActivity()
            // When the host is any other activity the click does nothing, since all inputs besides
            // the list come from that activity's mSubCategoryDetailBean.
            if (activity is AddSubcategoryNewActivity) {
                val title = activity.mSubCategoryDetailBean.subExpendDesc
                if (title.isNullOrEmpty()) {
                    ToastUtil.showText(
                        requireContext(),
                        getString(R.string.text_9_0_0_598),
                        3
                    )
                    return@setOnClickListener
                }
                //计价单位
                val unit = activity.mSubCategoryDetailBean.unitId
                // A unitId of 0 is treated as no unit selected and stops the save.
                if (unit == 0) {
                    ToastUtil.showText(
                        requireContext(),
                        getString(R.string.select_unit),
                        3
                    )
                    return@setOnClickListener
                }
                //金额
                val amount = activity.mSubCategoryDetailBean.unitPrice
                //获取费用列表
                var jsonString: String? = null
                // With an empty list jsonString stays null, and null is what both the add and
                // update calls receive.
                if (mAdapter.data.isNotEmpty()) {
                    val settingList = ArrayList<SubcategoryDetailCommitBean>()
                    // Each row keeps its groupId and date range, while expendPercent is divided by
                    // 100 before it is committed.
                    mAdapter.data.forEach { detailBean ->
                        settingList.add(
                            SubcategoryDetailCommitBean(
                                detailBean.groupId, detailBean.expendPercent.div(100),
                                detailBean.dateFrom, detailBean.dateTo
                            )
                        )
                    }
                    jsonString = Gson().toJson(settingList)
                }

                // Only an explicit isAdd=true takes the add path; a missing extra falls through to
                // editing.
                if (activity.intent?.getBooleanExtra("isAdd", false) == true) {
                    //新增接口
                    vm.subTypeAdd(
                        jsonString,
                        mType!!,
                        activity.mSubCategoryDetailBean.status,
                        title,
                        unit,
                        amount,
                        activity.mSubCategoryDetailBean.isNumberNull,
                        activity.mSubCategoryDetailBean.isPriceNull,
                        activity.mSubCategoryDetailBean.isCountNull,
                        //仅类型5传isCarNull
                        if (mType == 5) {
                            // Only type 5 sends isCarNull; every other type passes null there, and
                            // the last three arguments are always null.
                            activity.mSubCategoryDetailBean.isCarNull
                        } else null,
                        null, null, null,
                    )
                } else {
                    //编辑
                    if (mAdapter.isChanged()) {
                        //有改变显示提示弹窗
                        val dialog = Tips4DialogFragment()
                        // When the adapter reports changes, the update is sent only after the user
                        // confirms in the dialog; dismissing it sends nothing.
                        dialog.setOnSureClickListener(object :
                            Tips4DialogFragment.IOnSureClickListener {
                            override fun onSureClick() {
                                vm.subTypeAdvancedUpdateNormal(
                                    jsonString,
                                    activity.intent?.getIntExtra("subId", 0)!!
                                )
                            }
                        })
                        val bundle = Bundle()
                        bundle.putString("title", getString(R.string.text_9_0_0_451))
                        bundle.putString("tips", getString(R.string.text_9_0_0_353))
                        dialog.arguments = bundle;
                        dialog.show(childFragmentManager, "Tips4DialogFragment")
                    } else {
                        // With no changes the update goes out at once, using the same jsonString;
                        // a missing subId extra becomes 0.
                        vm.subTypeAdvancedUpdateNormal(
                            jsonString,
                            activity.intent?.getIntExtra("subId", 0)!!
                        )
                    }
                }
            }
        }
    }

    override fun initData() {
        // Uses the same "type" and "subId" extras as the save path, but this call unwraps them
        // with !!, so it requires an attached activity.
        vm.expendTypeDetail(
            activity?.intent?.getIntExtra("type", 0)!!,
            activity?.intent?.getIntExtra("subId", 0)!!,
            false
        )

        vm.mSubCategoryDetailData.observe(this) {
            if (it.errorCode == 0) {
                if (it.results.settingList.isNullOrEmpty()) {
                    // INVISIBLE rather than GONE, so the list area keeps its space when there are
                    // no settings.
                    v.llList.visibility = View.INVISIBLE
                } else {
                    v.llList.visibility = View.VISIBLE
                    mAdapter.setNewInstance(it.results.settingList)
                }
            }
        }

        // The add and update calls both report here; a success closes the activity and shows
        // errorStr with style 1, while a failure keeps the screen open and shows it with style 2.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                activity?.finish()
                ToastUtil.showText(requireContext(), it.errorStr, 1)
            } else {
                ToastUtil.showText(requireContext(), it.errorStr, 2)
            }
        }
    }

    override fun lazyLoadData() {

    }
}

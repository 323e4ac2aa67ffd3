/*
 * Edits the unit and unit price of one subcategory, optionally limited to a date range and a set
 * of groups, and saves it through BillVm. initData loads the current detail and fills the fields.
 * The click handlers collect the unit, the dates and the groups into fields. Save sends those
 * fields, with the host intent's subId extra, to expendPriceUpdate. When that call replies with
 * errorCode 0, the host activity is closed.
 */
package brameTra.fix.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.dialog.SelectGoodsUnitDialogFragment
import com.dorrora.inventory.model.GoodsUnitBean
import java.util.ArrayList
import brameTra.fix.dialog.SubcategoryFilterDialogFragment
import brameTra.fix.model.HomeGroupBean
import brameTra.fix.vm.BillVm
import net.peldevia.bsms.databinding.FragmentSubcategoryModifyPriceBinding

/**
 * 类的功能描述：修改价格fragment
 */
class SubcategoryModifyPriceFragment : BaseFragment<BillVm, FragmentSubcategoryModifyPriceBinding>(), SelectGoodsUnitDialogFragment.IOnGoodsUnitClickListener {

    /**
     * mType, mUnitId and mChildName are dereferenced with !! in initData and on save, so they must
     * be filled first: mType here in initView, the others by the loaded detail or the unit dialog.
     */
    private var mType: Int? = null
    private var mUnitId: Int? = null
    private var mChildName: String? = null
    /**
     * Holds the last confirmed group selection, which is handed back to the filter dialog so it
     * can show it again; it stays null until the user confirms, and is then sent as null.
     */
    var mGroupIds: String? = null
    var mGroupList: ArrayList<HomeGroupBean>? = null


    override fun initView() {
        mType = activity?.intent?.getIntExtra("type", 0)
    }

    override fun initClick() {
        v.tvUnit.setOnClickListener {
            val selectGoodsUnitDialogFragment = SelectGoodsUnitDialogFragment()
            val mBundle = Bundle()
            // Passes an empty string when no unit has been loaded or chosen yet.
            mBundle.putString("unitId", mUnitId?.toString() ?: "")
            selectGoodsUnitDialogFragment.setOnGoodsUnitClickListener(this@SubcategoryModifyPriceFragment)
            selectGoodsUnitDialogFragment.arguments = mBundle
            selectGoodsUnitDialogFragment.show(childFragmentManager, "SelectGoodsUnitDialogFragment")
        }

        v.tvTime.setOnClickListener {
            val intent = Intent()
            // Opens the picker by class name; isSingle false asks for a range, and the current
            // range is passed in so the picker can show it.
            intent.setClassName(requireContext(), "brameTra.widget.DateUtil.DatesActivity")
            intent.putExtra("isSingle", false)
            intent.putExtra("dateFrom", mTimeFrom)
            intent.putExtra("dateTo", mTimeTo)
            mStartActivity.launch(intent)
        }

        v.tvCarGroup.setOnClickListener {

            val subcategoryFilterDialogFragment = SubcategoryFilterDialogFragment()

            subcategoryFilterDialogFragment.setOnSureClickListener(object : SubcategoryFilterDialogFragment.IOnSureClickListener {
                override fun onSureClick(groupIds: String, size: Int, list: ArrayList<HomeGroupBean>) {
                    mGroupIds = groupIds
                    mGroupList = list
                    // The label shows only the count of chosen groups; the ids themselves are kept
                    // in mGroupIds.
                    v.tvCarGroup.text = StringUtil.contact("已选", size.toString(), "个分组")
                }

            })
            val mBundle = Bundle()
            mBundle.putString("groupIds", mGroupIds)
            mBundle.putParcelableArrayList("groupList", mGroupList)
            subcategoryFilterDialogFragment.arguments = mBundle
            subcategoryFilterDialogFragment.show(childFragmentManager, "SubcategoryFilterDialogFragment")
        }


        v.btnSave.setOnClickListener {
            val priceStr = v.etUnitPrice.text.toString()
            // An empty field saves a price of 0.0; text that is not a number shows a message
            // and does not save.
            val price: Double = if (priceStr.isNotEmpty()) priceStr.toDoubleOrNull() ?: run {
                Toast.makeText(requireContext(), "请输入正确的单价", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else 0.0

            // Every field the user left untouched keeps the value loaded in initData, so save
            // sends back the current unit and name unless they were changed.
            vm.expendPriceUpdate(null, activity?.intent?.getIntExtra("subId", 0)!!, mType!!, null, mChildName!!, mUnitId!!, price, null, null, null, mGroupIds, mTimeFrom, mTimeTo, null)

        }
    }


    private var mTimeFrom: String? = null
    private var mTimeTo: String? = null
    /**
     * The launcher is created as a property initializer so it is registered before the fragment
     * starts, as the Activity Result API requires.
     */
    private val mStartActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->

            val data: Intent? = result.data
            // A cancelled picker leaves the earlier range and label unchanged.
            if (result.resultCode == Activity.RESULT_OK) {
                mTimeFrom = data?.getStringExtra("dateFrom")
                mTimeTo = data?.getStringExtra("dateTo")
                v.tvTime.text = StringUtil.contact(mTimeFrom, "\n", mTimeTo)
            }
        }

    override fun initData() {
        vm.expendTypeDetail(mType!!, activity?.intent?.getIntExtra("subId", 0)!!, false)
        vm.mSubCategoryDetailData.observe(this) {
            if (it.errorCode == 0) {
                if (!it.results.expendDesc.isNullOrEmpty())
                    v.tvPrimaryClassificationName.text = it.results.expendDesc
                if (!it.results.subExpendDesc.isNullOrEmpty()) {
                    mChildName = it.results.subExpendDesc
                    v.tvSubcategoryName.text = it.results.subExpendDesc
                }
                if (!it.results.unitName.isNullOrEmpty()) {
                    v.tvUnit.text = it.results.unitName
                    mUnitId = it.results.unitId
                }
                // The price is written even when it is zero, so the field always shows the stored
                // value.
                v.etUnitPrice.setText(it.results.unitPrice.toString())

            }
        }

        // Reports the outcome of the save: code 0 closes the screen, and the message is shown in
        // either case.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                activity?.finish()
            }
            ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
        }
    }

    /**
     * A unit picked here replaces the loaded unit id sent on save.
     */
    override fun onGoodsUnitClick(bean: GoodsUnitBean) {
        v.tvUnit.text = bean.unitName
        mUnitId = bean.unitId
    }

    /**
     * Loading happens in initData, so nothing is deferred here.
     */
    override fun lazyLoadData() {}

}

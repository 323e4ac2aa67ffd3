/*
 * Loads a subcategory's details through BillVm, using the "type" and "subId" extras of the host
 * activity's intent, and shows its two names and a list of setting rows. Tapping a row's date area
 * opens DatesActivity, and the returned date range is written back into that row by the result
 * callback. The two are linked through mCurrentPos. Saving turns the rows into JSON and sends it
 * with subId through subTypeAdvancedUpdate, with a confirmation dialog first when the adapter
 * reports changes. The shared mNoResultData observer closes the activity on errorCode 0.
 */
package brameTra.fix.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.Tips4DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.google.gson.Gson

import brameTra.fix.adapter.SubcategoryDetailAdapter
import brameTra.fix.model.SubCategoryDetailBean
import brameTra.fix.model.SubcategoryDetailCommitBean
import brameTra.fix.vm.BillVm
import brameTra.widget.DateUtil.DatesActivity

import net.peldevia.bsms.databinding.FragmentSubcategoryPriceRateBinding

class SubcategoryPriceRateFragment : BaseFragment<BillVm, FragmentSubcategoryPriceRateBinding>() {

    private var mType: Int? = null

    private lateinit var mAdapter: SubcategoryDetailAdapter
    private var mResultData: SubCategoryDetailBean? = null
    private var isDateModify = false

    /**
     * Index of the row whose dates are being edited, or -1 before any row is tapped; it is never
     * reset, so later results go to the last tapped row.
     */
    private var mCurrentPos = -1

    override fun initView() {
        mType = activity?.intent?.getIntExtra("type", 0)

        mAdapter = SubcategoryDetailAdapter()

        v.rvFee.layoutManager = LinearLayoutManager(requireContext())
        v.rvFee.adapter = mAdapter
        v.rvFee.isNestedScrollingEnabled = false
    }

    override fun initClick() {

        mAdapter.setOnItemChildClickListener { _, view, position ->

            val bean = mAdapter.data[position]

            // Stored before launching so the asynchronous result callback knows which row to
            // update.
            mCurrentPos = position

            when (view.id) {
                com.dorrora.carapply.R.id.ll_date -> {

                    val intent = Intent(requireContext(), DatesActivity::class.java)
                    // isSingle false asks DatesActivity for a range, and the row's current dates
                    // are passed in as the starting values.
                    intent.putExtra("isSingle", false)
                    intent.putExtra("dateFrom", bean.dateFrom)
                    intent.putExtra("dateTo", bean.dateTo)
                    mStartActivity.launch(intent)
                }
            }
        }

        v.btnSave.setOnClickListener {
            var commitJson: String? = null
            // With no rows, commitJson stays null and the update is still sent with null.
            if (mAdapter.data.isNotEmpty()) {

                val list = ArrayList<SubcategoryDetailCommitBean>()

                mAdapter.data.forEach {

                    // Rows missing either date are left out, so three rows where one lacks dateTo
                    // yield two JSON entries.
                    if (!it.dateFrom.isNullOrEmpty() && !it.dateTo.isNullOrEmpty()) {
                        // expendPercent is divided by 100 before it is put into the commit bean.
                        list.add(
                            SubcategoryDetailCommitBean(
                                it.groupId,
                                it.expendPercent / 100,
                                it.dateFrom,
                                it.dateTo
                            )
                        )
                    }

                }

                commitJson = Gson().toJson(list)
            }

            // Both branches send the same request; isChanged only decides whether the user must
            // confirm first.
            if (mAdapter.isChanged()) {

                val fragment = Tips4DialogFragment()
                fragment.setOnSureClickListener(object : Tips4DialogFragment.IOnSureClickListener {
                    override fun onSureClick() {
                        vm.subTypeAdvancedUpdate(
                            commitJson,
                            activity?.intent?.getIntExtra("subId", 0)!!
                        )
                    }
                })

                val bundle = Bundle()
                // The dialog reads its title and message from the "title" and "tips" argument
                // keys.
                bundle.putString("title", getString(com.dorrora.scene.R.string.text_9_0_0_451))
                bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_450))
                fragment.arguments = bundle

                fragment.show(childFragmentManager, Tips4DialogFragment::class.java.simpleName)
            } else {
                vm.subTypeAdvancedUpdate(
                    commitJson,
                    activity?.intent?.getIntExtra("subId", 0)!!
                )

            }

        }
    }

    override fun initData() {
        // The same intent extras used at start-up select the record; the third argument is passed
        // as false.
        vm.expendTypeDetail(
            activity?.intent?.getIntExtra("type", 0)!!,
            activity?.intent?.getIntExtra("subId", 0)!!,
            false
        )

        vm.mSubCategoryDetailData.observe(this) {
            if (it.errorCode == 0) {
                mResultData = it.results
                // A null or empty description leaves the text view's existing text in place.
                if (!mResultData?.expendDesc.isNullOrEmpty()) {
                    v.tvPrimaryClassificationName.text = mResultData?.expendDesc
                }

                if (!mResultData?.subExpendDesc.isNullOrEmpty()) {
                    v.tvSubcategoryName.text = mResultData?.subExpendDesc
                }


                // INVISIBLE keeps the list's space in the layout, and the adapter keeps its
                // earlier data.
                if (mResultData?.settingList.isNullOrEmpty()) {
                    v.llList.visibility = View.INVISIBLE
                } else {
                    v.llList.visibility = View.VISIBLE
                    mAdapter.setNewInstance(mResultData?.settingList)
                }
            }
        }

        vm.mNoResultData.observe(this) {
            // On success the host activity is finished and the server's errorStr is shown; on
            // failure the toast uses type 2 and the screen stays open.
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

    // Receives the date range picked in DatesActivity for the selected row
    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result?.data
        // A cancelled or non-OK result leaves every row unchanged.
        if (result?.resultCode == Activity.RESULT_OK) {

            val date1: String? = data?.getStringExtra("dateFrom")
            val date2: String? = data?.getStringExtra("dateTo")
            if (mCurrentPos != -1) {
                isDateModify = true
                // Missing extras reach updateItem as null dates.
                mAdapter.updateItem(mCurrentPos, date1, date2)
            }
        }
    }
}

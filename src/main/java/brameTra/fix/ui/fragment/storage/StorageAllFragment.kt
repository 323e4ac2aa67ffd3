/*
 * Shows a paged list of storage renewal entries that can be filtered by a car group and a vehicle,
 * each picked in its own dialog. A refresh or a load-more changes mPage and then calls getData.
 * getData asks the view model for that page, with a page size of 20, the current group id and the
 * current vkey. The observer set up in initData replaces the list when mPage is 1 and appends to
 * it otherwise. Picking a group clears any chosen vehicle, picking a vehicle keeps the group, and
 * both restart from page 1.
 */
package brameTra.fix.ui.fragment.storage

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewFragment
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarNum3DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.utils.SharePreferenceUtil
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import brameTra.fix.adapter.storage.StorageAllAdapter
import brameTra.fix.model.StorageAllBean
import brameTra.fix.vm.StorageRenewalVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentStorageAllBinding

/**
 * 存储续费  全部
 * @see brameTra.fix.vm.StorageRenewalVm
 */
class StorageAllFragment :
    BaseRecyclerViewFragment<StorageRenewalVm, FragmentStorageAllBinding, StorageAllBean, StorageAllAdapter>(),
    SelectCarGroup2DialogFragment.IOnCarClickListener,
    SelectCarNum3DialogFragment.IOnCarNumClickListener {

    /**
     *
     * 分组id
     */
    private var mCarGroupId: String? = null

    /**
     *
     * 车牌vkey
     */
    private var mVKey: String? = null

    private var sp: SharePreferenceUtil? = null

    private lateinit var wxApi: IWXAPI
    override fun initView() {
        super.initView()
        sp = SharePreferenceUtil.getInstance()
        //通过WXAPIFactory创建IWXAPI
        wxApi = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WX_APP_ID")
        mAdapter = StorageAllAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
        closeDefaultAnimator(v.rvList)
    }

    override fun initClick() {
        v.apply {
            sunDownGroup.setOnClickListener {
                val dialogFragment = SelectCarGroup2DialogFragment()
                dialogFragment.setOnCarClickListener(this@StorageAllFragment)
                val bundle = Bundle()
                // mCarGroupId only ever holds bean.id.toString() or null, so null or empty is sent
                // as 0 and "12" as 12.
                bundle.putInt("carGroupId", mCarGroupId?.takeIf { it.isNotEmpty() }?.toInt() ?: 0)
                dialogFragment.arguments = bundle
                dialogFragment.show(this@StorageAllFragment.childFragmentManager, "SelectCarGroup2DialogFragment")
            }
            sunDownCar.setOnClickListener {
                val fragment = SelectCarNum3DialogFragment()
                fragment.setOnCarNumClickListener(this@StorageAllFragment)
                val bundle = Bundle()
                // The id goes in as a string under the key "CarGroupId" and may be null when no
                // group is chosen.
                bundle.putString("CarGroupId", mCarGroupId)
                fragment.arguments = bundle
                fragment.show(this@StorageAllFragment.childFragmentManager, "SelectCarNum3DialogFragment")
            }
        }
    }

    /**
     * 页码
     */
    private var mPage = 1

    override fun initData() {
        // Starts from the first page before the observer below is registered.
        mPage = 1
        getData()

        vm.mStorageAllData.observe(this) { bean ->
            if (bean.errorCode == 0) {
                // On page 1 the list is replaced, on later pages the results are appended; an
                // endMark of 1 tells the list that no further page exists.
                setNewOrAddData(mPage == 1, bean.results, bean.endMark == 1)
            } else {
                // Rolls the page back so that the next load-more asks for the same page again,
                // e.g. a failed page 3 drops mPage to 2 and the retry asks for 3.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(requireContext(), bean.errorStr, bean.errorCode)
                // On any error the list is cleared and marked as finished.
                setNewOrAddData(true, ArrayList(), true)
            }
        }
    }

    private fun getData() {
        vm.storageDelayRenewalList(mPage, 20, mCarGroupId, mVKey, false)
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // mPage is raised before the request, and the observer reads it to decide between
        // appending and replacing.
        mPage++
        getData()
    }

    override fun getSmartRefreshLayout() = R.id.srl_refresh

    override fun getRecycleViewId() = R.id.rv_list

    override fun lazyLoadData() {
    }

    /**
     * A null bean removes the group filter.
     */
    override fun onCarClick(bean: CarGroupBean.SubList?) {
        if (bean != null) {
            v.sunDownGroup.carGroup = bean
            mCarGroupId = bean.id.toString()
        } else {
            v.sunDownGroup.carGroup = null
            mCarGroupId = null
        }

        // A chosen vehicle is cleared whenever the group changes, so the next query filters by the
        // group alone.
        if (mVKey != null) {
            mVKey = null
            v.sunDownCar.car = null
        }
        onRefreshData()
    }

    override fun onCarNumClick(car: Car) {
        v.sunDownCar.car = car
        // The group filter stays, and the query now narrows to this vehicle's vkey.
        mVKey = car.vkey
        onRefreshData()
    }
}

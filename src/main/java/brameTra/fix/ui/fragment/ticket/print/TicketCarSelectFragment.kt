/*
 * Lets the user pick one vehicle from a grouped, two-level list and hands the choice back to the
 * hosting activity. getData loads the groups through Retrofit on an IO thread. It pre-checks the
 * child whose vkey equals the activity's "vkey" extra, then fills the adapter on the main thread.
 * Search events narrow the adapter through its filter. A child click packs the vehicle and its
 * group names into an Intent, sets result code 1001 and finishes the activity, while onDestroy
 * disposes the stored subscription so a request still in flight is cancelled.
 */
package brameTra.fix.ui.fragment.ticket.print

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.base.BaseApp
import brameTra.fix.adapter.ticket.car.TicketSelectCarGroupAdapter
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketCarGroupMyBean
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.databinding.FragmentTicketCarSelectBinding

/**
 * listType is passed to the car list request, and when it equals 2 the request also carries the
 * BaseApp coordinates.
 */
class TicketCarSelectFragment(private val listType: Int) :
    BaseFragment<TicketVm, FragmentTicketCarSelectBinding>() {
    private lateinit var mAdapter: TicketSelectCarGroupAdapter

    /**
     * Holds the subscription from getData; only the most recent one is kept, so that is the one
     * onDestroy cancels.
     */
    private var mDisposable: Disposable? = null

    override fun initView() {
        mAdapter = TicketSelectCarGroupAdapter(requireContext())
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        //分割线
        val decoration = GroupedLinearItemDecoration(
            mAdapter,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider),
            0,
            null,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider)
        )
        v.rvList.addItemDecoration(decoration)
        v.rvList.adapter = mAdapter
    }

    override fun initClick() {
        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            val groupBean = mAdapter.getData()[groupPosition]
            // The cast assumes each entry in subList is a TicketCarGroupMyBean.SubList; any other
            // element throws a ClassCastException here.
            val bean = groupBean.subList[childPosition] as TicketCarGroupMyBean.SubList
            val intent = Intent()
            intent.putExtra("vkey", bean.vkey)
            intent.putExtra("carNum", bean.carNum)
            intent.putExtra("mainGroupName", groupBean.mainGroupName)
            intent.putExtra("groupName", groupBean.groupName)
            // The caller must match result code 1001 to read the vkey, carNum, mainGroupName and
            // groupName extras.
            activity?.setResult(1001, intent)
            activity?.finish()
        }
    }

    override fun initData() {
        getData()
    }

    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.SEARCH) {
            // arg1 values 0, 1 and 2 all run the same filter with the query in msg.msg; any other
            // arg1 leaves the list as it is.
            when (msg.arg1) {
                0 -> {
                    mAdapter.filter.filter(msg.msg)
                }
                1 -> {
                    mAdapter.filter.filter(msg.msg)
                }
                2 -> {
                    mAdapter.filter.filter(msg.msg)
                }
            }
        }
    }

    private fun getData() {
        // Null when the activity was started without a "vkey" extra; then a child is pre-checked
        // only if its own vkey is also null.
        val selectVkey = activity?.intent?.getStringExtra("vkey")  //选择选中的车
        var lat: Double? = null
        var lng: Double? = null
        // For any listType other than 2, lat and lng stay null in the request.
        if (listType == 2) {
            lat = BaseApp.baiLat
            lng = BaseApp.baiLng
        }
        mDisposable = RetrofitManager.retrofit.create(TicketApiService::class.java)
            .selectCarListByGroupV2(0, lat, lng, listType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    // A null or empty results list replaces the adapter data with an empty list
                    // instead of keeping earlier rows.
                    if (it.results != null && it.results!!.isNotEmpty()) {  //有数据
                        for (bean in it.results!!) {
                            for (subList in bean.subList) {
                                // Every child with a matching vkey is checked, so duplicate vkeys
                                // across groups would all show as selected.
                                if (subList.vkey == selectVkey) {
                                    subList.isChecked = true
                                }
                            }
                        }
                        mAdapter.setData(it.results)
                    } else {
                        mAdapter.setData(ArrayList())
                    }
                } else {
                    // A non-zero errorCode shows errorStr and leaves the adapter's current rows
                    // untouched.
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    override fun lazyLoadData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

}

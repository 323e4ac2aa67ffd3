/*
 * Shows a paged list of renewal orders filtered by date range, one vehicle key and status, and
 * opens PayOrderDetailActivity for a tapped row with type fixed at 1. Each filter picker writes
 * its field and its label, then calls onRefreshData. getData passes the page, a page size of 20
 * and the filters to the view model's renewOrderList. initData feeds mRenewOrderListData into
 * setNewOrAddData or shows the error, and onResume reloads as well. showPop builds a popup menu of
 * download and share entries for one order's links, placed above or below an anchor view depending
 * on where that view sits on screen.
 */
package quasara.view.ordercenter.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import quasara.data.model.RenewalHistoryOrder
import quasara.view.ordercenter.PayOrderDetailActivity
import quasara.view.ordercenter.PayOrderVm
import quasara.view.ordercenter.adapter.PayOrderCenterRenewAdapter
import quasara.view.ordercenter.adapter.TicketOperaAdapter
import com.dorrora.carapply.R as CarApplyR
import com.dorrora.common.base.BaseRecyclerView2Fragment
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.ext.BaseConfig
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.model.User
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R as SceneR
import brameTra.fix.model.PayTicketOperaBean
import brameTra.widget.DateUtil.DatesActivity
import brameTra.widget.ShareDialog
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentPayOrderCenterRenewBinding

/**
 * 续费历史订单
 */
class PayOrderCenterRenewFragment() :
    BaseRecyclerView2Fragment<PayOrderVm, FragmentPayOrderCenterRenewBinding, RenewalHistoryOrder, PayOrderCenterRenewAdapter>(),
    View.OnClickListener,
    SelectCarNumGroup2DialogFragment.IOnCarClickListener, SelectStatus4DialogFragment.IOnStatusClickListener {

    /**
     * Only billContentType goes into the arguments; the no-argument constructor is used on
     * re-creation, and onCreate reads the value back.
     */
    constructor(billContentType: Int) : this() {
        arguments = Bundle().apply { putInt("billContentType", billContentType) }
    }

    private var billContentType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Kept in the arguments, so a fragment the system rebuilds still has it.
        billContentType = requireArguments().getInt("billContentType")
        // Called after the field is read, so any work the base onCreate starts already has
        // billContentType.
        super.onCreate(savedInstanceState)
    }

    /**
     * All four filters are null until the user picks a value and are passed on as they are, null
     * included.
     */
    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    private var mVkey: String? = null
    private var mStatus: Int? = null

    override fun lazyLoadData() {
    }

    override fun getData() {
        // The argument order differs from recordsHistoryOrder: dates come first, then the vehicle
        // key, then the status.
        vm.renewOrderList(mPage, 20, mDateFrom, mDateTo, mVkey, mStatus)
    }

    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initView() {
        super.initView()
        mAdapter = PayOrderCenterRenewAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
    }

    override fun getRecycleViewId(): Int = R.id.rv_list

    override fun getSmartRefreshLayout(): Int = R.id.srl_refresh

    override fun initClick() {
        v.sunDownDate.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownStatus.setOnClickListener(this)

        mAdapter.setOnItemClickListener { _, _, i ->
            val order = mAdapter.data[i]
            val intent = Intent(requireContext(), PayOrderDetailActivity::class.java)
            intent.putExtra("orderNum", order.orderNum)
            intent.putExtra("isHasAddBilBtn", order.isHasAddBilBtn)
            intent.putExtra("billContentType", billContentType)
            intent.putExtra("type", 1) //续费
            val downList = order.downList
            // A null or empty download list becomes an empty ArrayList, so the detail screen
            // always gets a non-null "downList".
            if (downList.isNullOrEmpty())
                intent.putStringArrayListExtra("downList", ArrayList())
            else
                intent.putStringArrayListExtra(
                    "downList",
                    downList as ArrayList<String>
                )
            startActivity(intent)
        }
    }

    override fun initData() {
        vm.mRenewOrderListData.observe(this) { result ->
            if (result.errorCode == 0) {
                // An endMark of 1 is passed as true; any other value is passed as false.
                setNewOrAddData(result.results, result.endMark == 1)
            } else
                ToastUtil.showTextApi(requireContext(), result.errorStr, result.errorCode)
        }
    }

    private fun showPop(viewMore: View, data: RenewalHistoryOrder) {
        val location = IntArray(2)
        viewMore.getLocationOnScreen(location)
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // The threshold is three quarters of the screen height; on a 2000 px display it is 1500,
        // so an anchor whose top is at y 1600 gets the layout that opens upward.
        val height = metrics.heightPixels * 3 / 4
        val view: View
        if (location[1] > height)
            view = View.inflate(mContext, CarApplyR.layout.view_process_edit_top, null)
        else
            view = View.inflate(mContext, CarApplyR.layout.view_process_edit, null)
        val distributePop = PopupWindow(
            view, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        // The list is looked up by this app's R.id.recyclerView inside whichever popup layout was
        // inflated.
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        val ticketOperaAdapter = TicketOperaAdapter()
        val list = java.util.ArrayList<PayTicketOperaBean>()
        // All download entries (type 1) come first, then all share entries (type 2), each numbered
        // from 1; two links give download 1, download 2, share 1, share 2, each with its matching
        // URL. A null downList leaves the menu empty.
        data.downList?.forEachIndexed { i, s ->
            list.add(
                PayTicketOperaBean(
                    1,
                    StringUtil.contact(getString(SceneR.string.download), (i + 1).toString()),
                    s
                )
            )
        }
        data.downList?.forEachIndexed { i, s ->
            list.add(
                PayTicketOperaBean(
                    2,
                    StringUtil.contact(getString(SceneR.string.share), (i + 1).toString()),
                    s
                )
            )
        }
        recyclerView.adapter = ticketOperaAdapter
        ticketOperaAdapter.setNewInstance(list)
        ticketOperaAdapter.setOnItemClickListener { adapter, view, i ->
            val bean = ticketOperaAdapter.data[i]
            val url = bean.url
            // Type 2 opens a ShareDialog with the link, two texts and a logo image address built
            // from BaseConfig.API_HOST(); any other type opens the link with ACTION_VIEW.
            if (bean.type == 2)
                ShareDialog(
                    context, activity, url,
                    getString(SceneR.string.let_is_experience_it),
                    getString(SceneR.string.really_worry), "http://" + BaseConfig.API_HOST() + "/web/image/logo72.png", 2
                ).show()
            else {
                val intent = Intent()
                // 创建 Uri 对象
                val uri = Uri.parse(url)
                intent.setAction("android.intent.action.VIEW")
                intent.data = uri
                startActivity(intent)
            }
            // The popup closes after either action.
            if (distributePop.isShowing) distributePop.dismiss()
        }
        // A background drawable is set so that the outside-touch setting can dismiss the popup on
        // platform versions that need one for it.
        distributePop.setBackgroundDrawable(ColorDrawable())
        distributePop.isOutsideTouchable = true
        if (location[1] > height) {
            // Measuring with 0, which is MeasureSpec.UNSPECIFIED, gives the popup's natural size
            // before it is shown, and placing it above the anchor needs that size.
            view.measure(0, 0)
            val width = view.measuredWidth
            val height2 = view.measuredHeight
            // x centres the popup on the anchor, then shifts it 40 dp left; y puts its bottom 5 dp
            // below the anchor's top. With the anchor at x 900, 100 wide, and a popup 300 wide, x
            // is 900 + 50 - 150 = 800 minus 40 dp.
            distributePop.showAtLocation(
                viewMore, Gravity.NO_GRAVITY,
                location[0] + viewMore.width / 2 - width / 2 - DpUtil.dp2px(40),
                location[1] - height2 + DpUtil.dp2px(5)
            )
        } else
            distributePop.showAsDropDown(
                viewMore, -DpUtil.dp2px(80),
                -DpUtil.dp2px(5), Gravity.START
            )

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_car -> {
                val selectCarNumGroup2Dialog =
                    SelectCarNumGroup2DialogFragment()
                selectCarNumGroup2Dialog.setOnCarClickListener(this)
                val bundle = Bundle()
                // The current vehicle key is passed to the dialog, or null if none has been picked
                // yet.
                bundle.putString("vkey", mVkey)
                selectCarNumGroup2Dialog.arguments = bundle
                selectCarNumGroup2Dialog.show(
                    childFragmentManager,
                    "SelectCarNumGroup2DialogFragment"
                )
            }
            R.id.sun_down_date -> {
                val intent = Intent(requireContext(), DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }
            R.id.sun_down_status -> {
                val selectStatus4Dialog =
                    SelectStatus4DialogFragment()
                selectStatus4Dialog.setOnStatusClickListener(this)
                val bundle = Bundle()
                bundle.putInt("isPage", 31)
                // A null status is sent as -1 so the dialog always receives an int.
                bundle.putInt("status", mStatus ?: -1)
                selectStatus4Dialog.arguments = bundle
                selectStatus4Dialog.show(
                    childFragmentManager,
                    "SelectStatus4DialogFragment"
                )
            }
        }
    }

    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        // Picking a car sets the key used by getData and shows the car number on the filter label.
        mVkey = bean.vkey
        v.sunDownCar.mStr = bean.carNum
        onRefreshData()
    }

    override fun onStatusClick(bean: Status4Bean?) {
        // A null bean clears both the status filter and its label before the reload.
        mStatus = bean?.status
        v.sunDownStatus.mStr = bean?.statusStr
        onRefreshData()
    }

    /**
     * Registered as a field initializer because AndroidX requires launchers to be registered
     * before the fragment is created; only a RESULT_OK return updates the dates.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                mDateFrom =
                    result.data?.getStringExtra("dateFrom")
                mDateTo = result.data?.getStringExtra("dateTo")
                // The User object only carries the chosen start and end dates to the date view's
                // user property.
                val user = User()
                user.createTime = mDateFrom
                user.endTime = mDateTo
                v.sunDownDate.user = user
                onRefreshData()
            }
        }
}

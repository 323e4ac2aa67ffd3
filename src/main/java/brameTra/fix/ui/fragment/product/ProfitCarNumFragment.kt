/*
 * Shows a paged list of per-vehicle profit records, filtered by car group, vehicle key and a
 * start/end month range. Dialogs and the month picker report choices back through the listener
 * methods, and each of these updates the filter fields and then calls onRefreshData. getData uses
 * those fields to request either carProfitList or shipProfitList from the view model. Both
 * responses come back through LiveData observers that feed the same setNewOrAddData call.
 * initMonth installs a static dialog creator on BasePicker, and onDestroyView clears it again.
 */
package brameTra.fix.ui.fragment.product

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Fragment
import com.dorrora.common.dialog.MonthPickerDoubleDialog
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.SelectStatus5DialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.model.ProfitInfoBean
import com.dorrora.scene.vm.TransportationVm
import brameTra.fix.adapter.product.ProfitCarNumAdapter
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentProfitCarNumBinding
import org.greenrobot.eventbus.EventBus
import java.util.Date

class ProfitCarNumFragment :
    BaseRecyclerView2Fragment<TransportationVm, FragmentProfitCarNumBinding, ProfitInfoBean, ProfitCarNumAdapter>(),
    View.OnClickListener,
    SelectCarGroup2DialogFragment.IOnCarClickListener,
    SelectCarNumGroup2DialogFragment.IOnCarClickListener,
    TimePicker.OnTimeSelectListener,
    TimePicker.OnScrollSelectedListener,
    MonthPickerDoubleDialog.ActionListener,
    SelectStatus5DialogFragment.IOnStatusClickListener{

    /**
     * Group id kept as a string. Null or empty means no group filter. onClick converts it to an
     * Int for the group dialog, and both list requests receive it unchanged.
     */
    private var mCarGroupIdStr: String? = null
    /**
     * Selected vehicle key. It is reset whenever a car group is chosen or cleared, so the list
     * request never keeps a vehicle from an earlier group choice.
     */
    private var mVKey: String? = null
    private var mTimePicker: TimePicker? = null
    /**
     * Picks which month onClick preloads into the picker: the start month when true, the end month
     * otherwise.
     */
    private var mSelectStart = true
    /**
     * onClick parses these month strings with the pattern "yyyy-MM".
     */
    private var mStartMonth: String? = DateUtil.getCurrentMonth()
    private var mEndMonth: String? = DateUtil.getCurrentMonth()
    /**
     * Which of these two intent names are non-empty decides which list getData requests and
     * whether the type dialog can open.
     */
    private var mCarProfitName: String? = null
    private var mTransProfitName: String? = null
    /**
     * When both names are present, 0 selects carProfitList and any other value selects
     * shipProfitList. It comes from the intent's "page" extra and is later replaced by the status
     * dialog.
     */
    private var mJumpPage:Int? = 0

    override fun initView() {
        super.initView()
        // Intent extras are read before initMonth and the first load, because getData depends on
        // them.
        mCarProfitName = activity?.intent?.getStringExtra("carProfitName")
        mTransProfitName = activity?.intent?.getStringExtra("transProfitName")
        mJumpPage = activity?.intent?.getIntExtra("page",0)

        mAdapter = ProfitCarNumAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
        // The range label shows the start month above the end month on two lines.
        v.sunDownMonth.mStr = StringUtil.contact(mStartMonth,"\n",mEndMonth)
        initMonth()
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    override fun getData() {
        // With neither name present, nothing is requested and the list stays empty.
        if (mCarProfitName.isNullOrEmpty() && mTransProfitName.isNullOrEmpty()) return

        // Branches are tested in order. Example: car name "A" with an empty transport name skips
        // the first branch and runs carProfitList. Both names present falls through to the
        // mJumpPage test.
        when{
            mCarProfitName.isNullOrEmpty() -> {
                if (!mTransProfitName.isNullOrEmpty()){
                    v.sunDownType.mStr = mTransProfitName
                    // Page size is 20, and the trailing 2 is passed identically to both list
                    // calls.
                    vm.shipProfitList(mPage, 20,mCarGroupIdStr,mVKey,mStartMonth,mEndMonth,2)
                }
            }
            mTransProfitName.isNullOrEmpty() -> {
                if (!mCarProfitName.isNullOrEmpty()){
                    v.sunDownType.mStr = mCarProfitName
                    vm.carProfitList(mPage,20,mCarGroupIdStr,mVKey,mStartMonth,mEndMonth,2)
                }
            }

            !mCarProfitName.isNullOrEmpty() && !mTransProfitName.isNullOrEmpty() ->{
                if (mJumpPage == 0){
                    //油耗-车类型
                    v.sunDownType.mStr = mCarProfitName
                    vm.carProfitList(mPage,20,mCarGroupIdStr,mVKey,mStartMonth,mEndMonth,2)
                }else{
                    //运输-车类型
                    v.sunDownType.mStr = mTransProfitName
                    vm.shipProfitList(mPage, 20,mCarGroupIdStr,mVKey,mStartMonth,mEndMonth,2)
                }
            }

        }
    }

    override fun initClick() {
        v.sunDownMonth.setOnClickListener(this)
        v.sunDownCarGroup.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownType.setOnClickListener(this)
    }


    override fun lazyLoadData() { }
    override fun initData() {
        // The first load is started before the observers are attached. LiveData still delivers its
        // latest value to a newly added observer, so an early response is not lost.
        onRefreshData()

        // An errorCode of 0 means success, and endMark == 1 tells setNewOrAddData there are no
        // more pages. Any other code shows a toast and does not touch the list.
        vm.mCarProfitListData.observe(this){response->
            if (response.errorCode == 0) {
                setNewOrAddData(response.results, response.endMark == 1)
            } else {
               ToastUtil.showTextApi(requireContext(), response.errorStr, response.errorCode)
            }
        }

        vm.mShipProfitListData.observe(this){response->
            if (response.errorCode == 0) {
                setNewOrAddData(response.results, response.endMark == 1)
            } else {
                ToastUtil.showTextApi(requireContext(), response.errorStr, response.errorCode)
            }
        }
    }

    /**
     * Empty month fields fall back to the current month before the range dialog is built.
     */
    private fun initMonth() {
        val startTime = if (TextUtils.isEmpty(mStartMonth)) {
            com.dorrora.common.utils.DateUtil.getCurrentMonth()
        } else {
            mStartMonth
        }
        val endTime = if (TextUtils.isEmpty(mEndMonth)) {
            com.dorrora.common.utils.DateUtil.getCurrentMonth()
        } else {
            mEndMonth
        }
        val dialog = MonthPickerDoubleDialog(requireContext(), startTime, endTime)
        dialog.setOnActionListener(this)
        // every picker created afterwards uses the month range dialog
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { dialog }
        mTimePicker = TimePicker.Builder(
            requireContext(), 3,
            this
        ).setContainsStarDate(true).create()
        // Scroll stops are delivered to onSelectedStop, which broadcasts the month under the
        // wheel.
        mTimePicker?.setOnScrollSelectedListener(this)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_month -> {
                // If mSelectStart is true, the picker opens on the start month; otherwise it opens
                // on the end month.
                mTimePicker?.setSelectedDate(
                    com.dorrora.common.utils.DateUtil.getStringToDate(
                        if (mSelectStart) mStartMonth else mEndMonth,
                        "yyyy-MM"
                    )
                )
                mTimePicker?.show()
            }
            R.id.sun_down_car_group -> {
                val selectCarGroupDialogFragment = SelectCarGroup2DialogFragment()
                selectCarGroupDialogFragment.setOnCarClickListener(this)
                val bundle = Bundle()
                // An empty or missing id is sent as 0. A non-numeric string would make toInt throw
                // NumberFormatException.
                val carGroupId = if (mCarGroupIdStr.isNullOrEmpty()) 0 else mCarGroupIdStr!!.toInt()  //车组id
                bundle.putInt("carGroupId", carGroupId)
                selectCarGroupDialogFragment.arguments = bundle
                selectCarGroupDialogFragment.show(
                    childFragmentManager,
                    "SelectCarGroup2DialogFragment"
                )
            }
            R.id.sun_down_car -> {
                val selectCarNumGroupDialogFragment = SelectCarNumGroup2DialogFragment()
                selectCarNumGroupDialogFragment.setOnCarClickListener(this)
                val bundle2 = Bundle()
                // Null group ids and keys are stored as null entries under these exact keys.
                bundle2.putString("CarGroupId", mCarGroupIdStr)  //车组id
                bundle2.putString("vkey", mVKey)    //车辆vkey
                selectCarNumGroupDialogFragment.arguments = bundle2
                selectCarNumGroupDialogFragment.show(
                    childFragmentManager,
                    "SelectCarNum5DialogFragment"
                )
            }
            R.id.sun_down_type -> {
                // The type switch opens only when both names exist, because only then does getData
                // have two lists to choose from.
                if (mCarProfitName.isNullOrEmpty() || mTransProfitName.isNullOrEmpty() ) return
                val dialog = SelectStatus5DialogFragment()
                val bundle = Bundle()
                bundle.putInt("isPage", 5)
                // A null mJumpPage is sent as 0.
                bundle.putInt("status",mJumpPage ?: 0)  //status == 0 油耗分析-车类型，否则运输收益-车类型
                dialog.arguments = bundle
                dialog.setOnStatusClickListener(this)
                dialog.show(childFragmentManager,"SelectStatus5DialogFragment")
            }
        }
    }

    /**
     * A null bean clears the group filter.
     */
    override fun onCarClick(bean: CarGroupBean.SubList?) {
        if (bean != null) {
            v.sunDownCarGroup.carGroup = bean
            mCarGroupIdStr = bean.id.toString()
        } else {
            v.sunDownCarGroup.carGroup = null
            mCarGroupIdStr = null
        }

        // The vehicle label is cleared only when a vehicle was selected, but either way the key
        // ends up null.
        if (mVKey != null) {
            mVKey = null
            v.sunDownCar.car = null
        }
        onRefreshData()
    }

    /**
     * Only vkey and carNum are copied into a new Car for the label, and only the key is used in
     * requests.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        val car = Car()
        car.vkey = bean.vkey
        car.carNum = bean.carNum
        v.sunDownCar.car = car
        mVKey = car.vkey
        onRefreshData()
    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.MONTH_SELECT -> {
                // The message must be "start,end". A message without a comma is ignored, and any
                // parts after the second are dropped.
                val str = msg.msg.split(",")
                if (str.size > 1) {
                    mStartMonth = str[0]
                    mEndMonth = str[1]
                    onRefreshData()
                }
            }
            else -> {}
        }
    }

    /**
     * The selectStart argument is not used. mSelectStart goes back to true, so the next picker
     * open preloads the start month.
     */
    override fun onSureClickListener(
        startTime: String?,
        endTime: String?,
        selectStart: Boolean
    ) {
        mStartMonth = startTime
        mEndMonth = endTime
        mSelectStart = true
        v.sunDownMonth.mStr = StringUtil.contact(mStartMonth,"\n",mEndMonth)
        onRefreshData()
    }

    override fun onResetClickListener() {
        // Reset sets both ends of the range to the current month, then refreshes the label and
        // reloads.
        mStartMonth = com.dorrora.common.utils.DateUtil.getCurrentMonth()
        mEndMonth = com.dorrora.common.utils.DateUtil.getCurrentMonth()
        mSelectStart = true
        v.sunDownMonth.mStr = StringUtil.contact(mStartMonth,"\n",mEndMonth)
        onRefreshData()
    }

    /**
     * Range choices arrive through onSureClickListener instead, so this stays empty.
     */
    override fun onTimeSelect(picker: TimePicker?, date: Date?) { }

    /**
     * Each scroll stop posts a CLICK event that carries the month formatted as "yyyy-MM".
     */
    override fun onSelectedStop(date: Date?) {
        EventBus.getDefault().post(
            EventMessage(
                EventCode.CLICK,
                com.dorrora.common.utils.DateUtil.formatDateByFormat(date, "yyyy-MM"),
                3
            )
        )
    }

    override fun onStatusClick(bean: Status2Bean) {
        // Status 0 shows the car name and any other status shows the transport name, matching
        // getData's mJumpPage test, so the label and the requested list stay in step.
        mJumpPage = bean.status
        if (bean.status == 0){
            v.sunDownType.mStr = mCarProfitName
        }else{
            v.sunDownType.mStr = mTransProfitName
        }
        onRefreshData()
    }

    override fun onDestroyView() {
        // initMonth sets the creator again when the view is recreated
        BasePicker.sDefaultDialogCreator = null
        super.onDestroyView()
    }
}

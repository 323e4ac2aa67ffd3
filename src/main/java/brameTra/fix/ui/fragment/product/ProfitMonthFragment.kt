/*
 * Shows a paged list of monthly profit rows, either per vehicle or per freight order, filtered by
 * car group, a single vehicle key and a start–end month range. The mode comes from intent extras
 * read in initView. Each filter dialog calls back into one of the listener methods, which updates
 * the matching field and label and then triggers the base class refresh. getData then picks
 * carProfitList or shipProfitList from the current fields, and both LiveData results feed the same
 * adapter. initView must run initMonth, which installs a shared static dialog creator that
 * onDestroyView removes again.
 */
package brameTra.fix.ui.fragment.product

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerView2Fragment
import com.dorrora.common.dialog.MonthPickerDoubleDialog
import com.dorrora.common.dialog.MonthPickerDoubleDialog.ActionListener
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
import com.dorrora.common.widget.pickview.dialog.IGlobalDialogCreator
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.common.widget.pickview.picker.TimePicker.OnScrollSelectedListener
import com.dorrora.common.widget.pickview.picker.TimePicker.OnTimeSelectListener
import com.dorrora.scene.model.ProfitInfoBean
import com.dorrora.scene.vm.TransportationVm

import java.util.Date

import brameTra.fix.adapter.product.ProfitMonthAdapter

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentProfitMonthBinding

import org.greenrobot.eventbus.EventBus

/**
 * 类的作用：运营月度盈利监控
 */
class ProfitMonthFragment : BaseRecyclerView2Fragment<TransportationVm, FragmentProfitMonthBinding, ProfitInfoBean,
        ProfitMonthAdapter>(), View.OnClickListener,
    SelectCarGroup2DialogFragment.IOnCarClickListener,
    SelectCarNumGroup2DialogFragment.IOnCarClickListener,
    OnTimeSelectListener,
    OnScrollSelectedListener, ActionListener, SelectStatus5DialogFragment.IOnStatusClickListener {

    // 车辆维度盈利 or 货运单盈利
    private var mCarProfitName: String?=null
    private var mTransProfitName: String?=null

    /**
     * Vehicle key of the chosen car; null means no vehicle filter. It is cleared whenever the car
     * group changes.
     */
    private var mVKey: String? = null
    // 车组
    private var mCarGroupIdStr: String? = null

    // 月度查询
    private var mTimePicker: TimePicker? = null
    /**
     * Both ends start at the current month, and onResetClickListener restores exactly this state.
     */
    private var mStartMonth: String? = DateUtil.getCurrentMonth()
    private var mEndMonth: String? = DateUtil.getCurrentMonth()
    // 0为车辆盈利 其他为货运单盈利
    private var mJumpPage: Int? = 0

    // 当前选择的是否是开始时间
    private var mSelectStart: Boolean = true

    // 月份选择器的全局对话框创建器
    private var mDialogCreator: IGlobalDialogCreator? = null

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    override fun lazyLoadData() {
    }

    override fun initView() {
        super.initView()
        mCarProfitName = activity?.intent?.getStringExtra("carProfitName")
        mTransProfitName = activity?.intent?.getStringExtra("transProfitName")

        // getIntExtra defaults to 0, so a missing extra means vehicle mode. If there is no
        // activity, the value is null, and getData treats null like any non-zero value, which
        // selects freight mode.
        mJumpPage = activity?.intent?.getIntExtra("page",0)
        mAdapter = ProfitMonthAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
        // The month label shows the start and end months on two lines.
        v.sunDownMonth.mStr = StringUtil.contact(mStartMonth,"\n",mEndMonth)
        initMonth()
    }

    // 加载获取数据
    override fun getData() {
        // The branch depends on the names. With both names present, mJumpPage chooses the query.
        // With only one, that one decides. With neither, no request is made. Example: both names
        // set and page extra 1 gives shipProfitList; only mTransProfitName set gives
        // shipProfitList whatever mJumpPage holds.
        if (mCarProfitName.isNullOrEmpty() || mTransProfitName.isNullOrEmpty()){

        }else{
            if (mJumpPage == 0){
                // 车辆维度
                v.sunDownType.mStr = mCarProfitName
                // Pages are requested 20 rows at a time with the current group, vehicle and month
                // filters.
                vm.carProfitList(mPage,20,mCarGroupIdStr,mVKey,mStartMonth,mEndMonth,1)

            }else{
                // 货运单盈利
                v.sunDownType.mStr = mTransProfitName

                vm.shipProfitList(mPage,20,mCarGroupIdStr,mVKey,mStartMonth,mEndMonth,1)
            }
            // Returning here stops the single-name fallback below from sending a second request.
            return
        }

        if (!mCarProfitName.isNullOrEmpty()){
            // 车辆维度
            v.sunDownType.mStr = mCarProfitName
            vm.carProfitList(mPage, 20, mCarGroupIdStr, mVKey, mStartMonth, mEndMonth,1)
        }else if (!mTransProfitName.isNullOrEmpty()){
            // 货运单盈利
            v.sunDownType.mStr = mTransProfitName
            vm.shipProfitList(mPage, 20, mCarGroupIdStr, mVKey, mStartMonth, mEndMonth,1)
        }
    }

    override fun initClick() {
        v.sunDownMonth.setOnClickListener(this)
        v.sunDownCarGroup.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownType.setOnClickListener(this)
    }

    override fun initData() {
        // The first load is triggered before the observers are attached. Both result streams are
        // handled the same way.
        onRefreshData()
        vm.mCarProfitListData.observe(this) {
            if (it.errorCode == 0) {
                // On success the rows are passed to the base list, with endMark equal to 1 given
                // as the boolean flag.
                setNewOrAddData(it.results,(it.endMark==1))
            } else {
                // On failure the list is left as it was, and a toast shows the error text and
                // code.
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }

        }
        vm.mShipProfitListData.observe(this) {
            if (it.errorCode == 0) {
                setNewOrAddData(it.results,(it.endMark==1))
            } else {
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }

        }
    }
    // 初始化月份选择器
    private  fun initMonth() {
        val context = requireContext()
        // Empty months fall back to the current month, so the dialog always opens with a valid
        // range.
        val monthPickerDoubleDialog = MonthPickerDoubleDialog(context,
                if (TextUtils.isEmpty(mStartMonth))  DateUtil.getCurrentMonth() else mStartMonth,
                if (TextUtils.isEmpty(mEndMonth))  DateUtil.getCurrentMonth() else mEndMonth)
        monthPickerDoubleDialog.setOnActionListener(this)
        // This replaces the shared static dialog creator, so every BasePicker shown afterwards
        // uses this fragment's month dialog until this view is destroyed or something else
        // reassigns it.
        val creator = IGlobalDialogCreator { _ ->
            monthPickerDoubleDialog
        }
        BasePicker.sDefaultDialogCreator = creator
        // The reference is kept so onDestroyView can check by identity whether the shared creator
        // is still this one.
        mDialogCreator = creator
        // 类型 3：年 + 月
        mTimePicker = TimePicker.Builder(requireContext(), 3, this)
                .setContainsStarDate(true)
                .create()
        mTimePicker?.setOnScrollSelectedListener(this)
    }

    override fun onDestroyView() {
        // Pickers read the creator when they are created, so only this view's own one is cleared.
        if (BasePicker.sDefaultDialogCreator === mDialogCreator) {
            BasePicker.sDefaultDialogCreator = null
        }
        mDialogCreator = null
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_month -> {

                    // The picker is preset to the start or end month, parsed as yyyy-MM, depending
                    // on mSelectStart.
                    mTimePicker?.setSelectedDate(DateUtil
                        .getStringToDate(if (mSelectStart) mStartMonth else mEndMonth, "yyyy-MM"))

                mTimePicker?.show()
            }
            R.id.sun_down_car_group -> {
                val fragment = SelectCarGroup2DialogFragment()
                fragment.setOnCarClickListener(this)
                val bundle = Bundle()
                // The group dialog receives the current group id as an Int, or 0 when no group is
                // chosen.
                bundle.putInt("carGroupId", if (mCarGroupIdStr.isNullOrEmpty()) 0 else mCarGroupIdStr!!.toInt())
                fragment.arguments = bundle
                fragment.show(childFragmentManager, "SelectCarGroup2DialogFragment")
            }
            R.id.sun_down_car -> {
                val fragment = SelectCarNumGroup2DialogFragment()
                fragment.setOnCarClickListener(this)
                val bundle = Bundle()
                // The vehicle dialog receives the current group and vehicle key, so it can show
                // the matching cars and the current choice.
                bundle.putString("CarGroupId", mCarGroupIdStr)
                bundle.putString("vkey", mVKey)
                fragment.arguments = bundle
                fragment.show(childFragmentManager, "SelectCarNum5DialogFragment")
            }
            R.id.sun_down_type -> {
                // The type switch only opens when both mode names came in the intent. Otherwise
                // there is nothing to switch to and the click does nothing.
                if (!mCarProfitName.isNullOrEmpty() && !mTransProfitName.isNullOrEmpty()){
                    val fragment = SelectStatus5DialogFragment()
                    val bundle = Bundle()
                    bundle.putInt("isPage", 5)
                    // The current mode is passed as status, with null sent as 0.
                    bundle.putInt("status", if (mJumpPage == null)  0 else mJumpPage!!)
                    fragment.arguments = bundle
                    fragment.setOnStatusClickListener(this)
                    fragment.show(childFragmentManager, "SelectStatus5DialogFragment")
                }
            }
        }

    }

    /**
     * A null bean clears the group filter. A non-null bean stores its id as a string for the
     * queries.
     */
    override fun onCarClick(bean: CarGroupBean.SubList?) {
        bean?.let {
            v.sunDownCarGroup.carGroup = it
            mCarGroupIdStr = it.id.toString()
        } ?: run {
            v.sunDownCarGroup.carGroup = null
            mCarGroupIdStr = null
        }
        // A group change drops any chosen vehicle, so the next query filters by group only.
        if (mVKey != null) {
            mVKey = null
            v.sunDownCar.car = null
        }
        onRefreshData()
    }

    /**
     * Only the key and plate number are copied into a new Car for the label. mVKey then drives the
     * query.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        val car = Car()
        car.vkey = bean.vkey
        car.carNum = bean.carNum
        v.sunDownCar.car = car
        mVKey = car.vkey
        onRefreshData()
    }


    override fun onTimeSelect(picker: TimePicker?, date: Date?) {

    }

    override fun onSelectedStop(date: Date?) {
        // Each time scrolling stops, the date is posted on the default EventBus as a yyyy-MM
        // string with code CLICK.
        EventBus.getDefault().post(EventMessage(EventCode.CLICK, DateUtil.formatDateByFormat(date, "yyyy-MM"),3))

    }

    /**
     * Stores the confirmed range, redraws the label and reloads the list.
     */
    override fun onSureClickListener(mStartTimeStr: String?, mEndTimeStr: String?, selectStart: Boolean) {
        mStartMonth = mStartTimeStr
        mEndMonth = mEndTimeStr
        mSelectStart = true
        v.sunDownMonth.mStr = StringUtil.contact(mStartMonth,"\n",mEndMonth)
        onRefreshData()
    }

    /**
     * Resets both months to the current month and reloads.
     */
    override fun onResetClickListener() {
        mStartMonth = DateUtil.getCurrentMonth()
        mEndMonth = DateUtil.getCurrentMonth()
        mSelectStart = true
        v.sunDownMonth.mStr = StringUtil.contact(mStartMonth,"\n",mEndMonth)
        onRefreshData()
    }

    override fun onStatusClick(bean: Status2Bean) {
        // Status 0 selects vehicle mode and any other value selects freight mode, matching the
        // check in getData.
        mJumpPage = bean.status

        if (mJumpPage == 0){
            v.sunDownType.mStr = mCarProfitName
        }else{
            v.sunDownType.mStr = mTransProfitName
        }
        onRefreshData()
    }

}

/*
 * Lets the user pick a work time range and one limit option, then submits them for the vehicles
 * passed in by the host activity's intent. initView reads the intent extras, shows the time range
 * and vehicle count, and fills the adapter with three switch rows. Tapping the time text opens a
 * two-time dialog together with a TimePicker. Save turns the checked row into a number and sends
 * it to the view model. A result with errorCode 0 closes the activity.
 */
package brameTra.fix.ui.fragment.sign

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.TimePickerDoubleDialog
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.R
import com.dorrora.scene.vm.SignVm
import brameTra.fix.adapter.sign.SignWorkOffLimitSetAdapter
import brameTra.fix.model.SignWorkOffLimitSetBean
import net.peldevia.bsms.databinding.FragmentSignWorkOffFixTimeSetBinding
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * 签退时设置禁止位置汇报、gps点上传
 */
class SignWorkOffFixTimeSetFragment : BaseFragment<SignVm, FragmentSignWorkOffFixTimeSetBinding>() ,
    TimePickerDoubleDialog.ActionListener,TimePicker.OnTimeSelectListener, TimePicker.OnScrollSelectedListener {
    /**
     * Built on each tap of the time text and null until then, so handleEvent does nothing before
     * the first tap.
     */
    private var mTimePicker: TimePicker? = null

    /**
     * 上午上班开始时间
     */
    private var mTimeMorningFrom: String? = null

    /**
     * 上午上班结束时间
     */
    private var mTimeMorningTo: String? = null
    /**
     * Comma-separated keys; the shown count is the number of split pieces, e.g. "a,b,c" gives 3.
     */
    private var mVKeys: String? = null
    private lateinit var mAdapter: SignWorkOffLimitSetAdapter

    override fun lazyLoadData() = Unit

    override fun initView() {
        mVKeys = activity?.intent?.getStringExtra("vkeys")  //车辆vkey集合
        mTimeMorningFrom = activity?.intent?.getStringExtra("workFrom")
        mTimeMorningTo = activity?.intent?.getStringExtra("workTo")
        // The range is shown only when both ends arrived in the intent.
        if (!mTimeMorningFrom.isNullOrEmpty()&&!mTimeMorningTo.isNullOrEmpty()) {
            v.tvTime.text = StringUtil.contact(mTimeMorningFrom, "-", mTimeMorningTo)
        }
         v.tvSelectCars.text =
            String.format(getString(R.string.text_9_6_0_40), mVKeys?.split(",")?.size)

        mAdapter = SignWorkOffLimitSetAdapter()

        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        // Both extras default to 0 when absent, so no row starts checked; e.g. popType 2 with
        // energyLimit 3 pre-checks the third row.
        val popType =  activity?.intent?.getIntExtra("popType",0)
        val energyLimit =  activity?.intent?.getIntExtra("energyLimit",0)

        // Row ids 1 to 3 must match the ids the save loop maps back to energyLimit.
        val mData = ArrayList<SignWorkOffLimitSetBean>()
        mData.add(
            SignWorkOffLimitSetBean(
                1,
                getString(com.dorrora.common.R.string.text_9_6_0_32),
                getString(R.string.text_9_6_0_36)
                ,popType==2&&energyLimit==1
            )
        )
        mData.add(
            SignWorkOffLimitSetBean(
                2,
                getString(com.dorrora.common.R.string.text_9_6_0_33),
                getString(R.string.text_9_6_0_37),
                popType==2&&energyLimit==2
            )
        )
        mData.add(
            SignWorkOffLimitSetBean(
                3,
                getString(com.dorrora.common.R.string.text_9_6_0_34),
                getString(R.string.text_9_6_0_38),
                popType==2&&energyLimit==3
            )
        )


        mAdapter.setNewInstance(mData)


    }

    /**
     * Seeds the dialog with the stored times, using the current time for an empty one, and makes
     * it the picker's dialog through a static creator on BasePicker, set before the picker is
     * built.
     */
    private fun initDatePicker() {
        val timePickerDialog = TimePickerDoubleDialog(
            requireContext(),
            if (TextUtils.isEmpty(mTimeMorningFrom)) DateUtil.getCurrentTime3() else mTimeMorningFrom,
            if (TextUtils.isEmpty(mTimeMorningTo)) DateUtil.getCurrentTime3() else mTimeMorningTo
        )
        timePickerDialog.setOnActionListener(this)
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { timePickerDialog }
        mTimePicker = TimePicker.Builder(requireContext(), 24,this)
            .setContainsStarDate(true)
            .create()
        mTimePicker?.setOnScrollSelectedListener(this)
        // Starts the wheel at the stored start time, read as HH:mm.
        mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mTimeMorningFrom,"HH:mm"))
        mTimePicker?.show()
    }

    override fun initClick() {

        // Only the switch image toggles a row; updateItem decides the row state.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == net.peldevia.bsms.R.id.img_switch) {
                mAdapter.updateItem(position)
            }
        }


        v.btnSave.setOnClickListener { view: View? ->
              if (mTimeMorningFrom.isNullOrEmpty() && mTimeMorningTo.isNullOrEmpty()) {
                  ToastUtil.showText(
                      requireContext(),
                      getString(R.string.text_9_6_0_22),
                      3
                  )
                  return@setOnClickListener
              }else{
                  // Later checked rows overwrite earlier ones, so the highest checked id wins;
                  // with none checked the value sent is 0.
                  var energyLimit = 0
                  for (bean in mAdapter.data){
                      if (bean.id == 1&&bean.isChecked){
                          energyLimit = 1
                      }else if (bean.id == 2&&bean.isChecked){
                          energyLimit = 2
                      }else if (bean.id == 3&&bean.isChecked){
                          energyLimit = 3
                      }else if (bean.id == 4&&bean.isChecked){
                          energyLimit = 4
                      }
                  }

                  // The literal 2 matches the popType value that initView checks before
                  // pre-checking a row.
                  vm.signOutDisableGpsUpdate(2,mVKeys,mTimeMorningFrom,mTimeMorningTo,energyLimit)
              }
        }

        v.tvTime.setOnClickListener(View.OnClickListener {
            initDatePicker()
        })

    }

    override fun initData() {
        // The toast shows for success and failure alike; only errorCode 0 also closes the host
        // activity.
        vm.mNoResultData.observe(this){
            if (it.errorCode == 0){
               activity?.finish()
            }
            ToastUtil.showTextApi(requireContext(),it.errorStr,it.errorCode)
        }
    }

    override fun onTimeSelect(picker: TimePicker?, date: Date) = Unit

    /**
     * Called when the dialog is confirmed; it stores both ends and shows them as "from-to".
     */
    override fun onSureClickListener(mStartTimeStr: String?, mEndTimeStr: String?) {
        mTimeMorningFrom = mStartTimeStr
        mTimeMorningTo = mEndTimeStr
        v.tvTime.text = StringUtil.contact(mTimeMorningFrom, "-", mTimeMorningTo)
    }

    /**
     * Clearing both to empty strings makes the next save show the empty-time toast.
     */
    override fun onResetClickListener() {
        mTimeMorningFrom = ""
        mTimeMorningTo = ""
        v.tvTime.text = ""
    }

    /**
     * Each time the wheel stops, the chosen time is posted on EventBus as HH:mm text with code
     * CLICK.
     */
    override fun onSelectedStop(date: Date?) {
        EventBus.getDefault().post(
            EventMessage(
                EventCode.CLICK,
                DateUtil.formatDateByFormat(date, "HH:mm"),
                3
            )
        )
    }

    /**
     * Any CLICK message has its text read as HH:mm and moves the picker to that time.
     */
    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.CLICK) {
            mTimePicker?.setSelectedDate(DateUtil.getStringToDate(msg.msg,"HH:mm"))
        }
    }
}

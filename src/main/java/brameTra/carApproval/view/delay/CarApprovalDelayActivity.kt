/*
 * Lets the user request a delay for one record, whose id arrives as an intent extra. The view
 * model's data LiveData holds the form state. The time picker and the reason field write copies
 * into it, and its observer writes the delay time back into the time field. Saving calls delay
 * with flag 0. The view model then answers through LiveData: it closes the screen when passStatus
 * is true, asks for a confirmation that resends the request with flag 1, or opens a follow-up
 * dialog with a message.
 */
package brameTra.carApproval.view.delay

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.ComponentActivity
import androidx.activity.viewModels

import quasara.view.base.BaseActivity
import quasara.view.common.ActivityViewBindingProperty
import quasara.view.common.findRootView

import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import brameTra.carApproval.model.ApprovalDetailModel
import brameTra.fix.dialog.ApplyDelayDialogFragment

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.CarApprovalDelayKtActivityBinding

class CarApprovalDelayActivity : BaseActivity(), TipsDialogFragment.IOnSureClickListener {

    private val viewBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        CarApprovalDelayKtActivityBinding.bind(findRootView(activity))
    }
    /**
     * A missing extra or a null intent both give 0, which is then passed unchanged to getDetail
     * and delay.
     */
    private val id by lazy { intent?.getIntExtra("id", 0) ?: 0 }
    private val viewModel by viewModels<CarApprovalDelayViewModel>()
    private val calendar: Calendar = Calendar.getInstance()
    private var yearCurr = 0
    private var monthCurr = 0
    private var dayCurr = 0
    private var hourCurr = 0
    private var minuteCurr = 0

    private fun getTime(date: Date): String {
        // The pattern always yields a 19-character timestamp with seconds, and a new formatter is
        // built on each call.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return format.format(date)
    }

    private var mTimeStartPicker: TimePicker? = null
    private fun initStartTimePicker() {
        // This assigns a static field on BasePicker, so every picker created afterwards uses
        // DatePickerDialog, not only this one.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { context -> DatePickerDialog(context!!) }
        // If data is still null, the copy is also null and the picked date is dropped.
        mTimeStartPicker = TimePicker.Builder(this, 31) { _, date ->
                viewModel.data.value =
                    viewModel.data.value?.copy(delayTime = getTime(date!!))
            }
            .setContainsStarDate(true)
            .create()
    }

    private fun selectDateDialog(useTime: String) {
        // Sets the picker to the time already shown in the field before opening it. Neither call
        // does anything if initStartTimePicker has not run.
        mTimeStartPicker?.setSelectedDate(DateUtil.getStringToDate(useTime, ""))
        mTimeStartPicker?.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.car_approval_delay_kt_activity)
        // A null model clears the field to an empty string.
        viewModel.data.observe(this) {
            viewBinding.seDelayTime.text = it?.delayTime ?: ""
        }
        viewBinding.seDelayTime.onClick = {
            selectDateDialog(viewBinding.seDelayTime.text)
        }
        viewModel.passStatus.observe(this) {
            if (it == true) {
                finish()
            }
        }
        initStartTimePicker()
        // Each emission builds and shows a new dialog, and its confirmation comes back through
        // onSureClick.
        viewModel.forceDialog.observe(this) {
            TipsDialogFragment().apply {
                setOnSureClickListener(this@CarApprovalDelayActivity)
                val bundle = Bundle()
                bundle.putString("tips", this@CarApprovalDelayActivity.getString(com.dorrora.scene.R.string.text_9_0_0_352))
                arguments = bundle
                show(supportFragmentManager, "TipsDialogFragment")
            }
        }
        viewModel.premissDialog.observe(this) {
            ApplyDelayDialogFragment().apply {
                val bundle = Bundle()
                bundle.putInt("id", this@CarApprovalDelayActivity.id)
                bundle.putString("msg", it)
                arguments = bundle
                show(supportFragmentManager, "ApplyDelayDialogFragment")
            }
        }
        viewBinding.delayReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 200, so typing 12 characters shows 12/200.
                viewBinding.tvCount.text = "${s?.toString()?.length}/200"
                // As with the picker, edits made before getDetail fills data are discarded.
                viewModel.data.value = viewModel.data.value?.copy(delayReson = s?.toString())
            }
        })
        viewBinding.tvSave.setOnClickListener {
            // Flag 0 comes from the save button, while onSureClick resends with flag 1.
            viewModel.delay(id, 0)
        }
        // This runs after every observer is registered, so the loaded data reaches the time field.
        viewModel.getDetail(id)
    }

    fun back(view: View) {
        finish()
    }

    /**
     * Called after the tips dialog shown for forceDialog is confirmed.
     */
    override fun onSureClick(position: Int) {
        viewModel.delay(id, 1)
    }

}

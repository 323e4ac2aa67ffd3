package quasara.view.todo.add

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.Observable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import brameTra.utils.DateUtil
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.widget.pickview.picker.TimePicker
import kotlinx.coroutines.launch
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.TodoAddActivityBinding
import net.peldevia.bsms.databinding.TodoAddPriorityDialogBinding
import net.peldevia.bsms.databinding.TodoRemindDialogBinding
import quasara.framework.app.AppFrameworkActivity
import quasara.framework.dialog.AppBottomDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 新增/编辑待办: the "id" extra (a string) edits that matter, without it a new one is added. */
class TodoAddActivity : AppFrameworkActivity(), Presenter {

    private val viewModel by viewModels<TodoViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                TodoViewModel(intent.getStringExtra("id")) as T
        }
    }

    private lateinit var binding: TodoAddActivityBinding

    /**
     * Built on first show, so the dialog binding gets the same view model and presenter as the
     * screen.
     */
    private val mRemindDialog by lazy {
        AppBottomDialog(this).apply {
            val dialog = TodoRemindDialogBinding.inflate(layoutInflater)
            setContentView(dialog.root)
            dialog.vm = viewModel
            dialog.presenter = this@TodoAddActivity
            setTitle(getString(R.string.text_9_0_0_134))
        }
    }

    private val mPriorityDialog by lazy {
        AppBottomDialog(this).apply {
            val dialog = TodoAddPriorityDialogBinding.inflate(layoutInflater)
            setContentView(dialog.root)
            dialog.vm = viewModel
            dialog.presenter = this@TodoAddActivity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewModel(viewModel)
        binding = TodoAddActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets the layout observe LiveData values in the view model.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.presenter = this
        // The binding does not bind the participant field, so the chosen count is shown here.
        viewModel.chooseParticipantString.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.etJoinNames.text = viewModel.chooseParticipantString.get()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, R.id.btn_save, Menu.NONE, R.string.save)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item other than save, such as the home button, goes to the default handling.
        if (item.itemId != R.id.btn_save) return super.onOptionsItemSelected(item)
        // A null key list counts as empty, so it fails the participant check.
        val keys = viewModel.chooseParticipantKeys.value.orEmpty()
        when {
            // The subject is checked before the participants, so only the first failing check
            // shows a toast.
            viewModel.subject.get().isNullOrBlank() -> ToastUtil.showText(this, "请输入主题", 3)
            keys.isEmpty() -> ToastUtil.showText(this, getString(R.string.please_select_users), 3)
            else -> lifecycleScope.launch {
                // Keys such as ["a","b"] are sent as "a,b". The first emission finishes the
                // screen.
                viewModel.execute(keys.joinToString(",")).collect {
                    finish()
                }
            }
        }
        // The save item is consumed even when a check fails.
        return true
    }

    override fun onShowRemindDialog() {
        viewModel.remindInit()
        mRemindDialog.show()
    }

    override fun onRemindDialogOk() {
        viewModel.remindOk()
        mRemindDialog.dismiss()
    }

    /** The remind time must lie after now and not after the deadline. */
    private val mRemindTimePicker by lazy {
        // The past-time check runs before the deadline check. Only a time that passes both is
        // stored; a rejected time leaves remindTime unchanged.
        timePicker { time ->
            when {
                DateUtil.isBeforeNow(time) ->
                    ToastUtil.showText(this, getString(R.string.please_select_later_than_current_time), 3)
                com.dorrora.common.utils.DateUtil.isTimeOneBigger(time, viewModel.deadline.get()) ->
                    ToastUtil.showText(this, getString(R.string.dispatch_46), 3)
                else -> viewModel.remindTime.set(time)
            }
        }
    }

    private val mDeadlinePicker by lazy { timePicker { viewModel.deadline.set(it) } }

    /**
     * A null date from the picker falls back to the current time.
     */
    private fun timePicker(onPicked: (String) -> Unit) = TimePicker.Builder(this, 31) { _, date ->
        onPicked(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date ?: Date()))
    }.setContainsStarDate(true).create()

    override fun chooseRemindTime() {
        // The picker opens on the stored time, parsed with the same pattern that timePicker
        // writes.
        mRemindTimePicker.setSelectedDate(com.dorrora.common.utils.DateUtil.getStringToDate(viewModel.remindTime.get(), "yyyy-MM-dd HH:mm"))
        mRemindTimePicker.show()
    }

    override fun chooseTime() {
        mDeadlinePicker.setSelectedDate(com.dorrora.common.utils.DateUtil.getStringToDate(viewModel.deadline.get(), "yyyy-MM-dd HH:mm"))
        mDeadlinePicker.show()
    }

    /**
     * The participant fragment is put over the content on the back stack, so Back removes it and
     * returns to the form.
     */
    override fun selectParticipant() {
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TodoParticipantFragment())
            .addToBackStack(null)
            .commit()
    }

    /**
     * priorityInit runs before every show; onPriorityOk runs before dismissing.
     */
    override fun onShowPriorityDialog() {
        viewModel.priorityInit()
        mPriorityDialog.show()
    }

    override fun onPriorityDialogOk() {
        viewModel.onPriorityOk()
        mPriorityDialog.dismiss()
    }
}

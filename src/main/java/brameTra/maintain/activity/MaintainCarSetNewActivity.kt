/*
 * Lets the user batch-configure a maintenance project for the keys passed in the launching intent.
 * The project detail from the view model fills the header and decides which input rows show, and
 * getData loads one adapter row per key. Hour, minute and km fields push typed values into the
 * adapter. The date picker either sets the batch start date and reloads every row, or sets one
 * row's date and reloads only that row, chosen by the shared mCurrentPos. Saving sends the
 * adapter's list as Gson JSON and, on success, posts a finish event and closes the screen.
 */
package brameTra.maintain.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.ProjectListV3Bean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.api.ApiService
import com.dorrora.maintain.databinding.ActivityMaintainCarSetNewBinding
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.maintain.adapter.MaintainCarSetNewAdapter
import brameTra.utils.NumUtil
import net.peldevia.bsms.R
import org.greenrobot.eventbus.EventBus

/**
 * Implements View.OnClickListener itself, so every button wired in initClick is handled by the
 * single onClick below, dispatched by view id.
 */
class MaintainCarSetNewActivity : BaseActivity<MaintainRemindViewModel, ActivityMaintainCarSetNewBinding>(), View.OnClickListener {

    /**
     * Holds only the most recent subscription from getData, itemData or commit; each new request
     * replaces the reference, and onDestroy disposes whatever it points to at that time.
     */
    private var mDisposable: Disposable? = null
    /**
     * Zero means no project was passed; getData, itemData, commit and the detail request all skip
     * their network call in that case.
     */
    private var mProjectId = 0
    private var mProjectName: String? = null

    /**
     * vkeys
     */
    private var mVkeys: String? = null

    /**
     * 开始时间
     */
    private var mDataFrom: String? = null
    private var mAdapter: MaintainCarSetNewAdapter? = null

    /**
     * 从维保页面设置保养下来的可修改 隐藏其他
     */
    private var mHaveSet = false

    /**
     * Row index whose start date is being picked, or -1 when the picker result should set the
     * batch start date; the row click handler and tv_time set it right before launching the
     * picker.
     */
    private var mCurrentPos = -1

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_8_14_5_39))
        // When true, projectSelect hides the start-time, mileage and duration rows and shows only
        // the modify-time button.
        mHaveSet = intent.getBooleanExtra("haveSet", false) //是否已设置过维保
        mAdapter = MaintainCarSetNewAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter

        val hourTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // An empty field sends 0 to the adapter; text that fails NumUtil.isNumeric is ignored,
            // so the adapter keeps the last accepted value.
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isEmpty()) {
                    mAdapter?.updateHour(0)
                } else {
                    // 确保只有数字符号的行被处理
                    if (NumUtil.isNumeric(editable.toString())) mAdapter?.updateHour(editable.toString().toInt())
                }
            }
        }
        // The watcher is attached on focus gain and clearTextChangedListeners is called on focus
        // loss, so edits reach updateHour only while the field has focus; the minute and km fields
        // below follow the same pattern.
        v.etHour.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // 输入框获得焦点时才添加TextWatcher
                v.etHour.addTextChangedListener(hourTextWatcher)
            } else {
                // 输入框失去焦点时移除TextWatcher
                v.etHour.clearTextChangedListeners()
            }
        }
        val minuteTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isEmpty()) {
                    mAdapter?.updateMinute(0)
                } else {
                    // 确保只有数字符号的行被处理
                    if (NumUtil.isNumeric(editable.toString())) mAdapter?.updateMinute(editable.toString().toInt())
                }
            }
        }
        v.etMinute.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // 输入框获得焦点时才添加TextWatcher
                v.etMinute.addTextChangedListener(minuteTextWatcher)
            } else {
                // 输入框失去焦点时移除TextWatcher
                v.etMinute.clearTextChangedListeners()
            }
        }

        val kmTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isEmpty()) {
                    mAdapter?.updateKm(0)
                } else {
                    // 确保只有数字符号的行被处理
                    if (NumUtil.isNumeric(editable.toString())) mAdapter?.updateKm(editable.toString().toInt())
                }
            }
        }
        v.etKm.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // 输入框获得焦点时才添加TextWatcher
                v.etKm.addTextChangedListener(kmTextWatcher)
            } else {
                // 输入框失去焦点时移除TextWatcher
                v.etKm.clearTextChangedListeners()
            }
        }
    }

    override fun initClick() {
        v.btnModifyTime.setOnClickListener(this)
        v.tvTime.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
        v.btnAsk.setOnClickListener(this)
        v.btnAsk1.setOnClickListener(this)
        v.btnAsk2.setOnClickListener(this)
        // mCurrentPos is set for every child click, including the status switch, but only the
        // start-time branch relies on it when the picker returns.
        mAdapter?.setOnItemChildClickListener { _, view: View, position: Int ->
            val item = mAdapter?.data?.get(position)
            mCurrentPos = position
            when (view.id) {
                //保养开关
                R.id.img_status -> {
                    // Toggles the row: an item with isSelect 1 becomes 0, and anything else,
                    // including a null item, becomes 1.
                    mAdapter?.updateStatus(position, if (item != null && item.isSelect == 1) 0 else 1)
                }
                //开始时间
                R.id.tv_start_time -> {
                    val intent1 = Intent()
                    intent1.setClassName(this@MaintainCarSetNewActivity, "brameTra.widget.DateUtil.DatesActivity")
                    intent1.putExtra("isSingle", true)
                    // The picker result arrives in mStartActivity with mCurrentPos still holding
                    // this row index, so only this row is reloaded.
                    mStartActivity.launch(intent1)
                }
            }
        }
    }

    private fun getData() {
        val vkeys = mVkeys
        // Without keys or a project there is nothing to query, so the list stays as it is.
        if (vkeys.isNullOrEmpty() || mProjectId == 0) return
        RetrofitManager.retrofit
            .create(ApiService::class.java)
            .setMaintCarCycleRunInfoV2(vkeys, mProjectId, mDataFrom)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.errorCode == 0) {
                    if (result.results != null) {
                        // setNewInstance replaces every row; a null result list becomes an empty
                        // one so old rows are cleared too, while a non-zero errorCode leaves the
                        // list untouched.
                        mAdapter?.setNewInstance(result.results)
                    } else {
                        // 如果results为null， 创建空的ArrayList来替代
                        mAdapter?.setNewInstance(ArrayList())
                    }
                }
            }, { throwable -> throwable.fillInStackTrace() }).also { mDisposable = it }
    }

    /**
     * Calls the same endpoint as getData but for a single vkey and date, then replaces only the
     * row at position with the first returned entry; an empty or null result or a non-zero
     * errorCode leaves that row unchanged.
     */
    private fun itemData(vkey: String, dateFrom: String, position: Int) {
        if (mProjectId == 0) return
        RetrofitManager.retrofit
            .create(ApiService::class.java)
            .setMaintCarCycleRunInfoV2(vkey, mProjectId, dateFrom)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.errorCode == 0) {
                    result.results?.let { list ->
                        if (list.isNotEmpty()) {
                            mAdapter?.updateItem(position, list[0])
                        }
                    }
                }
            }, { throwable -> throwable.fillInStackTrace() }).also { mDisposable = it }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposes the latest stored subscription so its pending response no longer reaches the
        // views.
        mDisposable?.dispose()
    }

    override fun initData() {
        mProjectName = intent.getStringExtra("projectName")
        mProjectId = intent.getIntExtra("projectId", 0)
        mVkeys = intent.getStringExtra("vkeys")
        if (!mVkeys.isNullOrEmpty()) {
            // The count shown is the number of comma-separated keys, e.g. vkeys "a,b,c" gives 3;
            // accountType 13 selects the vessel wording, any other value the vehicle wording.
            val size = mVkeys?.split(",")
            if (BaseUser.currentUser.accountType == 13) {
                v.tvCarNums.text = StringUtil.contact("已选船只", size?.size.toString(), "只")
            } else {
                v.tvCarNums.text = StringUtil.contact("已选车辆", size?.size.toString(), "辆")
            }
        }
        // The detail request runs only for a non-zero project id, but the observer is registered
        // regardless; a non-zero errorCode shows the API toast instead of filling the header.
        if (mProjectId != 0) vm.maintainProjectDetail2(mProjectId, false) //获取保养项目详情
        vm.mMaintainProjectDetailData2.observe(this) { result ->
            if (result.errorCode == 0) {
                result.results?.let { res -> projectSelect(res) }
            } else {
                ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
            }
        }
        // The first load runs with mDataFrom still null, so no start date is sent until one is
        // picked.
        getData()
    }

    /**
     * 显示保养项目信息
     */
    private fun projectSelect(item: ProjectListV3Bean) {
        v.tvProjectName.text = StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_0_0_245), item.projectName)
        // In haveSet mode only the modify-time button is visible; confirming its dialog in onClick
        // reveals the start-time row again.
        if (mHaveSet) {
            v.llStartTime.visibility = View.GONE // 开始时间
            v.btnModifyTime.visibility = View.VISIBLE // 修改时间按钮
            v.llMil.visibility = View.GONE // ⚠️修改时间隐藏其他
            v.llTime.visibility = View.GONE // ⚠️修改时间隐藏其他
        } else {
            // displayType 3 and 4 hide both value rows; otherwise unit 1 shows the mileage row and
            // any other unit shows the duration row.
            if (item.displayType == 3 || item.displayType == 4) {
                v.llMil.visibility = View.GONE // ⚠️隐藏时长、里程
                v.llTime.visibility = View.GONE // ⚠️隐藏时长、里程
            } else if (item.unit == 1) {
                v.llMil.visibility = View.VISIBLE // 显示里程
                v.llTime.visibility = View.GONE
            } else {
                v.llMil.visibility = View.GONE // 显示时长
                v.llTime.visibility = View.VISIBLE
            }
            v.btnModifyTime.visibility = View.GONE // 修改时间按钮
            v.llStartTime.visibility = View.VISIBLE // 开始时间
        }
        // Arguments map by position: cycleTimeYear goes to day, cycleTimeMonth to month and
        // cycleTimeDay to date in updatePage.
        updatePage(item.displayType, item.km.toString(), item.hour.toString(), item.cycleTimeYear.toString(), item.cycleTimeMonth.toString(), item.cycleTimeDay.toString())
    }

    /**
     * 计算公式填充
     */
    private fun updatePage(formulaType: Int, km: String, hour: String, day: String, month: String, date: String) {
        // Only types 1 to 8 set the text; any other value leaves tvValue as it was. Example: type
        // 5 with km "5000", day "1" and month "6" passes "5000", "千米/", "1", "年", "6", "月" to
        // StringUtil.contact.
        when (formulaType) {
            1 -> v.tvValue.text = StringUtil.contact(km, getString(com.dorrora.scene.R.string.kilometer))
            2 -> v.tvValue.text = StringUtil.contact(hour, "小时")
            3 -> v.tvValue.text = StringUtil.contact(day, "年", month, "月")
            4 -> v.tvValue.text = StringUtil.contact(date, getString(com.dorrora.common.R.string.day))
            5 -> v.tvValue.text = StringUtil.contact(km, "千米/", day, "年", month, "月")
            6 -> v.tvValue.text = StringUtil.contact(km, "千米/", date, getString(com.dorrora.common.R.string.day))
            7 -> v.tvValue.text = StringUtil.contact(hour, "小时/", day, "年", month, "月")
            8 -> v.tvValue.text = StringUtil.contact(hour, "小时/", date, getString(com.dorrora.common.R.string.day))
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_ask, R.id.btn_ask_1, R.id.btn_ask_2 -> {
                // btn_ask shows the start-time hint; btn_ask_1 and btn_ask_2 both show the same
                // mileage/duration hint.
                showPopRight(v, if (v.id == R.id.btn_ask) "批量设置已选车辆本周期开\n始的时间" else "批量设置已选车辆本周期已\n运行的公里数/时长")
            }
            R.id.btn_modify_time -> {
                val tipsDialogFragment = TipsDialogFragment()
                tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(id: Int) {
                        this@MaintainCarSetNewActivity.v.btnModifyTime.visibility = View.GONE
                        this@MaintainCarSetNewActivity.v.llStartTime.visibility = View.VISIBLE
                    }
                })
                val bundle2 = Bundle()
                bundle2.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_467))
                tipsDialogFragment.arguments = bundle2
                tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
            }
            R.id.tv_time -> {
                // -1 routes the picker result to the batch branch in mStartActivity, overriding
                // any row index left from an earlier row click.
                mCurrentPos = -1 //准备批量设置时间
                val intent = Intent()
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", true)
                mStartActivity.launch(intent)
            }
            R.id.btn_save -> commit()
        }
    }

    /**
     * 提交保养数据
     */
    private fun commit() {
        // An empty or null list from the adapter stops here with a toast whose text depends on
        // whether accountType is 13.
        if (mAdapter?.getMaintainCarInfoList().isNullOrEmpty()) {
            if (BaseUser.currentUser.accountType == 13) {
                ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_810), 3)
            } else {
                ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_811), 3)
            }
            return
        }
        if (mProjectId != 0)
            RetrofitManager.retrofit.create(ApiService::class.java)
                .batchSetCarMaintProjectV4(mProjectId, Gson().toJson(mAdapter?.getMaintainCarInfoList()))
                .subscribeOn(Schedulers.io()) //在子线程
                .observeOn(AndroidSchedulers.mainThread()) //切换到主线程
                .subscribe({ result ->
                    if (result.errorCode == 0) {
                        // The FINISH_ACTIVITY event is posted before finish, and the toast below
                        // runs for success and error codes alike.
                        EventBus.getDefault().post(EventMessage(EventCode.FINISH_ACTIVITY, "设置保养完成", 1)) //关闭设置
                        finish()
                    }
                    ToastUtil.showTextApi(this@MaintainCarSetNewActivity, result.errorStr, result.errorCode)
                }, { throwable: Throwable -> throwable.fillInStackTrace() }).also { mDisposable = it }
    }

    /**
     * Registered as a property initializer, which runs during construction and so meets the
     * Activity Result API rule that registration happen before the activity is started.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == RESULT_OK) {
            // Every OK result overwrites mDataFrom, including a per-row pick, so a later getData
            // uses the most recently picked date; a cancelled picker leaves it unchanged.
            mDataFrom = data?.getStringExtra("dateFrom")

            if (mCurrentPos == -1) { // 设置开始时间
                if (!mDataFrom.isNullOrEmpty()) {
                    v.tvTime.text = mDataFrom
                    if (mHaveSet) {
                        v.tvTips.visibility = View.VISIBLE
                        // The tip appears only in haveSet mode and is filled from a format string
                        // with the project name and the picked date.
                        v.tvTips.text = String.format(getString(com.dorrora.scene.R.string.text_8_14_5_23), mProjectName, mDataFrom)
                    }
                    getData() //获取列表
                }
            } else { // 设置单条车辆date
                mAdapter?.data?.let { ls ->
                    if (ls.isNotEmpty()) if (mCurrentPos < ls.size) {
                        val item = ls[mCurrentPos]
                        if (!mDataFrom.isNullOrEmpty()) itemData(
                            item.vkey,
                            mDataFrom ?: "",
                            mCurrentPos
                        )//更新单条
                    }
                }

            }
        }
    }

    private fun showPopRight(viewMore: View, tipsStr: String) {
        // Builds a bubble popup shown above viewMore, with its arrow moved to the anchor's
        // horizontal position.
        val itemTips = View.inflate(this, R.layout.view_tips_pop_bottom, null)
        //找到气泡view中的箭头,气泡内容
        val imgArrow: ImageView = itemTips.findViewById(R.id.img_arrow)
        val tvTipsContent: TextView = itemTips.findViewById(R.id.tv_tips_content)
        tvTipsContent.text = tipsStr
        //创建popupWindow
        val window = PopupWindow(itemTips, MATCH_PARENT, WRAP_CONTENT, true)
        //箭头位置
        val locationFirst = IntArray(2)
        viewMore.getLocationOnScreen(locationFirst)
        // Arrow x is the anchor's screen x minus 4dp; e.g. an anchor at x 300 puts the arrow at
        // 300 minus dp2px(4).
        imgArrow.x = locationFirst[0].toFloat() - DpUtil.dp2px(4)
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        //计算气泡view的宽高
        itemTips.measure(0, 0)
        val popWidth = itemTips.measuredWidth
        val popHeight = itemTips.measuredHeight
        // x centres the bubble on the anchor and then shifts it 40dp left; y puts the bubble's
        // bottom 10dp below the anchor's top. Example: an anchor at (300, 800) with width 60 and a
        // 200x100 bubble gives x = 300 + 30 − 100 − dp2px(40) and y = 800 − 100 + dp2px(10).
        window.showAtLocation(viewMore, Gravity.NO_GRAVITY, locationFirst[0] + viewMore.width / 2 - popWidth / 2 - DpUtil.dp2px(40), locationFirst[1] - popHeight + DpUtil.dp2px(10))
    }
}

/*
 * Shows a paged list of shift ticket records and lets the user filter it by date range, car group,
 * car, ticket type, company, car model, handling user and point. Filters start from intent extras
 * in initView and are changed by dialogs, by the result launcher and by a popup; each choice
 * writes a field, and getData reads all those fields whenever it builds a request. onRefreshData
 * sets mPage to 1 and onLoadMoreData raises it, and the observer in initData uses mPage to choose
 * between replacing and appending. Date, car group and car choices reload at once, while popup
 * choices wait for its confirm button.
 */
package brameTra.fix.ui.activity.scene.ticket.record

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectCarType3DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.utils.StringUtil
import brameTra.fix.adapter.ticket.record.TicketRecordShiftAdapter
import brameTra.fix.dialog.SelectCarDialogFragment
import brameTra.fix.dialog.SelectOutCarGroupCancelDialogFragment
import brameTra.fix.dialog.SelectTicketCompanyDialogFragment
import brameTra.fix.dialog.SelectTicketTypeDialogFragment
import brameTra.fix.dialog.SelectUserDialogFragment
import brameTra.fix.model.ExtCarGroupBean
import brameTra.fix.model.TicketCarGroupMyBean
import brameTra.fix.model.TicketImagePreviewBean
import brameTra.fix.model.TicketRecordShiftBean
import brameTra.fix.model.VotesCompanyBean
import brameTra.fix.ui.activity.scene.ticket.pic.TicketImagePreviewActivity
import brameTra.fix.ui.activity.scene.ticket.select.TicketPointSelectTbActivity
import brameTra.fix.vm.TicketVm
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketRecordShiftBinding

/**
 * Implements the dialog listener interfaces so that the car, car group, company and user pickers
 * report their choice straight back into this screen's filter fields.
 */
class TicketRecordShiftActivity : BaseRecyclerViewActivity<TicketVm, ActivityTicketRecordShiftBinding, TicketRecordShiftBean, TicketRecordShiftAdapter>(),
        View.OnClickListener, SelectOutCarGroupCancelDialogFragment.ActionListener,
        SelectCarDialogFragment.ActionListener, SelectTicketCompanyDialogFragment.IOnCompanyClickListener,
        SelectUserDialogFragment.ActionListener {

    /**
     * Key of the selected car; null or empty means no car filter, and choosing a car group clears
     * it.
     */
    private var mVKey: String? = null

    /**
     * Company filter set by onCompanyClick; it reaches the query only when the popup is confirmed.
     */
    private var mCompanyId: Int? = null
    private var mCompanyName: String? = null

    /**
     * Date range strings as returned by DatesActivity; the label shows them joined by a newline
     * and only when the start is non-empty.
     */
    private var mCreateDateFrom: String? = null
    private var mCreateDateTo: String? = null

    /**
     * 0 (the intent default) and null both mean no group: getData sends null for 0, and the group
     * dialog receives -1 for null.
     */
    private var mCarGroupId: Int? = null

    /**
     * 0 (the intent default) means no type filter, because getData sends null for 0; the popup's
     * reset sets it to null.
     */
    internal var mType: Int? = null
    internal var mTypeStr: String? = null
    internal var mTvCarModel: TextView? = null

    internal var mTvTicketType: TextView? = null
    private var mTvCompany: TextView? = null
    private var mTvTicketUser: TextView? = null
    private var mTvTicketPlace: TextView? = null

    /**
     * One-based page index, with 20 rows per page in getData.
     */
    private var mPage = 1
    /**
     * Null means no model filter; the intent default of -1 is turned into null below.
     */
    internal var mCarModelId: Int? = null
    internal var mCarModelName: String? = null
    private var mUserKeyStr: String? = null
    private var mUserNameStr: String? = null
    private var mPointId: Int? = null
    private var mPointName: String? = null
    /**
     * Chooses which query slot gets mPointId: 1 fills the first point slot, 2 fills the second,
     * and any other value sends null in both.
     */
    private var mPointType: Int? = null


    override fun initView() {
        super.initView()
        setTitle(getString(com.dorrora.scene.R.string.text_9_7_1_40))
        mAdapter = TicketRecordShiftAdapter(false)
        initRecyclerView(LinearLayoutManager(this))

        // Dates may arrive preset from the caller; with an empty start the time label stays as the
        // layout left it.
        mCreateDateFrom = intent.getStringExtra("startTime")
        mCreateDateTo = intent.getStringExtra("endTime")
        if (!mCreateDateFrom.isNullOrEmpty()) {
            if (!mCreateDateFrom.isNullOrEmpty()) v.sunDownTime.mStr = (StringUtil.contact(mCreateDateFrom, "\n", mCreateDateTo))
        }
        mType = intent.getIntExtra("type", 0)
        mTypeStr = intent.getStringExtra("typeStr")
        //默认车组
        mCarGroupId = intent.getIntExtra("carGroupId", 0)
        // The group label is set only for a non-zero id, so an id without a name leaves the label
        // unset.
        if (mCarGroupId != 0) v.sunDownGroup.mStr = intent.getStringExtra("carGroupName")
        mVKey = intent.getStringExtra("vkey")
        if (!mVKey.isNullOrEmpty()) v.sunDownCar.mStr = intent.getStringExtra("carNum")

        // -1 marks a missing extra, because getIntExtra needs a default; it is mapped to null so
        // no model filter is sent.
        mCarModelId = intent.getIntExtra("carModelId", -1)
        if (mCarModelId == -1) mCarModelId = null
        mCarModelName = intent.getStringExtra("carModelName")
        mUserKeyStr = intent.getStringExtra("userKey")
        mUserNameStr = intent.getStringExtra("userName")


    }

    /**
     * Resetting to page 1 makes the observer replace the list instead of appending to it.
     */
    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    /**
     * The page is raised before the request; if that request fails, the observer lowers it again
     * so the next load-more asks for the same page.
     */
    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun initClick() {
        v.sunDownTime.setOnClickListener(this)
        v.sunDownGroup.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownMore.setOnClickListener(this)
        v.btnCancel.setOnClickListener(this)
        // Opens the detail screen with the row's id, type, listStatus and typeStr; typeStr is
        // passed as the title.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            startActivity(Intent(this, TicketRecordDetailShiftActivity::class.java).apply {
                putExtra("id", bean.id)
                putExtra("type", bean.type)
                putExtra("listStatus", bean.listStatus)
                putExtra("title", bean.typeStr)
            })
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position]
            //放大查看图片
            when (view.id) {
                R.id.btn_img -> {  //车辆图片：整车，缺陷，其他
                    // Collects the comma-separated URL fields in a fixed order (front photos,
                    // images, other photos), each entry labelled by its group; for example
                    // "a.jpg,b.jpg" in carFrontPhoto adds two entries with the first label, and a
                    // null field adds nothing.
                    val list = ArrayList<TicketImagePreviewBean>()
                    val listStr1 = bean.carFrontPhoto?.split(",")
                    val listStr2 = bean.images?.split(",")
                    val listStr3 = bean.otherPhoto?.split(",")
                    if (!listStr1.isNullOrEmpty()) listStr1.forEach { list.add(TicketImagePreviewBean(getString(com.dorrora.scene.R.string.text_9_10_0_68), it)) }
                    if (!listStr2.isNullOrEmpty()) listStr2.forEach { list.add(TicketImagePreviewBean(getString(com.dorrora.scene.R.string.text_9_10_0_69), it)) }
                    if (!listStr3.isNullOrEmpty()) listStr3.forEach { list.add(TicketImagePreviewBean(getString(com.dorrora.scene.R.string.text_9_10_0_70), it)) }
                    startActivity(Intent(this, TicketImagePreviewActivity::class.java).apply {
                        putParcelableArrayListExtra("urls", list)
                    })
                }
                R.id.btn_in_img -> { //内部附件：
                    val list = ArrayList<TicketImagePreviewBean>()
                    // Only the internal images are shown here, all under one label, built the same
                    // way as above.
                    val listStr2 = bean.inImages?.split(",")
                    if (!listStr2.isNullOrEmpty()) listStr2.forEach { list.add(TicketImagePreviewBean(getString(com.dorrora.scene.R.string.text_9_5_0_02), it)) }
                    startActivity(Intent(this, TicketImagePreviewActivity::class.java).apply {
                        putParcelableArrayListExtra("urls", list)
                    })
                }
                else -> {
                }
            }

        }

    }

    /**
     * Reloads page 1 every time the screen returns to the foreground, including the first start,
     * so the first load and any return from the detail or void screens come through here.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        // On success the title shows the total count, for example the base title followed by
        // "(37)", or "(0)" when extraInfo is missing.
        vm.mTaiBanVotesRecordListData.observe(this, {
            if (it.errorCode == 0) {
                if (it.extraInfo != null) {
                    setTitle((StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_7_1_40), "(", it.extraInfo.countTotal.toString(), ")")))
                } else {
                    setTitle(StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_7_1_40), "(0)"))
                }
                // Page 1 replaces the adapter data and later pages append to it; endMark == 1 is
                // passed as the third argument.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // Undoes the page increment from onLoadMoreData, so a failed page 1 stays at 1 and
                // a failed page 3 goes back to 2.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        })
    }

    private fun getData() {
        // Converts the zero markers to null for group and type, and sends mPointId in only one of
        // the last two arguments, chosen by mPointType.
        vm.taiBanVotesRecordList(mPage, 20, mCreateDateFrom, mCreateDateTo,
                if (mCarGroupId == 0) null else mCarGroupId, mVKey,
                if (mType == 0) null else mType, mCompanyId, mCarModelId, mUserKeyStr,
                if (mPointType == 1) mPointId else null, if (mPointType == 2) mPointId else null)
    }


    /** 时间选择返回结果  */
    private val mStartActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val data = result.data
                // The date picker and the point picker share this launcher, and they are told
                // apart by result code: RESULT_OK brings dates and reloads, while 1000 brings a
                // point and only updates the popup label.
                val resultCode = result.resultCode
                if (resultCode == RESULT_OK) {
                    mCreateDateFrom = data?.getStringExtra("dateFrom")
                    mCreateDateTo = data?.getStringExtra("dateTo")
                    // An empty start date blanks the time label, but the refresh still runs with
                    // those values.
                    if (!mCreateDateFrom.isNullOrEmpty()) {
                        if (!mCreateDateFrom.isNullOrEmpty()) v.sunDownTime.mStr = (StringUtil.contact(mCreateDateFrom, "\n", mCreateDateTo))
                        else v.sunDownTime.mStr = ("") //时间为空时，提醒不显示
                    } else v.sunDownTime.mStr = ("") //时间为空时，提醒不显示
                    onRefreshData()
                } else if (result.resultCode == 1000) {
                    // The -1 default marks a missing point id and is mapped to null; with no
                    // result intent, getIntExtra is never called and the field is null anyway.
                    mPointId = data?.getIntExtra("pointId", -1)
                    if (mPointId == -1) mPointId = null
                    mPointName = data?.getStringExtra("pointName")
                    // A missing type gives 0 here, so getData sends the point in neither slot.
                    mPointType = data?.getIntExtra("type", 0)
                    // The label changes only when both an id and a name came back; the new point
                    // takes effect on the popup's confirm.
                    if (mPointId != null && !mPointName.isNullOrEmpty()) {
                        mTvTicketPlace?.text = mPointName
                    }
                }

            }

    override fun onClick(v: View) {
        val intent: Intent
        when (v.id) {
            R.id.sun_down_time -> {
                intent = Intent(this, DatesActivity::class.java)
                // Opens the picker in range mode, preset with the current range so the user can
                // edit it.
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mCreateDateFrom)
                intent.putExtra("dateTo", mCreateDateTo)
                mStartActivity.launch(intent)
            }
            R.id.sun_down_car -> {
                val dialogFragment = SelectCarDialogFragment()
                dialogFragment.setOnCarClickListener(this)
                val bundle = Bundle()
                bundle.putString("vkey", mVKey)
                // -1 tells the dialog that no group is selected.
                bundle.putInt("carGroupId", mCarGroupId ?: -1)
                dialogFragment.arguments = bundle
                dialogFragment.show(supportFragmentManager, "SelectCarDialogFragment")
            }
            R.id.sun_down_group -> {
                val fragment = SelectOutCarGroupCancelDialogFragment()
                fragment.setOnCarGroupClickListener(this)
                val bundle = Bundle()
                bundle.putInt("carGroupId", mCarGroupId ?: -1)
                bundle.putBoolean("onlyOut", false)
                bundle.putBoolean("needFilter", true)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectOutCarGroupCancelDialogFragment")
            }
            R.id.sun_down_more -> {
                showPop(v)
            }
            // Opens the voided-records list, which has no filters passed to it.
            com.dorrora.carapply.R.id.btn_cancel->{//作废记录
                intent = Intent(this, TicketRecordShiftVoidActivity::class.java)
                startActivity(intent)
            }
            else -> {

            }
        }

    }

    /**     * 显示popupWindow     */
    private fun showPop(viewMore: View) {
        // The popup is inflated again each time, so the TextView fields are pointed at the new
        // views and the dialog callbacks write into the visible popup.
        val view = View.inflate(this, R.layout.view_ticket_record_pop_shift, null)
        val window = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        //票据类型选择
        mTvTicketType = view.findViewById(R.id.tv_ticket_type)
        mTvTicketType?.setOnClickListener {
            val fragment = SelectTicketTypeDialogFragment()
            fragment.setOnStatusClickListener(object : SelectTicketTypeDialogFragment.IOnStatusClickListener {
                override fun onStatusClick(bean: Status4Bean?) {
                    mType = bean?.status
                    mTypeStr = bean?.statusStr
                    mTvTicketType?.text = mTypeStr
                }
            })
            val bundle = Bundle()
            // The dialog gets the current type (0 when none) and a fixed printType of 2.
            bundle.putInt("status", mType ?: 0)
            bundle.putInt("printType", 2)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "SelectTicketTypeDialogFragment")
        }

        //生成公司
        mTvCompany = view.findViewById(com.dorrora.carapply.R.id.tv_company)
        mTvCompany?.setOnClickListener {
            val fragment = SelectTicketCompanyDialogFragment()
            fragment.setOnCompanyClickListener(this)
            val bundle = Bundle()
            bundle.putInt("companyId", mCompanyId ?: 0)
            bundle.putInt("status", -1)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "SelectTicketCompanyDialogFragment")
        }

        //车辆型号
        mTvCarModel = view.findViewById(R.id.tv_car_model)
        mTvCarModel?.setOnClickListener {
            val fragment = SelectCarType3DialogFragment()
            fragment.setOnStatusClickListener(object : SelectCarType3DialogFragment.IOnStatusClickListener {
                override fun onStatusClick(bean: Status2Bean?) {
                    mCarModelId = bean?.status
                    mCarModelName = bean?.statusName
                    mTvCarModel?.text = mCarModelName
                }
            })
            val bundle = Bundle()
            bundle.putInt("carType", mCarModelId ?: -1)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "SelectCarType3DialogFragment")
        }

        //办票人
        mTvTicketUser = view.findViewById(R.id.tv_ticket_user)
        // Unlike the other pickers, this dialog gets no arguments, so the current user is not
        // preselected.
        mTvTicketUser?.setOnClickListener {
            val fragment = SelectUserDialogFragment()
            fragment.setOnUserClickListener(this)
            fragment.show(supportFragmentManager, "SelectUserDialogFragment")
        }

        //选择网点
        mTvTicketPlace = view.findViewById(R.id.tv_ticket_place)
        // The chosen point comes back through mStartActivity with result code 1000.
        mTvTicketPlace?.setOnClickListener {
            val intent = Intent(this, TicketPointSelectTbActivity::class.java)
            mStartActivity.launch(intent)
        }


        //重置
        view.findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            // Reset clears only the popup's filters, both fields and labels, and sends no request;
            // dates, car group and car are kept. mPointType is not cleared, but because mPointId
            // becomes null, both point slots send null.
            mTvTicketType?.text = ""
            mType = null
            mTypeStr = null
            mCompanyId = null
            mTvCompany?.text = ""
            mCompanyName = null
            mCarModelId = null
            mCarModelName = null
            mTvCarModel?.text = ""
            mTvTicketUser?.text = ""
            mUserKeyStr = null
            mUserNameStr = null

            mTvTicketPlace?.text = ""
            mPointId = null
            mPointName = null
        }
        //确定
        view.findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            // Applies every popup choice in one reload from page 1, then hides the overlay and
            // closes the popup.
            onRefreshData()
            v.view.visibility = View.GONE
            window.dismiss()
        }

        // Fills the new popup from the saved fields so that earlier choices show when the popup is
        // opened again.
        mTvTicketType?.text = mTypeStr
        mTvCompany?.text = mCompanyName
        mTvCarModel?.text = mCarModelName
        mTvTicketUser?.text = mUserNameStr
        mTvTicketPlace?.text = mPointName

        // A background drawable together with isOutsideTouchable lets a tap outside close the
        // popup.
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        window.showAsDropDown(viewMore)
        // v.view is shown while the popup is open; the dismiss listener hides it however the popup
        // is closed.
        v.view.visibility = View.VISIBLE
        window.setOnDismissListener {
            v.view.visibility = View.GONE
        }
    }

    /**
     * Picking a car reloads at once and leaves the car group filter unchanged.
     */
    override fun onCarNumClick(bean: TicketCarGroupMyBean.SubList?) {
        mVKey = bean?.vkey
        v.sunDownCar.mStr = bean?.carNum
        onRefreshData()
    }

    override fun onCarClick(bean: ExtCarGroupBean?) {
        mCarGroupId = bean?.id
        v.sunDownGroup.mStr = bean?.groupName
        // A non-null group clears the car filter and its label; a null group leaves the car as it
        // was.
        if (mCarGroupId != null) {
            mVKey = null
            v.sunDownCar.mStr = null
        }
        onRefreshData()
    }

    /**
     * This only stores the company and updates the label; the query uses it after the popup is
     * confirmed.
     */
    override fun onCompanyClick(bean: VotesCompanyBean?) {
        mCompanyId = bean?.id
        mCompanyName = bean?.name
        mTvCompany?.text = mCompanyName
    }

    override fun onUserClick(car: DriverGroupBean.SubList?) {
        // This stores the user's key for the query and the name for the label, and applies on
        // confirm as above.
        mUserKeyStr = car?.userKey
        mUserNameStr = car?.userName
        mTvTicketUser?.text = mUserNameStr
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.maintain.R.id.refreshView
    }

}

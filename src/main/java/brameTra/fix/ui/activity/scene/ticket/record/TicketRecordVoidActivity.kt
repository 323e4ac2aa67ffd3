/*
 * Shows a paged list of ticket records fetched through TicketVm.votesVoidList, filtered by
 * creation and void date ranges, a chosen car, and a popup of further filters (car group, user,
 * ticket type, load and unload points, driver, company and car model). Filter values start from
 * the launching intent's extras in initView. Date-picker results, selection dialogs and the popup
 * then change them, and they are kept in the activity's fields. getData reads every field on each
 * request, so a filter takes effect only on the next refresh. Each refresh resets mPage to 1 and
 * load-more increments it. The observer in initData replaces the list on page 1, appends on later
 * pages and writes the total count into the title.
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
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.LoadPointPageDialogFragment
import com.dorrora.common.dialog.SelectCarType3DialogFragment
import com.dorrora.common.dialog.SelectDriver5DialogFragment
import com.dorrora.common.dialog.UnloadPointPage2DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Bs
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.model.UnloadingSite
import com.dorrora.common.utils.StringUtil

import brameTra.fix.adapter.ticket.record.TicketRecordAdapter
import brameTra.fix.dialog.SelectCarDialogFragment
import brameTra.fix.dialog.SelectOutCarGroupCancelDialogFragment
import brameTra.fix.dialog.SelectTicketCompanyDialogFragment
import brameTra.fix.dialog.SelectTicketTypeDialogFragment
import brameTra.fix.dialog.SelectUserDialogFragment
import brameTra.fix.model.ExtCarGroupBean
import brameTra.fix.model.TicketCarGroupMyBean
import brameTra.fix.model.TicketImagePreviewBean
import brameTra.fix.model.TicketRecordBean
import brameTra.fix.model.VotesCompanyBean
import brameTra.fix.ui.activity.scene.ticket.pic.TicketImagePreviewActivity
import brameTra.fix.vm.TicketVm
import brameTra.widget.DateUtil.DatesActivity

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketRecordVoidBinding

class TicketRecordVoidActivity : BaseRecyclerViewActivity<TicketVm, ActivityTicketRecordVoidBinding, TicketRecordBean, TicketRecordAdapter>(),
    View.OnClickListener, SelectDriver5DialogFragment.IOnDriverClickListener,
    SelectOutCarGroupCancelDialogFragment.ActionListener, SelectCarDialogFragment.ActionListener,
    SelectUserDialogFragment.ActionListener, SelectTicketCompanyDialogFragment.IOnCompanyClickListener {
    /**
     * One launcher serves both date pickers, and mSwitchInt tells which range the result belongs
     * to (1 = creation date, 2 = void date); onClick sets it just before launching. If the result
     * is not RESULT_OK, nothing changes and no refresh happens. On OK both ends are stored exactly
     * as returned, even if one is empty, but the bar shows "from\nto" only when both are non-empty
     * and is cleared otherwise. Any other mSwitchInt value still refreshes with unchanged filters.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        if (it.resultCode == RESULT_OK) {
            if (mSwitchInt == 1) {
                mCreateDateFrom = data?.getStringExtra("dateFrom")
                mCreateDateTo = data?.getStringExtra("dateTo")
                if (!mCreateDateFrom.isNullOrEmpty()) {
                    if (!mCreateDateTo.isNullOrEmpty()) {
                        v.sunDownTime.mStr = StringUtil.contact(mCreateDateFrom, "\n", mCreateDateTo)
                    } else {
                        v.sunDownTime.mStr = ""
                    }
                } else {
                    v.sunDownTime.mStr = ""
                }
            } else if (mSwitchInt == 2) {
                mVoidDateFrom = data?.getStringExtra("dateFrom")
                mVoidDateTo = data?.getStringExtra("dateTo")
                if (!mVoidDateFrom.isNullOrEmpty()) {
                    if (!mVoidDateTo.isNullOrEmpty()) {
                        v.sunDownVoidTime.mStr = StringUtil.contact(mVoidDateFrom, "\n", mVoidDateTo)
                    } else {
                        v.sunDownVoidTime.mStr = ""
                    }
                } else {
                    v.sunDownVoidTime.mStr = ""
                }
            }
            onRefreshData()
        }
    }
    /**
     * A 0 from the intent means no group and becomes null in getData through takeIf. A null set by
     * reset or by the dialog is passed on as null.
     */
    private var mCarGroupId: Int? = null
    private var mCarGroupName: String? = null
    private var mUserKeyStr: String? = null
    private var mUserNameStr: String? = null
    private var mVoidDateFrom: String? = null
    private var mVoidDateTo: String? = null
    /**
     * Ticket type filter. Value 2 hides the freight block (unload point and driver) in the popup,
     * and 0 is sent as null by getData.
     */
    var mType: Int? = null
    var mTypeStr: String? = null
    var mLoadId: Int? = null
    var mLoadStr: String? = null
    var mUnLoadId: Int? = null
    var mUnLoadStr: String? = null
    var mDriverKeyStr: String? = null
    var mDriverNameStr: String? = null
    private var mTvCarGroup: TextView? = null
    private var mTvTicketUser: TextView? = null
    var mTvTicketType: TextView? = null
    var mTvTicketLoad: TextView? = null
    var mTvTicketUnLoad: TextView? = null
    var mTvDriver: TextView? = null
    /**
     * Written only by onClick right before a date picker launches, and read by the mStartActivity
     * callback.
     */
    private var mSwitchInt = 0
    /**
     * Key of the car chosen from the car bar. It is cleared whenever a non-null car group is
     * picked in onCarClick.
     */
    private var mVKey: String? = null
    private var mCreateDateFrom: String? = null
    private var mCreateDateTo: String? = null
    private var mCompanyId: Int? = null
    private var mCompanyName: String? = null
    private var mTvCompany: TextView? = null
    var mCarModelId: Int? = null
    var mCarModelName: String? = null
    var mTvCarModel: TextView? = null


    /**
     * Page number starting at 1. The page size is fixed at 20 in getData.
     */
    private var mPage = 1
    /**
     * Base title. initData appends the total count in parentheses to it after each successful
     * load.
     */
    private var mTitleStr: String? = ""
    /**
     * Also called on every onResume, after a date pick, after a car pick and when the popup is
     * confirmed.
     */
    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage += 1
        getData()
    }

    /**
     * Int extras default to 0, which getData treats as "no filter" for car group, type, load and
     * unload. carModelId instead uses -1 as its absent marker and maps it to null, so an explicit
     * 0 is kept and sent. carGroupName is read only for a non-zero group, and the car bar is
     * labeled only when a vkey is present. Popup labels do not exist yet, so showPop fills them
     * from these fields when it opens.
     */
    override fun initView() {
        super.initView()
        mTitleStr = intent.getStringExtra("title")
        setTitle(mTitleStr ?: getString(com.dorrora.scene.R.string.text_9_3_0_24))

        mAdapter = TicketRecordAdapter(true)
        initRecyclerView(LinearLayoutManager(this))
        mCreateDateFrom = intent.getStringExtra("startTime")
        mCreateDateTo = intent.getStringExtra("endTime")
        if (!mCreateDateFrom.isNullOrEmpty()) {
            if (!mCreateDateTo.isNullOrEmpty()) {
                v.sunDownTime.mStr = StringUtil.contact(mCreateDateFrom, "\n", mCreateDateTo)
            }
        }

        mType = intent.getIntExtra("type", 0)
        mTypeStr = intent.getStringExtra("typeStr")
        mCarGroupId = intent.getIntExtra("carGroupId", 0)
        if (mCarGroupId != 0) {
            mCarGroupName = intent.getStringExtra("carGroupName")
        }
        mVKey = intent.getStringExtra("vkey")
        if (!mVKey.isNullOrEmpty()) {
            val carNum = intent.getStringExtra("carNum")
            v.sunDownCar.mStr = carNum
        }
        mUserKeyStr = intent.getStringExtra("userKey")
        mUserNameStr = intent.getStringExtra("userName")
        mLoadId = intent.getIntExtra("loadId", 0)
        mLoadStr = intent.getStringExtra("loadName")
        mUnLoadId = intent.getIntExtra("unloadId", 0)
        mUnLoadStr = intent.getStringExtra("unloadName")
        mDriverKeyStr = intent.getStringExtra("driverKey")
        mDriverNameStr = intent.getStringExtra("driverName")

        val carModelId = intent.getIntExtra("carModelId", -1)
        mCarModelId = if (carModelId == -1) null else carModelId
        mCarModelName = intent.getStringExtra("carModelName")
    }

    /**
     * The four filter bars route to onClick. A row tap opens TicketRecordDetailActivity with the
     * record's id, type and listStatus, its typeStr as title, and isVoid set to true.
     */
    override fun initClick() {
        v.sunDownTime.setOnClickListener(this)
        v.sunDownVoidTime.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownMore.setOnClickListener(this)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = (mAdapter as TicketRecordAdapter).data[position]
            val intent = Intent(this, TicketRecordDetailActivity::class.java)
            intent.putExtra("id", item.id)
            intent.putExtra("type", item.type)
            intent.putExtra("listStatus", item.listStatus)
            intent.putExtra("title", item.typeStr)
            intent.putExtra("isVoid", true)
            startActivity(intent)
        }
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = (mAdapter as TicketRecordAdapter).data[position]
            when (view.id) {
                // Builds one preview list from three comma-separated URL fields in a fixed order:
                // front photo, images, then other photos, each entry labeled with its group's
                // string. A null field adds nothing. Splitting a non-null string always yields at
                // least one element, so an empty field adds one entry with an empty URL. For
                // example, "a,b" adds two entries. The preview opens even when the list is empty.
                R.id.btn_img -> {
                    val list = ArrayList<TicketImagePreviewBean>()
                    val listA1 = item.carFrontPhoto?.split(",")
                    val listA2 = item.images?.split(",")
                    val listA3 = item.otherPhoto?.split(",")
                    if (!listA1.isNullOrEmpty()) {
                        listA1.forEach {
                            list.add(TicketImagePreviewBean(getString(com.dorrora.scene.R.string.text_9_10_0_68), it))
                        }
                    }

                    if (!listA2.isNullOrEmpty()) {
                        listA2.forEach {
                            list.add(TicketImagePreviewBean(getString(com.dorrora.scene.R.string.text_9_10_0_69), it))
                        }
                    }

                    if (!listA3.isNullOrEmpty()) {
                        listA3.forEach {
                            list.add(TicketImagePreviewBean(getString(com.dorrora.scene.R.string.text_9_10_0_70), it))
                        }
                    }

                    val intent = Intent(this, TicketImagePreviewActivity::class.java)
                    intent.putParcelableArrayListExtra("urls", list)
                    startActivity(intent)
                }

                // Same splitting as above, applied only to inImages and labeled with a single
                // string.
                R.id.btn_in_img -> {
                    val list = ArrayList<TicketImagePreviewBean>()
                    val listA = item.inImages?.split(",")
                    if (!listA.isNullOrEmpty()) {
                        listA.forEach {
                            list.add(TicketImagePreviewBean(getString(com.dorrora.scene.R.string.text_9_5_0_02), it))
                        }
                    }
                    val intent = Intent(this, TicketImagePreviewActivity::class.java)
                    intent.putParcelableArrayListExtra("urls", list)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Reloads from page 1 on first display and on every return to this screen, for example after
     * closing the detail or preview screen.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    /**
     * errorCode 0 means success. The title becomes "base(count)" from extraInfo.countTotal, or
     * "base(0)" when extraInfo is null. setNewOrAddData receives whether this is page 1 and
     * whether endMark equals 1. On failure a toast shows the error string and code, and the list
     * is left unchanged.
     */
    override fun initData() {
        vm.mVotesRecordListData.observe(this) {
            if (it.errorCode == 0) {
                val extraInfo = it.extraInfo
                if (extraInfo != null) {
                    setTitle(StringUtil.contact(mTitleStr ?: getString(com.dorrora.scene.R.string.text_9_3_0_24), "(", extraInfo.countTotal.toString(), ")"))
                } else {
                    setTitle(StringUtil.contact(mTitleStr ?: getString(com.dorrora.scene.R.string.text_9_3_0_24), "(0)"))
                }
                setNewOrAddData(mPage == 1, it.results,it.endMark==1)
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    /**
     * mPage is read at call time, so callers must set it first, as onRefreshData and
     * onLoadMoreData do. Car group, type, load and unload ids of 0 are turned into null by takeIf,
     * while company and car model ids are passed as they are.
     */
    private fun getData() {
        vm.votesVoidList(mPage, 20, mCreateDateFrom, mCreateDateTo, mVoidDateFrom,mVoidDateTo, mCarGroupId.takeIf { it1->it1 !=0 }, mVKey, mUserKeyStr,
            mDriverKeyStr, mType.takeIf { it1->it1 !=0 }, mLoadId.takeIf { it1->it1 !=0 }, mUnLoadId.takeIf { it1->it1 !=0 },mCompanyId,mCarModelId)
    }

    /**
     * Each call inflates a new popup and rebinds the TextView fields to its views, so dialog
     * callbacks update the labels of the most recently opened popup. Choices made here only change
     * fields, and the list reloads on btn_sure. If the popup is dismissed without confirming, the
     * changed fields stay and apply on the next refresh from any trigger.
     */
    private fun showPop(viewMore: View) {
        val viewPop = View.inflate(this, R.layout.view_ticket_record_pop_void, null)
        // The last argument makes the popup focusable, so it takes input while it is shown.
        val window = PopupWindow(viewPop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        mTvCarGroup = viewPop.findViewById(R.id.tv_car_group)
        mTvCarGroup?.setOnClickListener {
            val carGroupDialogFragment = SelectOutCarGroupCancelDialogFragment()
            carGroupDialogFragment.setOnCarGroupClickListener(this@TicketRecordVoidActivity)
            val carBundle = Bundle()
            // -1 is sent when no group is chosen, unlike the 0 used for that purpose in getData.
            carBundle.putInt("carGroupId", mCarGroupId ?: -1)
            carBundle.putBoolean("onlyOut", false)
            carBundle.putBoolean("needFilter", true)
            carGroupDialogFragment.arguments = carBundle
            carGroupDialogFragment.show(supportFragmentManager, "SelectOutCarGroupCancelDialogFragment")
        }
        val llFreight = viewPop.findViewById<LinearLayoutCompat>(R.id.ll_freight)
        mTvTicketUser = viewPop.findViewById(R.id.tv_ticket_user)
        mTvTicketUser?.setOnClickListener {
            val userDialogFragment = SelectUserDialogFragment()
            userDialogFragment.setOnUserClickListener(this@TicketRecordVoidActivity)
            userDialogFragment.show(supportFragmentManager, "SelectUserDialogFragment")
        }

        mTvTicketType = viewPop.findViewById(R.id.tv_ticket_type)
        mTvTicketType?.setOnClickListener {
            val selectTicketTypeDialogFragment = SelectTicketTypeDialogFragment()
            // Choosing type 2 hides the freight block and clears the unload point and driver, both
            // their values and their labels, so hidden filters are not sent. Any other type, or a
            // null selection, shows the block. The load point is not cleared in either case.
            selectTicketTypeDialogFragment.setOnStatusClickListener(object : SelectTicketTypeDialogFragment.IOnStatusClickListener {
                override fun onStatusClick(car: Status4Bean?) {
                    mType = car?.status
                    mTypeStr = car?.statusStr
                    mTvTicketType?.text = mTypeStr
                    if (mType != 2) {
                        llFreight.visibility = View.VISIBLE
                    }else{
                        llFreight.visibility = View.GONE
                        mTvTicketUnLoad?.text = ""
                        mUnLoadId = null
                        mUnLoadStr = null
                        mDriverKeyStr = null
                        mTvDriver?.text = ""
                        mDriverNameStr = null
                    }
                }
            })
            val bundleTicketType = Bundle()
            bundleTicketType.putInt("status", mType ?: 0)
            bundleTicketType.putInt("printType", 1)
            selectTicketTypeDialogFragment.arguments = bundleTicketType
            selectTicketTypeDialogFragment.show(supportFragmentManager, "SelectTicketTypeDialogFragment")
        }

        mTvTicketLoad = viewPop.findViewById(R.id.tv_ticket_load)
        mTvTicketLoad?.setOnClickListener {
            val loadPointPageDialogFragment = LoadPointPageDialogFragment()
            loadPointPageDialogFragment.setOnLoadPointClickListener(object : LoadPointPageDialogFragment.ActionListener {
                // A null selection sets both the id and the label to null.
                override fun onLoadPointClick(car: Bs?) {
                    mLoadId = car?.id
                    mLoadStr = car?.bsName
                    mTvTicketLoad?.text = mLoadStr
                }
            })
            val bundleLoad = Bundle()
            bundleLoad.putInt("loadId", mLoadId ?: 0)
            loadPointPageDialogFragment.arguments = bundleLoad
            loadPointPageDialogFragment.show(supportFragmentManager, "LoadPointPageDialogFragment")
        }

        mTvTicketUnLoad = viewPop.findViewById(R.id.tv_ticket_unload)
        mTvTicketUnLoad?.setOnClickListener {
            val unloadPointPageDialogFragment = UnloadPointPage2DialogFragment()
            unloadPointPageDialogFragment.setOnUnloadPointClickListener(object : UnloadPointPage2DialogFragment.ActionListener {
                override fun onUnloadPointClick(car: UnloadingSite?) {
                    mUnLoadId = car?.id
                    mUnLoadStr = car?.unloadingSite
                    mTvTicketUnLoad?.text = mUnLoadStr
                }
            })
            val bundleUnload = Bundle()
            bundleUnload.putInt("unloadId", mUnLoadId ?: 0)
            unloadPointPageDialogFragment.arguments = bundleUnload
            unloadPointPageDialogFragment.show(supportFragmentManager, "UnloadPointPage2DialogFragment")
        }
        mTvDriver = viewPop.findViewById(com.dorrora.maintain.R.id.tv_driver)
        mTvDriver?.setOnClickListener {
            val driverDialogFragment = SelectDriver5DialogFragment()
            driverDialogFragment.setOnDriverClickListener(this@TicketRecordVoidActivity)
            driverDialogFragment.show(supportFragmentManager, "SelectDriver5DialogFragment")
        }
        mTvCompany = viewPop.findViewById(com.dorrora.carapply.R.id.tv_company)
        mTvCompany?.setOnClickListener {
            val ticketCompanyDialogFragment = SelectTicketCompanyDialogFragment()
            // Inside this lambda, this refers to the activity, which implements
            // IOnCompanyClickListener. A status of -1 is passed alongside the current company id,
            // or 0 when none is set.
            ticketCompanyDialogFragment.setOnCompanyClickListener(this)
            val bundle = Bundle()
            bundle.putInt("companyId", mCompanyId ?: 0)
            bundle.putInt("status", -1)
            ticketCompanyDialogFragment.arguments = bundle
            ticketCompanyDialogFragment.show(supportFragmentManager, "SelectTicketCompanyDialogFragment")
        }
        mTvCarModel = viewPop.findViewById(R.id.tv_car_model)
        mTvCarModel?.setOnClickListener {
            val selectCarTypeDialogFragment = SelectCarType3DialogFragment()
            selectCarTypeDialogFragment.setOnStatusClickListener(object : SelectCarType3DialogFragment.IOnStatusClickListener {
                override fun onStatusClick(car: Status2Bean?) {
                    mCarModelId = car?.status
                    mCarModelName = car?.statusName
                    mTvCarModel?.text = mCarModelName
                }
            })
            val bundle = Bundle()
            // -1 is sent when no car model is chosen.
            bundle.putInt("carType", mCarModelId ?: -1)
            selectCarTypeDialogFragment.arguments = bundle
            selectCarTypeDialogFragment.show(supportFragmentManager, "SelectCarType3DialogFragment")
        }

        // Clears every popup filter, both values and labels. It leaves the date ranges and the
        // chosen car alone and does not refresh, so the cleared filters apply only after
        // confirming or another refresh.
        viewPop.findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            mTvCarGroup?.text = ""
            mCarGroupId = null
            mCarGroupName = null
            mTvTicketUser?.text = ""
            mUserKeyStr = null
            mUserNameStr = null
            mTvTicketType?.text = ""
            mType = null
            mTypeStr = null
            mTvTicketLoad?.text = ""
            mLoadId = null
            mLoadStr = null
            mTvTicketUnLoad?.text = ""
            mUnLoadId = null
            mUnLoadStr = null
            mDriverKeyStr = null
            mTvDriver?.text = ""
            mDriverNameStr = null
            mCompanyId = null
            mTvCompany?.text = ""
            mCompanyName = null
            mCarModelId = null
            mCarModelName = null
            mTvCarModel?.text = ""
        }
        // Reloads from page 1 with the current fields, hides the overlay view and closes the
        // popup.
        viewPop.findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            onRefreshData()
            v.view.visibility = View.GONE
            window.dismiss()
        }
        // The unload and driver labels are refilled only while the freight block is visible. For
        // type 2 they stay blank.
        if (mType != 2) {
            llFreight.visibility = View.VISIBLE
            mTvTicketUnLoad?.text = mUnLoadStr
            mTvDriver?.text = mDriverNameStr
        }else{
            llFreight.visibility = View.GONE
        }


        mTvCarGroup?.text = mCarGroupName
        mTvTicketUser?.text = mUserNameStr
        mTvTicketType?.text = mTypeStr
        mTvTicketLoad?.text = mLoadStr

        mTvCompany?.text = mCompanyName
        mTvCarModel?.text = mCarModelName
        // The background drawable plus outside-touchable let a touch outside close the popup.
        // v.view stays visible while the popup is open, and the dismiss listener hides it on any
        // kind of close.
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        window.showAsDropDown(viewMore)
        v.view.visibility = View.VISIBLE
        window.setOnDismissListener {
            v.view.visibility = View.GONE
        }
    }

    /**
     * Each date bar sets mSwitchInt before launching and passes its current range as
     * dateFrom/dateTo. The car dialog receives the current vkey and car group, with -1 when no
     * group is set.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_car -> {
                val carDialogFragment = SelectCarDialogFragment()
                carDialogFragment.setOnCarClickListener(this)
                val bundle = Bundle()
                bundle.putString("vkey", mVKey)
                bundle.putInt("carGroupId", mCarGroupId ?: -1)
                carDialogFragment.arguments = bundle
                carDialogFragment.show(supportFragmentManager, "SelectCarDialogFragment")
            }

            R.id.sun_down_more -> {
                showPop(v)
            }

            R.id.sun_down_time -> {
                mSwitchInt = 1
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mCreateDateFrom)
                intent.putExtra("dateTo", mCreateDateTo)
                mStartActivity.launch(intent)
            }
            R.id.sun_down_void_time -> {
                mSwitchInt = 2
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mVoidDateFrom)
                intent.putExtra("dateTo", mVoidDateTo)
                mStartActivity.launch(intent)
            }
        }
    }

    /**
     * Only updates fields and the popup label. The selection takes effect on the next refresh.
     */
    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        mTvDriver?.text = car?.userName
        mDriverNameStr = car?.userName
        mDriverKeyStr = car?.userKey
    }

    /**
     * Unlike the popup selections, picking a car reloads the list immediately.
     */
    override fun onCarNumClick(bean: TicketCarGroupMyBean.SubList?) {
        mVKey = bean?.vkey
        v.sunDownCar.mStr = bean?.carNum
        onRefreshData()
    }

    /**
     * Stores the user key sent by getData and the name shown in the popup. It does not refresh.
     */
    override fun onUserClick(car: DriverGroupBean.SubList?) {
        mUserKeyStr = car?.userKey
        mUserNameStr = car?.userName
        mTvTicketUser?.text = mUserNameStr
    }

    /**
     * A non-null group clears the chosen car's key and bar label, so a previously picked car is
     * not sent together with the new group. A null selection keeps the car. No refresh happens
     * here.
     */
    override fun onCarClick(bean: ExtCarGroupBean?) {
        mCarGroupId = bean?.id
        mCarGroupName = bean?.groupName
        mTvCarGroup?.text = mCarGroupName
        if (mCarGroupId != null) {
            mVKey = null
            v.sunDownCar.mStr = null
        }
    }

    /**
     * Stores the company id passed to getData and its name for the popup label. It does not
     * refresh.
     */
    override fun onCompanyClick(bean: VotesCompanyBean?) {
        mCompanyId = bean?.id
        mCompanyName = bean?.name
        mTvCompany?.text = mCompanyName
    }

    /**
     * Resource ids that the base class uses to find the list view and the pull-to-refresh layout.
     */
    override fun getRecycleViewId(): Int = R.id.rv_list
    override fun getSmartRefreshLayout(): Int = com.dorrora.maintain.R.id.refreshView
}

/*
 * Shows paginated ticket totals grouped by point, in three modes picked with radio buttons (1, 2
 * or 3 in mCheckPos), and each mode calls its own view-model query. The filters live in activity
 * fields and feed every query. The date range comes from a separate screen, the car group from a
 * dialog, and the other filters from a popup whose dialogs write into the fields. getData sends
 * mCheckPos and all filters to TicketVm, and initData reads replies from
 * mVoteSummaryByBsAndUnloadData to fill the totals, the title count and the list. Tapping a row
 * opens TicketRecordActivity with the current filters plus that row's load and unload point.
 */
package brameTra.fix.ui.activity.scene.ticket.statistics

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerView2Activity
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
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil

import brameTra.fix.adapter.ticket.statistics.TicketTotalByPointAdapter
import brameTra.fix.dialog.SelectCarDialogFragment
import brameTra.fix.dialog.SelectOutCarGroupCancelDialogFragment
import brameTra.fix.dialog.SelectTicketMaterialCancelDialogFragment
import brameTra.fix.dialog.SelectTicketTypeDialogFragment
import brameTra.fix.dialog.SelectUserDialogFragment
import brameTra.fix.dialog.TicketGroupDialogFragment
import brameTra.fix.model.ExtCarGroupBean
import brameTra.fix.model.TicketCarGroupMyBean
import brameTra.fix.model.TicketMaterialBean
import brameTra.fix.model.TicketTotalByPointBean
import brameTra.fix.ui.activity.scene.ticket.record.TicketRecordActivity
import brameTra.fix.vm.TicketVm
import brameTra.widget.DateUtil.DatesActivity

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketTotalByPointListBinding

/**
 * 网点统计列表
 */
class TicketTotalByPointListActivity :
    BaseRecyclerView2Activity<TicketVm, ActivityTicketTotalByPointListBinding, TicketTotalByPointBean, TicketTotalByPointAdapter>(),
    TicketGroupDialogFragment.IOnSureClickListener,
    SelectDriver5DialogFragment.IOnDriverClickListener,
    SelectUserDialogFragment.ActionListener,
    View.OnClickListener,
    SelectCarDialogFragment.ActionListener,
    SelectOutCarGroupCancelDialogFragment.ActionListener,
    SelectTicketMaterialCancelDialogFragment.IOnMaterialClickListener {

    /**
     * Registered as a property initializer, so it exists before the activity starts, which
     * registerForActivityResult requires. It receives the range picked on DatesActivity, launched
     * from onClick.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // A cancelled or non-OK result leaves both dates and the label untouched and does not
            // reload.
            if (result.resultCode == Activity.RESULT_OK) {
                // Both fields take whatever came back, even null. The label below needs both
                // values non-empty, otherwise it is blanked while the fields keep the partial
                // values.
                mCreateDateFrom = data?.getStringExtra("dateFrom")
                mCreateDateTo = data?.getStringExtra("dateTo")
                if (!mCreateDateFrom.isNullOrEmpty()) {
                    if (!mCreateDateTo.isNullOrEmpty()) {
                        v.sunDownTime.mStr = 
                            StringUtil.contact(
                                mCreateDateFrom,
                                "\n",
                                mCreateDateTo
                            )
                        
                    } else {
                        v.sunDownTime.mStr = ""
                    }
                } else {
                    v.sunDownTime.mStr = ""
                }
                // Reloads with the new range. Other filters are unchanged.
                onRefreshData()
            }
        }

    /**
     * Bound only inside showPop and rebound to fresh views each time the popup opens, so they are
     * null until the first open. This is why every dialog callback writes to them with ?.
     */
    private var mTvCarNum: TextView? = null
    private var mTvTicketUser: TextView? = null
    private var mTvMaterial: TextView? = null
    var mTvTicketType: TextView? = null
    var mTvTicketLoad: TextView? = null
    var mTvTicketUnLoad: TextView? = null
    var mTvDriver: TextView? = null
    var mTvCarModel: TextView? = null


    /**
     * Null means no car-group filter. Dialogs that need an Int receive -1 in that case.
     */
    private var mCarGroupId: Int? = null
    private var mCarGroupName: String? = null
    /**
     * Written by onSureClick, where an empty id string is stored as null.
     */
    private var mCarMainGroupIdStr: String? = null
    /**
     * mCarNum is the label of the chosen car. mVKey, sent to the queries and the record screen, is
     * its key. Both are cleared by onCarClick when a group is chosen, and by the popup reset.
     */
    private var mCarNum: String? = null

    /**
     * The default range runs from the current month string with "-01" appended through the current
     * date, and initView shows it on the time dropdown.
     */
    private var mCreateDateFrom: String? = StringUtil.contact(DateUtil.getCurrentMonth(), "-01")
    private var mCreateDateTo: String? = DateUtil.getCurrentDate()

    /**
     * The ticket-user filter: the key is sent to the server and the name only labels the popup
     * field.
     */
    private var mUserKeyStr: String? = null
    private var mUserNameStr: String? = null

    private var mVKey: String? = null

    /**
     * The ticket-type filter. The value 2 hides the freight section in the popup and clears the
     * unload and driver filters.
     */
    var mType: Int? = null
    var mTypeStr: String? = null
    /**
     * Load and unload point filters, each an id paired with its display name. Dialogs receive 0
     * for "none".
     */
    var mLoadId: Int? = null
    var mLoadStr: String? = null
    var mUnLoadId: Int? = null
    var mUnLoadStr: String? = null
    /**
     * The driver filter. It is cleared whenever ticket type 2 is chosen, because its field then
     * becomes hidden.
     */
    var mDriverKeyStr: String? = null
    var mDriverNameStr: String? = null
    /**
     * The car-model filter. Its dialog receives -1 when nothing is chosen.
     */
    var mCarModelId: Int? = null
    var mCarModelName: String? = null


    /**
     * The material filter, set only through onMaterialClick and cleared by the popup reset.
     */
    private var mMaterialId: Int? = null
    private var mMaterialName: String? = null

    //1:网点统计；2：装货网点统计；3卸货网点统计
    private var mCheckPos = 1

    /**
     * mAdapter is assigned before initRecyclerView, then the initial date range is written to the
     * time dropdown. The same label rule as the result callback applies: both dates are joined by
     * a newline, or the label is empty.
     */
    override fun initView() {
        super.initView()
        setTitle(getString(R.string.text_9_3_0_38))
        mAdapter = TicketTotalByPointAdapter()
        initRecyclerView(LinearLayoutManager(this))
        if (!mCreateDateFrom.isNullOrEmpty()) {
            if (!mCreateDateTo.isNullOrEmpty()) {
                v.sunDownTime.mStr = 
                    StringUtil.contact(
                        mCreateDateFrom, "\n", mCreateDateTo
                    )
                
            } else {
                v.sunDownTime.mStr = ""
            }
        } else {
            v.sunDownTime.mStr = ""
        }
        // Each radio button sets the mode, tells the adapter which mode to render and reloads.
        // getData and the title in initData both branch on mCheckPos, so it must be set before
        // onRefreshData.
        v.rg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_1 -> {
                    mCheckPos = 1
                    (mAdapter as TicketTotalByPointAdapter).setCurrentPos(1)
                    onRefreshData()
                }
                R.id.rb_2 -> {
                    mCheckPos = 2
                    (mAdapter as TicketTotalByPointAdapter).setCurrentPos(2)
                    onRefreshData()
                }
                R.id.rb_3 -> {
                    mCheckPos = 3
                    (mAdapter as TicketTotalByPointAdapter).setCurrentPos(3)
                    onRefreshData()
                }
            }
        }
    }

    /**
     * The three dropdown headers route to onClick. The row click carries every filter to the
     * record screen.
     */
    override fun initClick() {
        v.sunDownTime.setOnClickListener(this)
        v.sunDownGroup.setOnClickListener(this)
        v.sunDownMore.setOnClickListener(this)
        (mAdapter as TicketTotalByPointAdapter).setOnItemClickListener { adapter, view, position ->
            val ticketTotalByPointBean =
                (mAdapter as TicketTotalByPointAdapter).data[position]
            // The activity's own filters are copied as-is. For load and unload, the row's point is
            // sent instead of mLoadId and mUnLoadId.
            var intent = Intent(this, TicketRecordActivity::class.java)
            intent.putExtra("title", getString(R.string.text_9_0_0_220))
            intent.putExtra("carGroupId", mCarGroupId)
            intent.putExtra("carGroupName", mCarGroupName)
            intent.putExtra("startTime", mCreateDateFrom)
            intent.putExtra("endTime", mCreateDateTo)
            intent.putExtra("vkey", mVKey)
            intent.putExtra("carNum", mCarNum)
            intent.putExtra("userKey", mUserKeyStr)
            intent.putExtra("userName", mUserNameStr)
            intent.putExtra("type", mType)
            // A null bsId stays null, a non-zero id such as 7 passes as 7, and 0 is sent as -1.
            intent.putExtra(
                "loadId",
                if (ticketTotalByPointBean.bsId == null || ticketTotalByPointBean.bsId != 0) ticketTotalByPointBean.bsId else -1
            )
            intent.putExtra("loadName", ticketTotalByPointBean.bsName)
            // Same rule as loadId: null stays null, a non-zero id passes, and 0 is sent as -1.
            intent.putExtra(
                "unloadId",
                if (ticketTotalByPointBean.unloadId == null || ticketTotalByPointBean.unloadId != 0) ticketTotalByPointBean.unloadId else -1
            )
            intent.putExtra("unloadName", ticketTotalByPointBean.unloadName)
            intent.putExtra("driverKey", mDriverKeyStr)
            intent.putExtra("driverName", mDriverNameStr)
            intent.putExtra("carModelId", mCarModelId)
            intent.putExtra("carModelName", mCarModelName)
            intent.putExtra("materialId", mMaterialId)
            intent.putExtra("materialName", mMaterialName)
            startActivity(intent)
        }
    }

    /**
     * Reloads on every resume, which covers the first display and returning from the record or
     * date screens.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    /**
     * errorCode 0 is success. extraInfo fills the six summary numbers and the title count. On
     * failure, the list is emptied and the server message is shown.
     */
    override fun initData() {
        vm.mVoteSummaryByBsAndUnloadData.observe(this) {
            if (it.errorCode == 0) {
                if (it.extraInfo != null) {
                    v.tvCarGroupNum.setText(it.extraInfo.carGroupCount.toString())
                    v.tvCarNum.setText(it.extraInfo.carCount.toString())
                    v.tvTicketNum.setText(it.extraInfo.voteCount.toString())
                    v.tvLoadPrice.setText(it.extraInfo.totalBsPrice.toString())
                    v.tvTotalMoney.setText(it.extraInfo.totalPrice.toString())
                    v.tvUnloadPrice.setText(it.extraInfo.totalUnloadPrice.toString())
                    // The title follows the current mode. For example, mode 2 with a countTotal of
                    // 12 gives the text_9_3_0_39 string followed by "(12)". A mode outside 1..3
                    // leaves the title unchanged.
                    when (mCheckPos) {
                        1 -> setTitle(
                            StringUtil.contact(
                                getString(R.string.text_9_3_0_38),
                                "(",
                                it.extraInfo.countTotal.toString(),
                                ")"
                            )
                        )
                        2 -> setTitle(
                            StringUtil.contact(
                                getString(R.string.text_9_3_0_39),
                                "(",
                                it.extraInfo.countTotal.toString(),
                                ")"
                            )
                        )
                        3 -> setTitle(
                            StringUtil.contact(
                                getString(R.string.text_9_3_0_40),
                                "(",
                                it.extraInfo.countTotal.toString(),
                                ")"
                            )
                        )
                    }
                }
                // An endMark of 1 is passed as true to setNewOrAddData, and any other value as
                // false.
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                (mAdapter as TicketTotalByPointAdapter).setNewInstance(ArrayList())
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    /**
     * Every mode sends the same thirteen arguments: the base class's mPage, a page size of 20, the
     * date range and all filters. Only the view-model method differs. A mode outside 1..3 sends no
     * request.
     */
    override fun getData() {
        when (mCheckPos) {
            1 -> {
                vm.voteSummaryByBsAndUnload(
                    mPage,
                    20,
                    mCreateDateFrom,
                    mCreateDateTo,
                    mCarGroupId,
                    mVKey,
                    mUserKeyStr,
                    mType,
                    mLoadId,
                    mUnLoadId,
                    mDriverKeyStr,
                    mCarModelId,
                    mMaterialId
                )
            }
            2 -> {
                vm.voteSummaryByBs(
                    mPage,
                    20,
                    mCreateDateFrom,
                    mCreateDateTo,
                    mCarGroupId,
                    mVKey,
                    mUserKeyStr,
                    mType,
                    mLoadId,
                    mUnLoadId,
                    mDriverKeyStr,
                    mCarModelId,
                    mMaterialId
                )
            }
            3 -> {
                vm.voteSummaryByUnload(
                    mPage,
                    20,
                    mCreateDateFrom,
                    mCreateDateTo,
                    mCarGroupId,
                    mVKey,
                    mUserKeyStr,
                    mType,
                    mLoadId,
                    mUnLoadId,
                    mDriverKeyStr,
                    mCarModelId,
                    mMaterialId
                )
            }
        }
    }

    /**
     * An empty id string becomes null before the reload.
     */
    override fun onSureClick(mCarMainIds: String) {
        mCarMainGroupIdStr = if (mCarMainIds.isEmpty()) null else mCarMainIds
        onRefreshData()
    }

    /**
     * Builds a new popup on each call. Dialog picks inside it update only fields and labels. The
     * list reloads only when the confirm button is pressed, so dismissing without confirming keeps
     * the new values unapplied until the next reload.
     */
    private fun showPop(viewMore: View) {
        val view = View.inflate(this, R.layout.view_ticket_total_by_point, null)
        // -2 is WRAP_CONTENT for the height. The final true makes the popup focusable.
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, -2, true)
        mTvCarNum = view.findViewById(R.id.tv_car_num)
        mTvCarNum?.setOnClickListener {
            val fragment = SelectCarDialogFragment()
            fragment.setOnCarClickListener(this)
            val bundle = Bundle()
            bundle.putString("vkey", mVKey)
            // Passes the selected group, or -1, along with mVKey.
            bundle.putInt("carGroupId", mCarGroupId ?: -1)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "SelectCarDialogFragment")
        }

        // The freight section's visibility follows mType, both when a type is picked and when the
        // popup opens.
        val llFreight = view.findViewById<LinearLayoutCompat>(R.id.ll_freight)

        mTvTicketUser = view.findViewById(R.id.tv_ticket_user)
        mTvTicketUser?.setOnClickListener {
            val fragment = SelectUserDialogFragment()
            fragment.setOnUserClickListener(this)
            fragment.show(supportFragmentManager, "SelectUserDialogFragment")
        }

        mTvTicketType = view.findViewById(R.id.tv_ticket_type)
        mTvTicketType?.setOnClickListener {
            val fragment = SelectTicketTypeDialogFragment()
            fragment.setOnStatusClickListener(object :
                SelectTicketTypeDialogFragment.IOnStatusClickListener {
                override fun onStatusClick(bean: Status4Bean?) {
                    mType = bean?.status
                    mTypeStr = bean?.statusStr
                    mTvTicketType?.setText(mTypeStr)
                    // Type null or any value other than 2 shows the section. Type 2 hides it and
                    // clears the unload and driver filters with their labels, so hidden filters
                    // are not sent.
                    if (mType == null || mType != 2) {
                        llFreight.setVisibility(View.VISIBLE)
                    } else {
                        llFreight.setVisibility(View.GONE)
                        mTvTicketUnLoad?.setText("")
                        mUnLoadId = null
                        mUnLoadStr = null
                        mDriverKeyStr = null
                        mTvDriver?.setText("")
                        mDriverNameStr = null
                    }
                }

            })
            var bundle = Bundle()
            // Shows the current type as selected, with 0 meaning none. printType is fixed at 1.
            bundle.putInt("status", mType ?: 0)
            bundle.putInt("printType", 1)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "SelectTicketTypeDialogFragment")
        }

        mTvTicketLoad = view.findViewById(R.id.tv_ticket_load)
        mTvTicketLoad?.setOnClickListener {
            val fragment = LoadPointPageDialogFragment()
            fragment.setOnLoadPointClickListener(object :
                LoadPointPageDialogFragment.ActionListener {
                override fun onLoadPointClick(item: Bs?) {
                    mLoadId = item?.id
                    mLoadStr = item?.bsName
                    mTvTicketLoad?.setText(mLoadStr)
                }

            })
            var bundle = Bundle()
            // Shows the current load point as selected, with 0 meaning none.
            bundle.putInt("loadId", mLoadId ?: 0)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "LoadPointPageDialogFragment")
        }

        mTvTicketUnLoad = view.findViewById(R.id.tv_ticket_unload)
        mTvTicketUnLoad?.setOnClickListener {
            val fragment = UnloadPointPage2DialogFragment()
            fragment.setOnUnloadPointClickListener(object :
                UnloadPointPage2DialogFragment.ActionListener {
                override fun onUnloadPointClick(item: UnloadingSite?) {
                    mUnLoadId = item?.id
                    mUnLoadStr = item?.unloadingSite
                    mTvTicketUnLoad?.setText(mUnLoadStr)
                }
            })
            var bundle = Bundle()
            // Shows the current unload point as selected, with 0 meaning none.
            bundle.putInt("unloadId", mUnLoadId ?: 0)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "UnloadPointPage2DialogFragment")
        }

        mTvDriver = view.findViewById(R.id.tv_driver)
        mTvDriver?.setOnClickListener {
            val fragment = SelectDriver5DialogFragment()
            fragment.setOnDriverClickListener(this)
            fragment.show(supportFragmentManager, "SelectDriver5DialogFragment")
        }

        mTvCarModel = view.findViewById(R.id.tv_car_model)
        mTvCarModel?.setOnClickListener {
            val fragment = SelectCarType3DialogFragment()
            fragment.setOnStatusClickListener(object :
                SelectCarType3DialogFragment.IOnStatusClickListener {
                override fun onStatusClick(bean: Status2Bean?) {
                    mCarModelId = bean?.status
                    mCarModelName = bean?.statusName
                    mTvCarModel?.setText(mCarModelName)
                }
            })
            val bundle = Bundle()
            // Shows the current car model as selected, with -1 meaning none.
            bundle.putInt("carType", mCarModelId ?: -1)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "SelectCarType3DialogFragment")
        }
        mTvMaterial = view.findViewById(R.id.tv_material)
        mTvMaterial?.setOnClickListener {
            val fragment = SelectTicketMaterialCancelDialogFragment()
            fragment.setOnMaterialClickListener(this)
            val arg = Bundle()
            // Shows the current material as selected, with 0 meaning none.
            arg.putInt("materialId", mMaterialId ?: 0)
            fragment.arguments = arg
            fragment.show(this.supportFragmentManager, "SelectTicketCompanyDialogFragment")
        }
        (view.findViewById<TextView>(R.id.btn_reset)).setOnClickListener {
            mTvCarNum?.setText("")
            mCarNum = null
            mVKey = null
            mTvTicketUser?.setText("")
            mUserKeyStr = null
            mUserNameStr = null
            mTvTicketType?.setText("")
            mType = null
            mTypeStr = null
            mTvTicketLoad?.setText("")
            mLoadId = null
            mLoadStr = null
            mTvTicketUnLoad?.setText("")
            mUnLoadId = null
            mUnLoadStr = null
            mDriverKeyStr = null
            mTvDriver?.setText("")
            mDriverNameStr = null
            mCarModelId = null
            mCarModelName = null
            mTvCarModel?.setText("")
            mMaterialId = null
            mMaterialName = null
            mTvMaterial?.setText("")
        }
        // Applies all popup filters in one reload, then hides the overlay and closes the popup.
        view.findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            onRefreshData()
            v.view.setVisibility(View.GONE)
            popupWindow.dismiss()
        }
        // The views are new on every open, so labels are restored from the fields. The unload and
        // driver labels are filled only when their section is visible.
        if (mType == null || mType != 2) {
            llFreight.setVisibility(View.VISIBLE)
            mTvTicketUnLoad?.setText(mUnLoadStr)
            mTvDriver?.setText(mDriverNameStr)
        } else {
            llFreight.setVisibility(View.GONE)
        }
        mTvCarNum?.setText(mCarNum)
        mTvTicketUser?.setText(mUserNameStr)
        mTvTicketType?.setText(mTypeStr)
        mTvTicketLoad?.setText(mLoadStr)
        mTvCarModel?.setText(mCarModelName)
        mTvMaterial?.setText(mMaterialName)
        // The background drawable together with outside-touchable lets a tap outside dismiss the
        // popup.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.setOutsideTouchable(true)
        popupWindow.showAsDropDown(viewMore)
        // The overlay is shown while the popup is open. The dismiss listener hides it however the
        // popup closes.
        v.view.setVisibility(View.VISIBLE)
        popupWindow.setOnDismissListener {
            v.view.setVisibility(View.GONE)
        }
    }

    /**
     * Stores the driver and updates its popup label without reloading. Confirm applies it.
     */
    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        mTvDriver?.setText(car?.userName)
        mDriverNameStr = car?.userName
        mDriverKeyStr = car?.userKey
    }

    /**
     * Stores the ticket user and updates its popup label without reloading.
     */
    override fun onUserClick(car: DriverGroupBean.SubList?) {
        mUserKeyStr = car?.userKey
        mUserNameStr = car?.userName
        mTvTicketUser?.setText(mUserNameStr)
    }

    /**
     * Handles the three dropdown headers: car group (a dialog), more filters (the popup) and time
     * (the date screen).
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_group -> {
                val fragment = SelectOutCarGroupCancelDialogFragment()
                fragment.setOnCarGroupClickListener(this)
                val bundle = Bundle()
                // The current group is preselected, with -1 for none. onlyOut false and needFilter
                // true are passed as fixed flags.
                bundle.putInt("carGroupId", mCarGroupId ?: -1)
                bundle.putBoolean("onlyOut", false)
                bundle.putBoolean("needFilter", true)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectOutCarGroupCancelDialogFragment")
            }
            R.id.sun_down_more -> {
                showPop(v)
            }
            R.id.sun_down_time -> {
                // Opens the range picker with isSingle false and the current range prefilled. The
                // result returns through mStartActivity.
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mCreateDateFrom)
                intent.putExtra("dateTo", mCreateDateTo)
                mStartActivity.launch(intent)
            }
        }
    }

    /**
     * Stores the chosen car's key and number and updates the popup label without reloading.
     */
    override fun onCarNumClick(bean: TicketCarGroupMyBean.SubList?) {
        mVKey = bean?.vkey
        mCarNum = bean?.carNum
        mTvCarNum?.setText(mCarNum)
    }

    /**
     * A car-group pick reloads at once. A non-null group clears the chosen car, whose popup label
     * is reset from mCarNum on the next open. A null group keeps the car.
     */
    override fun onCarClick(bean: ExtCarGroupBean?) {
        mCarGroupId = bean?.id
        mCarGroupName = bean?.groupName
        v.sunDownGroup.mStr = mCarGroupName
        if (mCarGroupId != null) {
            mVKey = null
            mCarNum = null
        }
        onRefreshData()
    }

    /**
     * Stores the material and updates its popup label without reloading.
     */
    override fun onMaterialClick(bean: TicketMaterialBean?) {
        mMaterialId = bean?.id
        mMaterialName = bean?.name
        mTvMaterial?.setText(mMaterialName)
    }

    /**
     * The RecyclerView id that the base class looks up.
     */
    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    /**
     * The refresh-layout id that the base class looks up.
     */
    override fun getSmartRefreshLayout(): Int {
        return R.id.refreshView
    }
}

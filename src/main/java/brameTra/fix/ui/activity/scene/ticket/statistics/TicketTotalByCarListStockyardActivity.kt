/*
 * Shows a paged list of per-car ticket totals for stockyards, with a summary header and the
 * filters that drive the query. Filter values live in the activity's fields. getData passes them,
 * with the base class's mPage, to vm.materialYardSummaryByCar, and the observer set up in initData
 * fills the header and the list. A reload runs on resume, after a date pick, after a car pick and
 * when the popup's confirm button is pressed. Popup pickers only store their choice until that
 * confirm. Tapping a row opens TicketRecordStockyardActivity with the same filters plus that row's
 * car.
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.SelectCarType3DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import brameTra.fix.adapter.ticket.statistics.TicketTotalByCarStockyardAdapter
import brameTra.fix.dialog.SelectCarDialogFragment
import brameTra.fix.dialog.SelectOutCarGroupCancelDialogFragment
import brameTra.fix.dialog.SelectTicketMaterialCancelDialogFragment
import brameTra.fix.dialog.SelectTicketStockyardCancelDialogFragment
import brameTra.fix.dialog.SelectUserDialogFragment
import brameTra.fix.dialog.TicketGroupDialogFragment
import brameTra.fix.model.ExtCarGroupBean
import brameTra.fix.model.TicketCarGroupMyBean
import brameTra.fix.model.TicketMaterialBean
import brameTra.fix.model.TicketStockyardListBean
import brameTra.fix.model.TicketTotalByGroupStockyardBean
import brameTra.fix.ui.activity.scene.ticket.record.TicketRecordStockyardActivity
import brameTra.fix.vm.TicketVm
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketTotalByCarListStockyardBinding
import java.util.ArrayList

/**
 * The class is its own listener for several picker dialogs, so each dialog's callback writes
 * straight into the filter fields below.
 */
class TicketTotalByCarListStockyardActivity : BaseRecyclerView2Activity<TicketVm, ActivityTicketTotalByCarListStockyardBinding, TicketTotalByGroupStockyardBean, TicketTotalByCarStockyardAdapter>(),
    TicketGroupDialogFragment.IOnSureClickListener, View.OnClickListener,
    SelectCarDialogFragment.ActionListener, SelectOutCarGroupCancelDialogFragment.ActionListener,
    SelectTicketMaterialCancelDialogFragment.IOnMaterialClickListener,
    SelectTicketStockyardCancelDialogFragment.IOnStockyardClickListener, SelectUserDialogFragment.ActionListener {

    /**
     * Set only by onSureClick, where an empty id string is stored as null.
     */
    private var mCarMainGroupIdStr: String? = null
    /**
     * The chosen car model. Null means no model filter; it is sent to the model dialog as -1.
     */
    var mCarModelId: Int? = null
    var mCarModelName: String? = null
    private var mStockyardName: String? = null
    private var mStockyardId: Int? = null
    private var mUserNameStr: String? = null
    private var mUserKeyStr: String? = null
    private var mMaterialId: Int? = null
    private var mMaterialName: String? = null
    /**
     * The chosen car group. Null means no group filter; it is sent to the group and car dialogs as
     * -1.
     */
    private var mCarGroupId: Int? = null

    private var mCarGroupStr: String? = null
    /**
     * Key of the car picked in the car dialog. It is passed to the query and back to that dialog
     * on its next opening.
     */
    private var mVKey: String? = null
    private var mCarNum: String? = null
    /**
     * These label references are reassigned each time showPop builds a popup, so picker callbacks
     * write to the most recently built popup.
     */
    var mTvCarModel: TextView? = null
    private var mTvStockyard: TextView? = null
    private var mTvMaterial: TextView? = null
    private var mTvTicketCarGroup: TextView? = null
    private var mTvTicketUser: TextView? = null

    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * result API requires. A cancelled or non-OK result leaves the previous dates untouched.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            mCreateDateFrom = data?.getStringExtra("dateFrom")
            mCreateDateTo = data?.getStringExtra("dateTo")
            // The date label is filled only when both dates are non-empty, as the two dates joined
            // by a newline. Otherwise it is blanked.
            if (mCreateDateFrom.isNullOrEmpty()) {
                v.sunDownTime.mStr = ""
            } else {
                if (mCreateDateTo.isNullOrEmpty()) {
                    v.sunDownTime.mStr = ""
                } else {
                    v.sunDownTime.mStr = StringUtil.contact(mCreateDateFrom, "\n", mCreateDateTo)
                }
            }
            // The new dates take effect at once, unlike the popup filters.
            onRefreshData()
        }
    }
    /**
     * Sets up the adapter and list, then applies dates and a user filter that the caller may pass
     * in.
     */
    override fun initView() {
        super.initView()
        setTitle(getString(com.dorrora.scene.R.string.text_9_7_1_35))
        mAdapter = TicketTotalByCarStockyardAdapter()
        initRecyclerView(LinearLayoutManager(this))

        // Caller dates replace the month-to-date default only when both are present. A lone start
        // or end date is ignored.
        val startDate = intent.getStringExtra("startDate")
        val endDate = intent.getStringExtra("endDate")
        if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
            mCreateDateFrom = startDate
            mCreateDateTo = endDate
        }

        if (mCreateDateFrom.isNullOrEmpty()) {
            v.sunDownTime.mStr = ""
        } else {
            if (mCreateDateTo.isNullOrEmpty()) {
                v.sunDownTime.mStr = ""
            } else {
                v.sunDownTime.mStr = StringUtil.contact(mCreateDateFrom, "\n", mCreateDateTo)
            }
        }

        // Absent extras leave the user filter null, so the query is not restricted by user.
        mUserKeyStr = intent.getStringExtra("userKey")
        mUserNameStr = intent.getStringExtra("userName")
    }

    /**
     * Property initializers run when the object is constructed, before initView, so the default
     * range is ready despite sitting below initView: "-01" is appended to
     * DateUtil.getCurrentMonth(), through DateUtil.getCurrentDate().
     */
    private var mCreateDateFrom: String? = StringUtil.contact(DateUtil.getCurrentMonth(), "-01")
    private var mCreateDateTo: String? = DateUtil.getCurrentDate()

    override fun initClick() {
        v.sunDownTime.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownMore.setOnClickListener(this)

        // The detail screen gets the current filters plus the tapped row's vkey and carNum, so it
        // can show the records behind that row's totals.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            val intent = Intent(this, TicketRecordStockyardActivity::class.java)
            intent.putExtra("carGroupId", mCarGroupId)
            intent.putExtra("carGroupName", mCarGroupStr)
            intent.putExtra("startTime", mCreateDateFrom)
            intent.putExtra("endTime", mCreateDateTo)
            intent.putExtra("vkey", bean.vkey)
            intent.putExtra("carNum", bean.carNum)
            intent.putExtra("carModelId", mCarModelId)
            intent.putExtra("carModelName", mCarModelName)
            intent.putExtra("materialId", mMaterialId)
            intent.putExtra("materialName", mMaterialName)
            intent.putExtra("stockyardId", mStockyardId)
            intent.putExtra("stockyardName", mStockyardName)
            intent.putExtra("userKey", mUserKeyStr)
            intent.putExtra("userName", mUserNameStr)
            startActivity(intent)
        }
    }

    /**
     * Reloads every time the screen comes to the foreground, including the first display and the
     * return from the detail screen, so initView does not load on its own.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        // An errorCode of 0 counts as success. Each header count is overwritten only when the
        // server sent it, so a missing field keeps the previous text.
        vm.mMaterialYardSummaryByCarGroupData.observe(this) { result ->
            if (result.errorCode == 0) {
                val extra = result.extraInfo
                if (extra != null) {
                    if(extra.carGroupCount != null) {
                        v.tvCarGroupNum.text = extra.carGroupCount.toString()
                    }
                    if(extra.carCount != null) {
                        v.tvCarNum.text = extra.carCount.toString()
                    }
                    if(extra.votesCount != null) {
                        v.tvTicketNum.text = extra.votesCount.toString()
                    }
                    if(extra.materialCount != null) {
                        v.tvMaterialNum.text = extra.materialCount.toString()
                    }
                    if(extra.netWeightCount != null){
                        v.tvTotalTon.text = extra.netWeightCount.toString()
                    }
                    if(extra.priceCount != null) {
                        v.tvTotalPrice.text = extra.priceCount.toString()
                    }
                    // The title becomes the base title followed by the total in parentheses, e.g.
                    // the base text and "(12)" for a countTotal of 12.
                    title = StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_7_1_35), "(", extra.countTotal.toString(),")")
                }
                // endMark == 1 tells the base class this page is the last one, so it stops loading
                // more.
                setNewOrAddData(result.results, result.endMark == 1)
            } else {
                // On failure the list is emptied rather than left stale, and the server's error
                // text is shown.
                mAdapter.setNewInstance(ArrayList())
                ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
            }
        }
    }

    override fun getData() {
        // Fetches 20 items per page. mPage is kept by the base class across refresh and load-more.
        vm.materialYardSummaryByCar(mPage, 20, mCreateDateFrom, mCreateDateTo, mCarGroupId, mVKey, mCarModelId, mMaterialId, mStockyardId, mUserKeyStr)
    }

    /**
     * The picked ids are stored, with an empty string turned into null, then the list is reloaded.
     */
    override fun onSureClick(mCarMainIds: String) {
        mCarMainGroupIdStr = mCarMainIds
        if (mCarMainGroupIdStr.isNullOrEmpty()) mCarMainGroupIdStr = null
        onRefreshData()
    }

    /**
     * Builds a new filter popup on every tap. The labels are refilled from the fields before
     * showing, and v.view is shown as an overlay while the popup is open.
     */
    private fun showPop(viewMore: View) {
        val view = View.inflate(this, R.layout.view_ticket_record_pop_stockyard_car, null)
        val window = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        mTvTicketCarGroup = view.findViewById(R.id.tv_ticket_car_group)
        mTvTicketCarGroup?.setOnClickListener {
            val carGroupDialogFragment = SelectOutCarGroupCancelDialogFragment()
            carGroupDialogFragment.setOnCarGroupClickListener(this@TicketTotalByCarListStockyardActivity)
            val bundle = Bundle()
            // Group, model and car dialogs receive -1 for "none selected"; the material and
            // stockyard dialogs below receive 0.
            bundle.putInt("carGroupId", mCarGroupId ?: -1)
            bundle.putBoolean("onlyOut", false)
            bundle.putBoolean("needFilter", true)
            carGroupDialogFragment.arguments = bundle
            carGroupDialogFragment.show(supportFragmentManager, "SelectOutCarGroupCancelDialogFragment")
        }
        mTvCarModel = view.findViewById(R.id.tv_car_model)
        mTvCarModel?.setOnClickListener {
            val dialogFragment = SelectCarType3DialogFragment()
            // The model choice is stored and its label updated here, but the list does not reload
            // until confirm.
            dialogFragment.setOnStatusClickListener(object : SelectCarType3DialogFragment.IOnStatusClickListener {
                override fun onStatusClick(bean: Status2Bean?) {
                    mCarModelId = bean?.status
                    mCarModelName = bean?.statusName
                    mTvCarModel?.setText(mCarModelName)
                }
            })
            val bundle = Bundle()
            bundle.putInt("carType", mCarModelId ?: -1)
            dialogFragment.arguments = bundle
            dialogFragment.show(supportFragmentManager, "SelectCarType3DialogFragment")
        }
        mTvMaterial = view.findViewById(R.id.tv_material)
        mTvMaterial?.setOnClickListener {
            val materialDialogFragment = SelectTicketMaterialCancelDialogFragment()
            materialDialogFragment.setOnMaterialClickListener(this@TicketTotalByCarListStockyardActivity)
            val bundle = Bundle()
            bundle.putInt("materialId", mMaterialId ?: 0)
            materialDialogFragment.arguments = bundle
            materialDialogFragment.show(supportFragmentManager, "SelectTicketCompanyDialogFragment")
        }
        mTvStockyard = view.findViewById(R.id.tv_stockyard_name)
        mTvStockyard?.setOnClickListener {
            val dialogFragment = SelectTicketStockyardCancelDialogFragment()
            // Inside a lambda, this is still the activity, so this behaves like the qualified this
            // used by the other pickers.
            dialogFragment.setOnStockyardClickListener(this)
            val bundle = Bundle()
            bundle.putInt("stockyardId", mStockyardId ?: 0)
            dialogFragment.arguments = bundle
            dialogFragment.show(supportFragmentManager, "SelectTicketCompanyDialogFragment")
        }
        mTvTicketUser = view.findViewById(R.id.tv_ticket_user)
        mTvTicketUser?.setOnClickListener {
            val dialogFragment = SelectUserDialogFragment()
            dialogFragment.setOnUserClickListener(this)
            dialogFragment.show(supportFragmentManager, "SelectUserDialogFragment")
        }
        // Reset clears every popup filter and label. The dates and the car picked through
        // sun_down_car are kept, and nothing reloads until confirm.
        view.findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            mCarGroupId = null
            mCarGroupStr = null
            mTvTicketCarGroup?.text = ""

            mCarModelId = null
            mCarModelName = null
            mTvCarModel?.text = ""

            mMaterialId = null
            mMaterialName = null
            mTvMaterial?.text = ""

            mStockyardId = null
            mStockyardName = null
            mTvStockyard?.text = ""

            mTvTicketUser?.text = ""
            mUserKeyStr = null
            mUserNameStr = null
        }
        // Confirm applies all pending popup choices in a single reload and then closes the popup.
        view.findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            onRefreshData()
            v.view.visibility = View.GONE
            window.dismiss()
        }
        mTvTicketCarGroup?.text = mCarGroupStr
        mTvMaterial?.text = mMaterialName
        mTvCarModel?.text = mCarModelName
        mTvStockyard?.text = mStockyardName
        mTvTicketUser?.text = mUserNameStr
        // Gives the window a background, which PopupWindow needs on older Android versions for
        // outside touches to dismiss it.
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        window.showAsDropDown(viewMore)
        v.view.visibility = View.VISIBLE
        // Hides the overlay however the popup closes, whether by an outside touch or by confirm.
        window.setOnDismissListener {
            v.view.visibility = View.GONE
        }
    }

    /**
     * 　The callback method to detect a click on a widget.
     **/
    override fun onClick(v: View) {
        // Here v is the clicked view parameter, which hides the binding property v. It supplies
        // the id, and showPop gets it as the popup's anchor.
        when (v.id) {
            R.id.sun_down_car -> {
                val carDialogFragment = SelectCarDialogFragment()
                carDialogFragment.setOnCarClickListener(this)
                val bundle = Bundle()
                // The current car key and group are handed to the dialog so it can reflect the
                // existing filter.
                bundle.putString("vkey", mVKey)
                bundle.putInt("carGroupId", mCarGroupId ?: -1)
                carDialogFragment.arguments = bundle
                carDialogFragment.show(supportFragmentManager, "SelectCarDialogFragment")
            }
            R.id.sun_down_time -> {
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mCreateDateFrom)
                intent.putExtra("dateTo", mCreateDateTo)
                mStartActivity.launch(intent)
            }
            R.id.sun_down_more -> {
                showPop(v)

            }
        }
    }

    /**
     * Unlike the popup pickers, choosing a car reloads the list at once and shows the car number
     * on the dropdown label.
     */
    override fun onCarNumClick(bean: TicketCarGroupMyBean.SubList?) {
        mVKey = bean?.vkey
        mCarNum = bean?.carNum
        v.sunDownCar.mStr = mCarNum
        onRefreshData()
    }

    /**
     * Only stores the group and updates the popup label. The query runs when the popup's confirm
     * is pressed.
     */
    override fun onCarClick(bean: ExtCarGroupBean?) {
        mCarGroupId = bean?.id
        mCarGroupStr = bean?.groupName
        mTvTicketCarGroup?.text = mCarGroupStr
    }

    /**
     * A null bean clears both the material id and its name.
     */
    override fun onMaterialClick(bean: TicketMaterialBean?) {
        mMaterialId = bean?.id
        mMaterialName = bean?.name
        mTvMaterial?.text = mMaterialName
    }

    /**
     * A null bean clears the stockyard filter. The label shows the stockyard's title.
     */
    override fun onStockyardClick(bean: TicketStockyardListBean?) {
        mStockyardId = bean?.id
        mStockyardName = bean?.title
        mTvStockyard?.text = mStockyardName
    }

    /**
     * Replaces any user filter passed in through the intent.
     */
    override fun onUserClick(car: DriverGroupBean.SubList?) {
        mUserKeyStr = car?.userKey
        mUserNameStr = car?.userName
        mTvTicketUser?.text = mUserNameStr
    }

    /**
     * Gives the base class the id of the list view that initRecyclerView binds.
     */
    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    /**
     * Gives the base class the id of the refresh layout, which it uses for refresh and load-more.
     */
    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.maintain.R.id.refreshView
    }
}

/*
 * Shows a paged list of ticket totals grouped by car group for a date range, plus summary counts
 * in the header, and opens a per-group record screen when a row is tapped. The query filters live
 * in the activity's fields and are filled from intent extras, the date picker screen, the group
 * dialog and the filter popup's dialogs. getData sends all of them to TicketVm. The LiveData
 * observer in initData writes the returned summary to the header and the rows to the adapter.
 * Changing the group or the dates reloads the list at once, while the popup's filters only take
 * effect when its confirm button is pressed.
 */
package brameTra.fix.ui.activity.scene.ticket.statistics

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.SelectCarType3DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import brameTra.fix.adapter.ticket.statistics.TicketTotalByGroupStockyardAdapter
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
import net.peldevia.bsms.databinding.ActivityTicketTotalByGroupListStockyardBinding

class TicketTotalByGroupListStockyardActivity : BaseRecyclerView2Activity<TicketVm, ActivityTicketTotalByGroupListStockyardBinding, TicketTotalByGroupStockyardBean, TicketTotalByGroupStockyardAdapter>(), TicketGroupDialogFragment.IOnSureClickListener, View.OnClickListener, SelectCarDialogFragment.ActionListener,
    SelectOutCarGroupCancelDialogFragment.ActionListener, SelectTicketMaterialCancelDialogFragment.IOnMaterialClickListener, SelectTicketStockyardCancelDialogFragment.IOnStockyardClickListener,
    SelectUserDialogFragment.ActionListener {

    //查询参数
    private var mCarMainGroupIdStr: String? = null
    private var mCarGroupId: Int? = null
    private var mCarNum: String? = null
    private var mVKey: String? = null
    /**
     * Defaults to the first day of the current month: the month string from DateUtil is joined
     * with "-01". Together with mCreateDateTo, this gives a month-to-date range until the caller
     * or the picker replaces it.
     */
    private var mCreateDateFrom: String? = StringUtil.contact(DateUtil.getCurrentMonth(), "-01")
    private var mCreateDateTo: String? = DateUtil.getCurrentDate()
    var mCarModelId: Int? = null
    var mCarModelName: String? = null
    private var mStockyardId: Int? = null
    private var mStockyardName: String? = null
    private var mMaterialId: Int? = null
    private var mMaterialName: String? = null
    private var mUserKeyStr: String? = null
    private var mUserNameStr: String? = null
    /**
     * These popup TextView references are re-pointed each time showPop builds a new popup. The
     * selection callbacks therefore write into whichever popup was opened last, and they stay null
     * until the first popup is shown.
     */
    private var mTvCarNum: TextView? = null
    var mTvCarModel: TextView? = null
    private var mTvMaterial: TextView? = null
    private var mTvStockyard: TextView? = null
    private var mTvTicketUser: TextView? = null

    override fun getRecycleViewId() = R.id.rv_list

    override fun getSmartRefreshLayout() = com.dorrora.maintain.R.id.refreshView

    override fun initView() {
        super.initView()
        title = getString(com.dorrora.scene.R.string.text_9_7_1_32)
        mAdapter = TicketTotalByGroupStockyardAdapter()
        initRecyclerView(LinearLayoutManager(this))
        val startTime = intent.getStringExtra("startDate")
        val endTime = intent.getStringExtra("endDate")
        // Caller dates replace the month-to-date defaults only as a pair. If only one of them is
        // given, both defaults are kept, so the range is never half from the caller.
        if (!startTime.isNullOrEmpty() && !endTime.isNullOrEmpty()) {
            mCreateDateFrom = startTime
            mCreateDateTo = endTime
        }

        // The date label shows "from" and "to" on two lines only when both are non-empty;
        // otherwise it is blank. The same rule is repeated after the picker returns.
        if (mCreateDateFrom.isNullOrEmpty().not()) {
            if (mCreateDateTo.isNullOrEmpty().not())
                v.sunDownTime.mStr = StringUtil.contact(mCreateDateFrom, "\n", mCreateDateTo)
            else
                v.sunDownTime.mStr = ""
        } else {
            v.sunDownTime.mStr = ""
        }

        // These extras are read without a null check, so a missing extra leaves the user filter
        // null, which getData then sends as no user.
        mUserKeyStr = intent.getStringExtra("userKey")
        mUserNameStr = intent.getStringExtra("userName")
    }

    override fun initClick() {
        v.sunDownTime.setOnClickListener(this)
        v.sunDownGroup.setOnClickListener(this)
        v.sunDownMore.setOnClickListener(this)
        // Forwards the row's group together with every current filter, so the record screen starts
        // with the same dates, car, model, material, stockyard and user.
        mAdapter.setOnItemClickListener { _, _, i ->
            val bean = mAdapter.data[i]
            val intent = Intent(this@TicketTotalByGroupListStockyardActivity, TicketRecordStockyardActivity::class.java)
            intent.putExtra("carGroupId", bean.carGroupId)
            intent.putExtra("carGroupName", bean.groupName)
            intent.putExtra("startTime", mCreateDateFrom)
            intent.putExtra("endTime", mCreateDateTo)
            intent.putExtra("vkey", mVKey)
            intent.putExtra("carNum", mCarNum)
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
     * Reloads every time the screen comes back to the front, including the first show after
     * initView and the return from the record screen.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        vm.mMaterialYardSummaryByCarGroupData.observe(this) {
            // A nonzero errorCode clears the list and shows the error text with its code.
            if (it.errorCode == 0) {
                val totalData = it.extraInfo
                if (totalData != null) {
                    // The title becomes the base text followed by countTotal in parentheses, for
                    // example "Title(12)" when countTotal is 12.
                    title = StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_7_1_32), "(", totalData.countTotal.toString(), ")")
                    // Each header count is written only when it is non-null, so a null field keeps
                    // the text from the previous load rather than blanking it.
                    if (totalData.carGroupCount != null) {
                        v.tvCarGroupNum.text = totalData.carGroupCount.toString()
                    }
                    if (totalData.carCount != null) {
                        v.tvCarNum.text = totalData.carCount.toString()
                    }
                    if (totalData.votesCount != null) {
                        v.tvTicketNum.text = totalData.votesCount.toString()
                    }
                    if (totalData.materialCount != null) {
                        v.tvMaterialNum.text = totalData.materialCount.toString()
                    }
                    if (totalData.netWeightCount != null) {
                        v.tvTotalTon.text = totalData.netWeightCount.toString()
                    }
                    if (totalData.priceCount != null) {
                        v.tvTotalPrice.text = totalData.priceCount.toString()
                    }
                }
                // The second argument is true only when endMark equals 1.
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                mAdapter.setNewInstance(arrayListOf())
                ToastUtil.showTextApi(this@TicketTotalByGroupListStockyardActivity, it.errorStr, it.errorCode)
            }
        }
    }

    override fun getData() {
        // The page size is fixed at 20. The arguments are positional, so their order must match
        // the signature of materialYardSummaryByCarGroup.
        vm.materialYardSummaryByCarGroup(mPage, 20, mCreateDateFrom, mCreateDateTo, mCarGroupId, mVKey, mCarModelId, mMaterialId, mStockyardId, mUserKeyStr)
    }

    override fun onSureClick(mCarMainIds: String) {
        // An empty selection is stored as null rather than "".
        mCarMainGroupIdStr = if (mCarMainIds.isEmpty()) null else mCarMainIds
        onRefreshData()
    }


    /**
     * This launcher is registered in a property initializer, so it exists before the activity
     * starts. The ActivityResult API requires that.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        // On RESULT_OK, both dates are replaced even if an extra is missing, which leaves that
        // date null. A cancelled picker leaves the current range unchanged.
        if (it.resultCode == RESULT_OK) {

            mCreateDateFrom = data?.getStringExtra("dateFrom")
            mCreateDateTo = data?.getStringExtra("dateTo")

            if (mCreateDateFrom.isNullOrEmpty().not()) {
                if (mCreateDateTo.isNullOrEmpty().not())
                    v.sunDownTime.mStr = StringUtil.contact(mCreateDateFrom, "\n", mCreateDateTo)
                else
                    v.sunDownTime.mStr = ""
            } else {
                v.sunDownTime.mStr = ""
            }

            onRefreshData()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_time -> mStartActivity.launch(
                Intent(
                    this@TicketTotalByGroupListStockyardActivity,
                    DatesActivity::class.java
                ).putExtra("isSingle", false).putExtra("dateFrom", mCreateDateFrom).putExtra("dateTo", mCreateDateTo)
            )

            R.id.sun_down_group -> {
                val temp = SelectOutCarGroupCancelDialogFragment()
                temp.setOnCarGroupClickListener(this@TicketTotalByGroupListStockyardActivity)
                val bundle = Bundle()
                // -1 is sent when no group is selected; the material and stockyard dialogs below
                // use 0 for the same case.
                bundle.putInt("carGroupId", mCarGroupId ?: -1)
                bundle.putBoolean("onlyOut", false)
                bundle.putBoolean("needFilter", true)
                temp.arguments = bundle
                temp.show(supportFragmentManager, "SelectOutCarGroupCancelDialogFragment")
            }

            R.id.sun_down_more -> {
                showPop(v)
            }

        }
    }

    /**
     * This only stores the car and updates the popup text. The list reloads later, when the
     * popup's confirm button is pressed.
     */
    override fun onCarNumClick(carBean: TicketCarGroupMyBean.SubList?) {
        val carNum = carBean?.carNum
        mVKey = carBean?.vkey
        mCarNum = carNum
        mTvCarNum?.text = carNum
    }

    override fun onCarClick(car: ExtCarGroupBean?) {
        mCarGroupId = car?.id
        v.sunDownGroup.mStr = car?.groupName
        // Choosing a concrete group drops the previously chosen car, since that car may not belong
        // to it. A null group keeps the car filter.
        if (mCarGroupId != null) {
            mVKey = null
            mCarNum = null
        }
        // Unlike the popup filters, a group change reloads immediately.
        onRefreshData()
    }

    private fun showPop(viewMore: View) {
        // A fresh popup view is inflated on every open. Its fields are refilled from the stored
        // filter values further down.
        val popView = View.inflate(this, R.layout.view_ticket_total_by_group_stockyard, null)
        // Passing true as the last argument makes the window focusable.
        val popWindow = PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        mTvCarNum = popView.findViewById(R.id.tv_car_num)
        mTvCarNum?.setOnClickListener {
            val temp = SelectCarDialogFragment()
            temp.setOnCarClickListener(this)
            val bundle = Bundle()
            bundle.putString("vkey", mVKey)
            bundle.putInt("carGroupId", mCarGroupId ?: -1)
            temp.arguments = bundle
            temp.show(supportFragmentManager, "SelectCarDialogFragment")
        }

        mTvMaterial = popView.findViewById(R.id.tv_material)
        mTvMaterial?.setOnClickListener {
            val temp = SelectTicketMaterialCancelDialogFragment()
            temp.setOnMaterialClickListener(this)
            val bundle = Bundle()
            bundle.putInt("materialId", mMaterialId ?: 0)
            temp.arguments = bundle
            temp.show(supportFragmentManager, "SelectTicketCompanyDialogFragment")
        }

        mTvStockyard = popView.findViewById(R.id.tv_stockyard_name)
        mTvStockyard?.setOnClickListener {
            val temp = SelectTicketStockyardCancelDialogFragment()
            temp.setOnStockyardClickListener(this)
            val bundle = Bundle()
            bundle.putInt("stockyardId", mStockyardId ?: 0)
            temp.arguments = bundle
            temp.show(supportFragmentManager, "SelectTicketCompanyDialogFragment")
        }

        mTvCarModel = popView.findViewById(R.id.tv_car_model)
        mTvCarModel?.setOnClickListener {
            val temp = SelectCarType3DialogFragment()
            // The car model dialog reports back through this anonymous listener rather than
            // through an interface on the activity. Like the other popup filters, it does not
            // reload.
            temp.setOnStatusClickListener(object : SelectCarType3DialogFragment.IOnStatusClickListener {
                override fun onStatusClick(temp: Status2Bean?) {
                    mCarModelId = temp?.status
                    mCarModelName = temp?.statusName
                    mTvCarModel?.text = mCarModelName
                }
            })
            val bundle = Bundle()
            // -1 marks "no car model" for this dialog.
            bundle.putInt("carType", mCarModelId ?: -1)
            temp.arguments = bundle
            temp.show(supportFragmentManager, "SelectCarType3DialogFragment")
        }

        mTvTicketUser = popView.findViewById(R.id.tv_ticket_user)
        mTvTicketUser?.setOnClickListener {
            val temp = SelectUserDialogFragment()
            // No current user is passed, so this dialog opens without a preselection.
            temp.setOnUserClickListener(this)
            temp.show(supportFragmentManager, "SelectUserDialogFragment")
        }

        // Reset clears only the popup's filters and their labels; the group and the date range
        // stay. Nothing reloads until the confirm button is pressed.
        popView.findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            mTvCarNum?.text = ""
            mCarNum = null
            mVKey = null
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
        // Confirm is the point where popup filter changes reach the server. It hides the view
        // itself and also through the dismiss listener.
        popView.findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            onRefreshData()
            v.view.visibility = View.GONE
            popWindow.dismiss()
        }

        mTvCarNum?.text = mCarNum
        mTvCarModel?.text = mCarModelName
        mTvStockyard?.text = mStockyardName
        mTvMaterial?.text = mMaterialName
        mTvTicketUser?.text = mUserNameStr

        // A background drawable is set so that, together with isOutsideTouchable, a touch outside
        // the window dismisses it.
        popWindow.setBackgroundDrawable(ColorDrawable())
        popWindow.isOutsideTouchable = true
        popWindow.showAsDropDown(viewMore)
        // v.view is shown while the popup is open. The dismiss listener hides it again however the
        // popup closes.
        v.view.visibility = View.VISIBLE
        popWindow.setOnDismissListener {
            v.view.visibility = View.GONE
        }
    }

    /**
     * This, onStockyardClick and onUserClick store the selected id and name, or nulls if the
     * selection is null. Each updates the popup label and waits for confirm before reloading.
     */
    override fun onMaterialClick(bean: TicketMaterialBean?) {
        mMaterialId = bean?.id
        mMaterialName = bean?.name
        mTvMaterial?.text = mMaterialName
    }

    override fun onStockyardClick(bean: TicketStockyardListBean?) {
        mStockyardId = bean?.id
        mStockyardName = bean?.title
        mTvStockyard?.text = mStockyardName
    }

    override fun onUserClick(car: DriverGroupBean.SubList?) {
        mUserKeyStr = car?.userKey
        mUserNameStr = car?.userName
        mTvTicketUser?.text = mUserNameStr
    }

}

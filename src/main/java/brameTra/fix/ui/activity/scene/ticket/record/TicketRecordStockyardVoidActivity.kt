/*
 * Shows a paged list of voided stockyard ticket records that the user can narrow by creation date,
 * void date, car, car group, car model, material, stockyard, user and company. Each filter lives
 * in an activity field, and getData sends all of them with the current page to TicketVm; the
 * observer in initData fills the list and puts the total in the title. Both date ranges come back
 * through one shared result launcher that checks mSwitchInt to know which range changed. Picking a
 * car reloads at once, while filters picked in the popup only take effect when its confirm button
 * reloads the list.
 */
package brameTra.fix.ui.activity.scene.ticket.record

import android.app.Activity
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
import com.dorrora.common.ext.showTextApi
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.utils.StringUtil
import com.here.sdk.core.errors.InstantiationErrorException
import brameTra.fix.adapter.ticket.record.TicketRecordStockyardAdapter
import brameTra.fix.dialog.SelectCarDialogFragment
import brameTra.fix.dialog.SelectOutCarGroupCancelDialogFragment
import brameTra.fix.dialog.SelectTicketCompanyDialogFragment
import brameTra.fix.dialog.SelectTicketMaterialCancelDialogFragment
import brameTra.fix.dialog.SelectTicketStockyardCancelDialogFragment
import brameTra.fix.dialog.SelectUserDialogFragment
import brameTra.fix.model.ExtCarGroupBean
import brameTra.fix.model.TicketCarGroupMyBean
import brameTra.fix.model.TicketImagePreviewBean
import brameTra.fix.model.TicketMaterialBean
import brameTra.fix.model.TicketRecordStockyardBean
import brameTra.fix.model.TicketStockyardListBean
import brameTra.fix.model.VotesCompanyBean
import brameTra.fix.ui.activity.scene.ticket.pic.TicketImagePreviewActivity
import brameTra.fix.vm.TicketVm
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketRecordStockyardVoidBinding

class TicketRecordStockyardVoidActivity :
    BaseRecyclerViewActivity<TicketVm, ActivityTicketRecordStockyardVoidBinding, TicketRecordStockyardBean, TicketRecordStockyardAdapter>(),
    View.OnClickListener, SelectOutCarGroupCancelDialogFragment.ActionListener,
    SelectCarDialogFragment.ActionListener, SelectTicketMaterialCancelDialogFragment.IOnMaterialClickListener,
    SelectTicketStockyardCancelDialogFragment.IOnStockyardClickListener, SelectUserDialogFragment.ActionListener,
    SelectTicketCompanyDialogFragment.IOnCompanyClickListener {

    /**
     * Creation date range, seeded from the starting intent and replaced by the date picker result;
     * the query receives whatever is stored, even when only one bound is set.
     */
    private var mCreateDateFrom: String? = null
    private var mCreateDateTo: String? = null
    private var mVoidDateFrom: String? = null
    private var mVoidDateTo: String? = null
    /**
     * Key of the chosen car; null means no car filter. Picking a non-null car group clears it.
     */
    private var mVKey: String? = null
    private var mCarModelId: Int? = null
    private var mCarModelName: String? = null
    private var mMaterialId: Int? = null
    private var mMaterialName: String? = null
    private var mStockyardId: Int? = null
    private var mStockyardName: String? = null
    private var mCompanyId: Int? = null
    private var mCompanyName: String? = null
    private var mUserKeyStr: String? = null
    private var mUserNameStr: String? = null
    /**
     * One-based page number of the latest request: reset to 1 on refresh, raised by load-more and
     * lowered again when a request fails.
     */
    private var mPage: Int = 1
    /**
     * Point at views inside the most recently built popup; showPop replaces them on each call, so
     * dialog callbacks update the popup that is currently open.
     */
    private var mTvTicketCarGroup: TextView? = null
    /**
     * After initView this is 0, not null, when the intent has no group, because getIntExtra falls
     * back to 0; getData maps 0 to null, and the reset button sets it to null.
     */
    private var mCarGroupId: Int? = null
    private var mCarGroupName: String? = null
    private var mTvCarModel: TextView? = null
    private var mTvMaterial: TextView? = null
    private var mTvStockyard: TextView? = null
    private var mTvTicketUser: TextView? = null
    private var mTvCompany: TextView? = null
    /**
     * Tells the shared date result launcher which range to update: 1 for creation date, 2 for void
     * date. It must be set before the launch, because the callback reads it when the result
     * arrives.
     */
    private var mSwitchInt: Int = 0

    @Throws(InstantiationErrorException::class)
    override fun initView() {
        super.initView()
        title = getString(R.string.text_9_3_0_24)
        mAdapter = TicketRecordStockyardAdapter(true)
        initRecyclerView(LinearLayoutManager(this))
        mCreateDateFrom = intent.getStringExtra("startTime")
        mCreateDateTo = intent.getStringExtra("endTime")
        // The label is set only when both bounds arrived, e.g. "2023-01-01" and "2023-01-31" show
        // as two lines joined by a newline; otherwise it keeps its default text while the fields
        // still hold any single bound.
        if (!mCreateDateFrom.isNullOrEmpty()) {
            if (!mCreateDateTo.isNullOrEmpty()) {
                v.sunDownTime.mStr = StringUtil.contact(mCreateDateFrom, "\n", mCreateDateTo)
            }
        }
        mCarGroupId = intent.getIntExtra("carGroupId", 0)
        mCarGroupName = intent.getStringExtra("carGroupName")
        mVKey = intent.getStringExtra("vkey")
        // The car label is filled only when a car key was passed, so a plate number without a key
        // is ignored.
        if (!mVKey.isNullOrEmpty()) {
            val carNum = intent.getStringExtra("carNum")
            v.sunDownCar.mStr = carNum
        }
        // -1 is the fallback for a missing extra and becomes null, so no car model filter is sent;
        // later the model dialog receives -1 again through mCarModelId ?: -1.
        mCarModelId = intent.getIntExtra("carModelId", -1)
        if (mCarModelId == -1) {
            mCarModelId = null
        }
        mCarModelName = intent.getStringExtra("carModelName")

    }

    /**
     * Starting over at page 1 makes the observer replace the list instead of appending to it.
     */
    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    /**
     * The page is raised before the request; if the request fails, the observer lowers it again.
     */
    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun initClick() {
        v.sunDownTime.setOnClickListener(this)
        v.sunDownVoidTime.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownMore.setOnClickListener(this)
        // Opens the detail screen for the tapped record, passing its id, type, list status and
        // type text as the title.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as TicketRecordStockyardBean
            val intent = Intent(
                this, TicketRecordDetailStockyardActivity::class.java
            )
            intent.putExtra("id", data.id)
            intent.putExtra("type", data.type)
            intent.putExtra("listStatus", data.listStatus)
            intent.putExtra("title", data.typeStr)
            // Marks the record as voided for the detail screen.
            intent.putExtra("isVoid", true)
            startActivity(intent)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as TicketRecordStockyardBean
            when (view.id) {
                R.id.btn_in_img -> {//入场
                    // Entry images are kept in one comma-separated string. "a.jpg,b.jpg" becomes
                    // two preview entries with the same caption, and a null field gives none. An
                    // empty string still yields one empty entry, because split returns a single
                    // empty item.
                    val list = ArrayList<TicketImagePreviewBean>()
                    val images: String? = data.inImages
                    val inImgs: List<String>? = images?.split(",")
                    if (!inImgs.isNullOrEmpty()) {
                        for (s in inImgs) {
                            list.add(TicketImagePreviewBean(getString(R.string.text_9_5_0_02), s))
                        }
                    }
                    val intent = Intent(this, TicketImagePreviewActivity::class.java)
                    intent.putParcelableArrayListExtra("urls", list)
                    startActivity(intent)
                }

                R.id.btn_img -> {
                    // Builds one preview list in a fixed order: car front photos, then general
                    // images, then other photos, each group with its own caption, so the preview
                    // pages follow that order.
                    val list = ArrayList<TicketImagePreviewBean>()
                    //图片
                    val imageFront = data.carFrontPhoto
                    val imgs1 = imageFront?.split(",")
                    val image = data.images
                    val images = image?.split(",")
                    val image2 = data.otherPhoto
                    val imgs2: List<String>? = image2?.split(",")
                    if (!imgs1.isNullOrEmpty()) {
                        for (s in imgs1) {
                            list.add(TicketImagePreviewBean(getString(R.string.text_9_10_0_68), s))
                        }
                    }
                    if (!images.isNullOrEmpty()) {
                        for (s in images) {
                            list.add(TicketImagePreviewBean(getString(R.string.text_9_10_0_69), s))
                        }
                    }
                    if (!imgs2.isNullOrEmpty()) {
                        for (s in imgs2) {
                            list.add(TicketImagePreviewBean(getString(R.string.text_9_10_0_70), s))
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
     * Runs on the first start and each time the activity comes back to the front, so the list
     * reloads from page 1 after returning from the detail, preview or date screens.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        // Receives every list response; it uses mPage to decide how to apply the rows, so a page
        // change must come before the matching getData call.
        vm.mMaterialYardVotesRecordListData.observe(this) { result ->
            if (result.errorCode == 0) {
                // The title shows the total count in brackets, e.g. countTotal 42 gives the title
                // followed by "(42)"; when extraInfo is missing it shows "(0)".
                result.extraInfo?.let {
                    title = StringUtil.contact(
                        getString(R.string.text_9_3_0_24),
                        "(", it.countTotal.toString(), ")"
                    )
                } ?: let {
                    title = StringUtil.contact(
                        getString(R.string.text_9_3_0_24),
                        "(0)"
                    )
                }
                // The first argument is true only for page 1, so rows are replaced on a refresh
                // and added on load-more; the third argument is true when endMark equals 1.
                setNewOrAddData(mPage == 1, result.results, result.endMark == 1)
            } else {
                // Undoes the load-more step so the same page is asked for next time: if page 3
                // fails, mPage goes back to 2 and the next load-more asks for 3 again. Page 1 is
                // never lowered.
                if (mPage > 1) mPage--
                showTextApi(result.errorStr, result.errorCode)
            }
        }
    }

    private fun getData() {
        // Sends page size 20 and the filters in the order the view model method expects; a null
        // filter is passed through as null.
        vm.materialYardVotesVoidList(
            mPage,
            20,
            mCreateDateFrom,
            mCreateDateTo,
            mVoidDateFrom,
            mVoidDateTo,
            mCarGroupId.takeIf { it != 0 },//车组
            mVKey,//车牌号
            mCarModelId,
            mMaterialId,
            mStockyardId,
            mUserKeyStr,
            mCompanyId
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_void_time -> {//作废日期
                // Both date buttons open the same DatesActivity in range mode and pass the current
                // bounds so the picker starts from them.
                mSwitchInt = 2
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mVoidDateFrom)
                intent.putExtra("dateTo", mVoidDateTo)
                mStartActivity.launch(intent)
            }

            R.id.sun_down_time -> {//创建日期
                mSwitchInt = 1
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mCreateDateFrom)
                intent.putExtra("dateTo", mCreateDateTo)
                mStartActivity.launch(intent)
            }

            R.id.sun_down_car -> {//车牌
                val dialog = SelectCarDialogFragment()
                dialog.setOnCarClickListener(this)
                val bundle = Bundle()
                bundle.putString("vkey", mVKey)
                // A missing group is sent as -1; because the intent fallback is 0, this happens
                // only after a reset or after a null group was chosen.
                bundle.putInt("carGroupId", mCarGroupId ?: -1)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectCarDialogFragment")
            }

            R.id.sun_down_more -> {
                showPop(v)
            }


        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. Results other than RESULT_OK, such as a back press, change
     * nothing and trigger no reload.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data: Intent? = it.data
                if (mSwitchInt == 1) {//创建日期
                    mCreateDateFrom = data?.getStringExtra("dateFrom")
                    mCreateDateTo = data?.getStringExtra("dateTo")
                    // A range missing either bound clears the label, though the fields keep
                    // whatever the picker returned.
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
                } else if (mSwitchInt == 2) {//作废日期
                    mVoidDateFrom = data?.getStringExtra("dateFrom")
                    mVoidDateTo = data?.getStringExtra("dateTo")
                    if (!mVoidDateFrom.isNullOrEmpty()) {
                        if (!mVoidDateTo.isNullOrEmpty()) {
                            v.sunDownVoidTime.mStr = 
                                StringUtil.contact(
                                    mVoidDateFrom,
                                    "\n",
                                    mVoidDateTo
                                )
                            
                        } else {
                            v.sunDownVoidTime.mStr = ""
                        }
                    } else {
                        v.sunDownVoidTime.mStr = ""
                    }
                }
                // Every accepted date result reloads from page 1.
                onRefreshData()
            }
        }

    private fun showPop(viewMore: View?) {
        // Builds a new popup on each tap of the more button; selections survive in the activity
        // fields, not in the popup views.
        val view = View.inflate(
            this, R.layout.view_ticket_record_pop_stockyard_void, null
        )
        // The last argument makes the window focusable, so a back press or an outside touch can
        // dismiss it.
        val window = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        mTvTicketCarGroup = view.findViewById(R.id.tv_ticket_car_group)
        mTvTicketCarGroup?.setOnClickListener {
            val dialog = SelectOutCarGroupCancelDialogFragment()
            dialog.setOnCarGroupClickListener(this)
            val bundle = Bundle()
            bundle.putInt("carGroupId", mCarGroupId ?: -1)
            bundle.putBoolean("onlyOut", false)
            bundle.putBoolean("needFilter", true)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "SelectOutCarGroupCancelDialogFragment")
        }

        mTvCarModel = view.findViewById(R.id.tv_car_model)
        mTvCarModel?.setOnClickListener {
            val dialog = SelectCarType3DialogFragment()
            // The car model choice only updates the field and its label; the list reloads when the
            // confirm button is pressed.
            dialog.setOnStatusClickListener(object : SelectCarType3DialogFragment.IOnStatusClickListener {
                override fun onStatusClick(bean: Status2Bean?) {
                    mCarModelId = bean?.status
                    mCarModelName = bean?.statusName
                    mTvCarModel?.setText(mCarModelName)
                }

            })
            val bundle = Bundle()
            bundle.putInt("carType", mCarModelId ?: -1)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "SelectCarType3DialogFragment")
        }

        mTvMaterial = view.findViewById(R.id.tv_material)
        mTvMaterial?.setOnClickListener {
            val dialog = SelectTicketMaterialCancelDialogFragment()
            dialog.setOnMaterialClickListener(this)
            val bundle = Bundle()
            // The material, stockyard and company dialogs receive 0 when nothing is chosen, while
            // the car group and car model dialogs receive -1.
            bundle.putInt("materialId", mMaterialId ?: 0)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "SelectTicketCompanyDialogFragment")
        }

        mTvStockyard = view.findViewById(R.id.tv_stockyard_name)
        mTvStockyard?.setOnClickListener {
            val dialog = SelectTicketStockyardCancelDialogFragment()
            dialog.setOnStockyardClickListener(this)
            val bundle = Bundle()
            bundle.putInt("stockyardId", mStockyardId ?: 0)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "SelectTicketCompanyDialogFragment")
        }

        mTvTicketUser = view.findViewById(R.id.tv_ticket_user)
        mTvTicketUser?.setOnClickListener {
            val dialog = SelectUserDialogFragment()
            // This dialog receives no arguments, so it is not told which user is currently
            // selected.
            dialog.setOnUserClickListener(this)
            dialog.show(supportFragmentManager, "SelectUserDialogFragment")
        }

        mTvCompany = view.findViewById(R.id.tv_company)
        mTvCompany?.setOnClickListener {
            val dialog = SelectTicketCompanyDialogFragment()
            dialog.setOnCompanyClickListener(this)
            val bundle = Bundle()
            bundle.putInt("companyId", mCompanyId ?: 0)
            bundle.putInt("status", -1)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "SelectTicketCompanyDialogFragment")
        }

        val btnReset = view.findViewById<TextView>(R.id.btn_reset)
        // Clears every popup filter and its label but keeps the dates and the chosen car, and does
        // not reload; the confirm button applies the cleared state.
        btnReset.setOnClickListener {
            mTvTicketCarGroup?.setText("")
            mCarGroupId = null
            mCarGroupName = null

            mCarModelId = null
            mCarModelName = null
            mTvCarModel?.setText("")

            mMaterialId = null
            mMaterialName = null
            mTvMaterial?.setText("")

            mStockyardId = null
            mStockyardName = null
            mTvStockyard?.setText("")

            mTvTicketUser?.text = ""
            mUserKeyStr = null
            mUserNameStr = null

            mTvCompany?.text = ""
            mCompanyId = null
            mCompanyName = null
        }

        val btnSure = view.findViewById<TextView>(R.id.btn_sure)
        // Applies all popup selections with a page 1 reload, then hides the overlay and closes the
        // window.
        btnSure.setOnClickListener {
            onRefreshData()
            v.view.visibility = View.GONE
            window.dismiss()
        }

        // Fills the new popup's labels with the selections stored from earlier popups.
        mTvTicketCarGroup?.text = mCarGroupName
        mTvMaterial?.text = mMaterialName
        mTvCarModel?.text = mCarModelName
        mTvStockyard?.text = mStockyardName
        mTvTicketUser?.text = mUserNameStr
        mTvCompany?.text = mCompanyName

        // The background drawable and outside touch setting let a touch outside the window close
        // it.
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true // 设置外部可触摸
        window.showAsDropDown(viewMore)
        // Shows the overlay view while the popup is open; the dismiss listener hides it however
        // the window closes.
        v.view.visibility = View.VISIBLE
        window.setOnDismissListener { v.view.visibility = View.GONE }
    }

    /**
     * Unlike the popup filters, choosing a car reloads the list at once; a null bean clears the
     * car filter and its label.
     */
    override fun onCarNumClick(bean: TicketCarGroupMyBean.SubList?) {
        mVKey = bean?.vkey
        v.sunDownCar.mStr = bean?.carNum
        onRefreshData()
    }

    /**
     * Choosing a group clears any chosen car, so the car and group filters are not both set. A
     * null group keeps the car, and no reload happens until the confirm button is pressed.
     */
    override fun onCarClick(bean: ExtCarGroupBean?) {
        mCarGroupId = bean?.id
        mCarGroupName = bean?.groupName
        mTvTicketCarGroup?.text = mCarGroupName
        if (mCarGroupId != null) {
            mVKey = null
            v.sunDownCar.mStr = null
        }
    }

    /**
     * Like the stockyard, user and company callbacks, this only stores the choice and updates the
     * open popup's label.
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

    override fun onCompanyClick(bean: VotesCompanyBean?) {
        mCompanyId = bean?.id
        mCompanyName = bean?.name
        mTvCompany?.text = mCompanyName
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.refreshView
    }

}

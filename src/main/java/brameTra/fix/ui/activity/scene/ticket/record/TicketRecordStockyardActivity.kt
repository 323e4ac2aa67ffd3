/*
 * Shows a paged list of stockyard ticket records and lets the user narrow it by date range, car
 * group, car and a popup of further filters (car model, material, stockyard, user, company). All
 * filter state sits in the activity's fields: initView seeds them from intent extras, the
 * selection dialogs call back into the listener methods that overwrite them, and getData sends the
 * current set to TicketVm.materialYardVotesRecordList. Results come back through the LiveData
 * observed in initData, which updates the title count and either replaces or appends rows
 * depending on mPage. Date, group and car picks refresh at once, while popup picks only apply when
 * its confirm button is pressed.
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

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectCarType3DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter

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
import net.peldevia.bsms.databinding.ActivityTicketRecordStockyardBinding

/**
 * Implements the dialogs' listener interfaces so each selection dialog reports its pick straight
 * back to this activity; the car-model dialog is the exception and uses an anonymous listener in
 * showPop.
 */
class TicketRecordStockyardActivity : BaseRecyclerViewActivity<TicketVm, ActivityTicketRecordStockyardBinding, TicketRecordStockyardBean, TicketRecordStockyardAdapter>(),
    View.OnClickListener, SelectOutCarGroupCancelDialogFragment.ActionListener, SelectCarDialogFragment.ActionListener,
    SelectTicketMaterialCancelDialogFragment.IOnMaterialClickListener, SelectTicketStockyardCancelDialogFragment.IOnStockyardClickListener,
    SelectUserDialogFragment.ActionListener, SelectTicketCompanyDialogFragment.IOnCompanyClickListener {
    /**
     * Date range bounds sent with every request; when mCreateDateFrom is null or empty the date
     * label stays blank.
     */
    private var mCreateDateFrom: String? = null
    private var mCreateDateTo: String? = null
    /**
     * Created as a field initializer so registration happens before the activity starts, which
     * registerForActivityResult requires; a cancelled picker leaves both dates and the list
     * untouched.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK) {
                mCreateDateFrom = data?.getStringExtra("dateFrom")
                mCreateDateTo = data?.getStringExtra("dateTo")
                // The label depends only on the start date, so an empty start clears it even if an
                // end date came back.
                if (!mCreateDateFrom.isNullOrEmpty()) {
                    v.sunDownTime.mStr = StringUtil.contact(mCreateDateFrom, "\n", mCreateDateTo)
                } else {
                    v.sunDownTime.mStr = ""
                }
                onRefreshData()
            }
        }
    /**
     * Cleared whenever a non-null car group is chosen, so a car from another group is not kept as
     * a filter.
     */
    private var mVKey: String? = null       //车牌搜
    /**
     * One-based page index; it is raised before a load-more request and lowered again by the
     * observer if that request fails.
     */
    private var mPage = 1
    /**
     * Zero means no group: it is the intent default and getData turns it into null.
     */
    private var mCarGroupId: Int? = null
    private var mCarGroupName: String? = null
    var mCarModelId: Int? = null
    var mCarModelName: String? = null
    var mTvCarModel: TextView? = null
    /**
     * Material and stockyard ids are null when unfiltered; the intent uses -1 for that and
     * initView converts it.
     */
    private var mMaterialId: Int? = null
    private var mMaterialName: String? = null
    private var mTvMaterial: TextView? = null
    private var mStockyardId: Int? = null
    private var mStockyardName: String? = null
    private var mTvStockyard: TextView? = null
    private var mTvTicketUser: TextView? = null
    private var mUserKeyStr: String? = null
    private var mUserNameStr: String? = null
    private var mTvCompany: TextView? = null
    private var mCompanyName: String? = null
    private var mCompanyId: Int? = null
    override fun initView() {
        super.initView()
        setTitle(getString(com.dorrora.scene.R.string.text_9_7_1_31))
        mAdapter = TicketRecordStockyardAdapter(false)
        initRecyclerView(LinearLayoutManager(this))
        mCreateDateFrom = intent.getStringExtra("startTime")
        mCreateDateTo = intent.getStringExtra("endTime")
        if (!mCreateDateFrom.isNullOrEmpty()) {
            v.sunDownTime.mStr = StringUtil.contact(mCreateDateFrom, "\n", mCreateDateTo)
        }
        // A missing extra yields 0 here, not null, so the group dialog later receives 0 rather
        // than the -1 it gets for null.
        mCarGroupId = intent.getIntExtra("carGroupId", 0)
        mCarGroupName = intent.getStringExtra("carGroupName")
        mVKey = intent.getStringExtra("vkey")
        // The car label is filled only when a vehicle key arrived, so a car number without a key
        // is ignored.
        if (!mVKey.isNullOrEmpty()) {
            val carNum = intent.getStringExtra("carNum")
            v.sunDownCar.mStr = carNum
        }
        // -1 is the absent sentinel: for example, no carModelId extra gives -1, which becomes null
        // and leaves the model out of the request.
        mCarModelId = intent.getIntExtra("carModelId", -1)
        if (mCarModelId == -1) mCarModelId = null
        mCarModelName = intent.getStringExtra("carModelName")
        mMaterialId = intent.getIntExtra("materialId", -1)
        if (mMaterialId == -1) mMaterialId = null
        mMaterialName = intent.getStringExtra("materialName")
        mStockyardId = intent.getIntExtra("stockyardId", -1)
        if (mStockyardId == -1) mStockyardId = null
        mStockyardName = intent.getStringExtra("stockyardName")
        // User key and name have no sentinel; they stay null when the extras are absent.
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
     * Incremented before the request so getData asks for the next page; on failure initData steps
     * it back, so a retry asks for the same page.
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
        // Opens the detail screen for the tapped record, passing its id, type, list status and
        // type text as the title, with isVoid set to false.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean: TicketRecordStockyardBean = mAdapter.data[position]
            val intent = Intent(this, TicketRecordDetailStockyardActivity::class.java)
            intent.putExtra("id", bean.id)
            intent.putExtra("type", bean.type)
            intent.putExtra("listStatus", bean.listStatus)
            intent.putExtra("title", bean.typeStr)
            intent.putExtra("isVoid", false)
            startActivity(intent)
        }
        mAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>?, view: View, i: Int ->
            val oilBean: TicketRecordStockyardBean = mAdapter.data[i]
            if (view.id == R.id.btn_img) {
                // Each photo field holds comma-separated URLs that are flattened into one preview
                // list in the order front photo, images, other photos, each tagged with its own
                // caption string; null fields add nothing, while an empty string still adds one
                // empty entry because split returns a single element.
                var imgUrls = ArrayList<TicketImagePreviewBean>()
                oilBean.carFrontPhoto?.split(",")?.forEach {
                    imgUrls.add(TicketImagePreviewBean(getString(com.dorrora.scene.R.string.text_9_10_0_68), it))
                }
                oilBean.images?.split(",")?.forEach {
                    imgUrls.add(TicketImagePreviewBean(getString(com.dorrora.scene.R.string.text_9_10_0_69), it))
                }
                oilBean.otherPhoto?.split(",")?.forEach {
                    imgUrls.add(TicketImagePreviewBean(getString(com.dorrora.scene.R.string.text_9_10_0_70), it))
                }
                startActivity(
                    Intent(this, TicketImagePreviewActivity::class.java)
                        .putParcelableArrayListExtra("urls", imgUrls)
                )
            } else if (view.id == R.id.btn_in_img) {
                // The in-images button previews only the inImages field under its own caption.
                var imgUrls = ArrayList<TicketImagePreviewBean>()
                oilBean.inImages?.split(",")?.forEach {
                    imgUrls.add(TicketImagePreviewBean(getString(com.dorrora.scene.R.string.text_9_5_0_02), it))
                }
                startActivity(
                    Intent(this, TicketImagePreviewActivity::class.java)
                        .putParcelableArrayListExtra("urls", imgUrls)
                )
            }
        }
    }

    /**
     * Reloads page 1 every time the screen comes to the foreground, which also covers the first
     * load and returns from the detail or void screens.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    /**
     * errorCode 0 is success: the title gets the record count, or 0 when extraInfo is absent, and
     * the rows replace the list on page 1 or are appended after it, with endMark == 1 passed as
     * the third flag.
     */
    override fun initData() {
        vm.mMaterialYardVotesRecordListData.observe(this) {
            if (it.errorCode == 0) {
                if (it.extraInfo != null) {
                    setTitle(StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_7_1_31), "(", it.extraInfo.countTotal.toString(), ")"))
                } else {
                    setTitle(StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_7_1_31), "(0" + ")"))
                }
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // Only a failed load-more is rolled back; a failed refresh stays on page 1 so the
                // index never drops below 1.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    /**
     * Requests 20 rows per page; only the car group has 0 turned into null, and every other filter
     * is passed exactly as stored.
     */
    private fun getData() {
        vm.materialYardVotesRecordList(
            mPage,
            20,
            mCreateDateFrom,
            mCreateDateTo,
            if (mCarGroupId == 0) null else mCarGroupId,
            mVKey,
            mCarModelId,
            mMaterialId,
            mStockyardId,
            mUserKeyStr,
            mCompanyId
        )
    }

    /**
     * @param v  clicked view
     */
    override fun onClick(v: View) {
        // Ids are resolved from several modules' R classes, so each branch must use the R that
        // declares that view id.
        when (v.id) {
            com.dorrora.carapply.R.id.btn_cancel -> {
                startActivity(Intent(this, TicketRecordStockyardVoidActivity::class.java))
            }

            R.id.sun_down_time -> {
                // The current range is sent so the picker can start from it; the result arrives in
                // mStartActivity's callback.
                mStartActivity.launch(
                    Intent(this, DatesActivity::class.java)
                        .putExtra("isSingle", false)
                        .putExtra("dateFrom", mCreateDateFrom)
                        .putExtra("dateTo", mCreateDateTo)
                )
            }

            R.id.sun_down_group -> {
                var selectCarGroup = SelectOutCarGroupCancelDialogFragment()
                selectCarGroup.setOnCarGroupClickListener(this)
                val bundle = Bundle()
                // A null group is sent to the dialog as -1, and needFilter is set to true.
                bundle.putInt("carGroupId", mCarGroupId ?: -1)
                bundle.putBoolean("onlyOut", false)
                bundle.putBoolean("needFilter", true)
                selectCarGroup.arguments = bundle
                selectCarGroup.show(supportFragmentManager, "SelectOutCarGroupCancelDialogFragment")
            }

            R.id.sun_down_car -> {
                var selectCar = SelectCarDialogFragment()
                selectCar.setOnCarClickListener(this)
                var bundle = Bundle()
                // The car dialog receives the current vehicle key and group, so its choices can be
                // tied to the selected group.
                bundle.putString("vkey", mVKey)
                bundle.putInt("carGroupId", mCarGroupId ?: -1)
                selectCar.arguments = bundle
                selectCar.show(supportFragmentManager, "SelectCarDialogFragment")
            }

            R.id.sun_down_more -> {
                showPop(v)
            }
        }
    }

    /**
     * 下拉框
     */
    private fun showPop(viewMore: View) {
        // The popup and its views are rebuilt on every open, so the TextView fields are reassigned
        // each time and dialog callbacks write to the labels of the popup currently shown.
        val view: View = View.inflate(this, R.layout.view_ticket_record_pop_stockyard, null)
        val window = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        mTvCarModel = view.findViewById(R.id.tv_car_model)
        // The car-model pick only updates the fields and the label; a null bean clears both, and
        // nothing reloads until confirm.
        mTvCarModel?.setOnClickListener { //车辆种类
            var selectType3 = SelectCarType3DialogFragment()
            selectType3.setOnStatusClickListener(object : SelectCarType3DialogFragment.IOnStatusClickListener {
                override fun onStatusClick(bean: Status2Bean?) {
                    mCarModelId = bean?.status
                    mCarModelName = bean?.statusName
                    mTvCarModel?.text = mCarModelName
                }

            })
            var bundle = Bundle()
            // -1 tells the car-type dialog that no model is selected.
            bundle.putInt("carType", mCarModelId ?: -1)
            selectType3.arguments = bundle
            selectType3.show(supportFragmentManager, "SelectCarType3DialogFragment")
        }
        mTvMaterial = view.findViewById(R.id.tv_material)
        mTvMaterial?.setOnClickListener {
            var selectType3 = SelectTicketMaterialCancelDialogFragment()
            selectType3.setOnMaterialClickListener(this)
            val bundle = Bundle()
            // Material, stockyard and company dialogs get 0 for no selection, unlike the -1 used
            // for the car group and car model.
            bundle.putInt("materialId", mMaterialId ?: 0)
            selectType3.arguments = bundle
            selectType3.show(supportFragmentManager, "SelectTicketCompanyDialogFragment")
        }

        mTvStockyard = view.findViewById(R.id.tv_stockyard_name)
        mTvStockyard?.setOnClickListener {
            var selectType3 = SelectTicketStockyardCancelDialogFragment()
            selectType3.setOnStockyardClickListener(this)
            val bundle = Bundle()
            bundle.putInt("stockyardId", mStockyardId ?: 0)
            selectType3.arguments = bundle
            selectType3.show(supportFragmentManager, "SelectTicketCompanyDialogFragment")
        }
        mTvTicketUser = view.findViewById(R.id.tv_ticket_user)
        mTvTicketUser?.setOnClickListener {
            var selectType3 = SelectUserDialogFragment()
            selectType3.setOnUserClickListener(this)
            // The user dialog is opened without arguments, so it is not told the current user.
            selectType3.show(supportFragmentManager, "SelectUserDialogFragment")
        }
        mTvCompany = view.findViewById(com.dorrora.carapply.R.id.tv_company)
        mTvCompany?.setOnClickListener {
            var selectCompany = SelectTicketCompanyDialogFragment()
            selectCompany.setOnCompanyClickListener(this)
            val bundle = Bundle()
            bundle.putInt("companyId", mCompanyId ?: 0)
            // The company dialog also receives status -1.
            bundle.putInt("status", -1)
            selectCompany.arguments = bundle
            selectCompany.show(supportFragmentManager, "SelectTicketCompanyDialogFragment")
        }
        val btnReset: TextView = view.findViewById(R.id.btn_reset)
        // Reset clears only the popup's filters and labels; date, group and car stay as they are,
        // and the list reloads only once confirm is pressed.
        btnReset.setOnClickListener {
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

            mTvCompany?.text = ""
            mCompanyId = null
            mCompanyName = null
        }

        val btnSure: TextView = view.findViewById(R.id.btn_sure)
        // Confirm is the one place popup filters take effect: it reloads page 1 with the current
        // fields, hides the overlay and closes the popup.
        btnSure.setOnClickListener {
            onRefreshData()
            v.view.visibility = View.GONE
            window.dismiss()
        }

        // Labels are filled from the fields after the listeners are set, so a reopened popup shows
        // the earlier picks.
        mTvMaterial?.text = mMaterialName
        mTvCarModel?.text = mCarModelName
        mTvStockyard?.text = mStockyardName
        mTvTicketUser?.text = mUserNameStr
        mTvCompany?.text = mCompanyName
        // A background drawable together with outside-touch support lets a tap outside the popup
        // dismiss it.
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        window.showAsDropDown(viewMore)
        // The overlay view is shown while the popup is open, and the dismiss listener hides it
        // however the popup closes.
        v.view.visibility = View.VISIBLE
        window.setOnDismissListener {
            v.view.visibility = View.GONE
        }
    }

    // 车辆回调
    override fun onCarNumClick(bean: TicketCarGroupMyBean.SubList?) {
        // A car pick applies at once; a null bean clears both the key and the label.
        mVKey = bean?.vkey
        v.sunDownCar.mStr = bean?.carNum
        onRefreshData()
    }

    /**
     * A non-null group clears the car filter, while a null group keeps it; either way the list
     * reloads at once.
     */
    override fun onCarClick(bean: ExtCarGroupBean?) {
        mCarGroupId = bean?.id
        mCarGroupName = bean?.groupName
        v.sunDownGroup.mStr = mCarGroupName
        if (mCarGroupId != null) {
            mVKey = null
            v.sunDownCar.mStr = mVKey
        }
        onRefreshData()
    }

    /**
     * Both ids come from different R classes and must match the layout this activity inflates.
     */
    final override fun getRecycleViewId(): Int = R.id.rv_list

    override fun getSmartRefreshLayout(): Int = com.dorrora.maintain.R.id.refreshView

    /**
     * Like the other popup callbacks below, this only stores the pick and updates its label; the
     * request waits for the confirm button.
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

    /**
     * Stores the user's key for the request and their name for the label.
     */
    override fun onUserClick(car: DriverGroupBean.SubList?) {
        mUserKeyStr = car?.userKey
        mUserNameStr = car?.userName
        mTvTicketUser?.text = mUserNameStr
    }

    /**
     * A null bean clears the company filter, and the label is updated only when the popup is open.
     */
    override fun onCompanyClick(bean: VotesCompanyBean?) {
        mCompanyId = bean?.id
        mCompanyName = bean?.name
        mTvCompany?.text = mCompanyName
    }
}

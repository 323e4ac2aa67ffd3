/*
 * Shows a paged list of ticket records that the user can narrow by many filters, with the server's
 * total count in the title. The starting filters come from intent extras in initView. The date,
 * car group and car controls change a filter and refresh the list at once. A popup collects the
 * other filters into fields, and they reach the list only when its confirm button refreshes. Every
 * refresh or load-more goes through getData, which turns the fields into request parameters for
 * the view model. The LiveData observer set in initData replaces or extends the rows, and on
 * failure it steps the page counter back.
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
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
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
import brameTra.fix.dialog.SelectTicketMaterialCancelDialogFragment
import brameTra.fix.dialog.SelectTicketTypeDialogFragment
import brameTra.fix.dialog.SelectUserDialogFragment
import brameTra.fix.model.ExtCarGroupBean
import brameTra.fix.model.TicketCarGroupMyBean
import brameTra.fix.model.TicketImagePreviewBean
import brameTra.fix.model.TicketMaterialBean
import brameTra.fix.model.TicketRecordBean
import brameTra.fix.model.VotesCompanyBean
import brameTra.fix.ui.activity.scene.ticket.pic.TicketImagePreviewActivity
import brameTra.fix.vm.TicketVm
import brameTra.widget.DateUtil.DatesActivity

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketRecordBinding

/**
 * 票据记录
 */
class TicketRecordActivity :
    BaseRecyclerViewActivity<TicketVm, ActivityTicketRecordBinding, TicketRecordBean, TicketRecordAdapter>(),
    View.OnClickListener,
    SelectDriver5DialogFragment.IOnDriverClickListener,
    SelectOutCarGroupCancelDialogFragment.ActionListener, SelectCarDialogFragment.ActionListener,
    SelectUserDialogFragment.ActionListener,
    SelectTicketCompanyDialogFragment.IOnCompanyClickListener,
    SelectTicketMaterialCancelDialogFragment.IOnMaterialClickListener {

    // 起始日期
    private var mCreateDateFrom: String? = null

    // 结束日期
    private var mCreateDateTo: String? = null

    // 车组ID
    private var mCarGroupId: Int? = null
    /**
     * Key of the chosen car. It is set from the intent or from the car dialog, and it is cleared
     * when a non-null car group is chosen.
     */
    private var mVKey: String? = null

    // 操作人
    private var mUserKeyStr: String? = null
    private var mUserNameStr: String? = null

    /**
     * Ticket type filter. getData sends null or 0 as no type. The value 2 hides the popup's
     * ll_freight block and clears the unload point and driver filters.
     */
    private var mType: Int? = null
    private var mTypeStr: String? = null

    /**
     * The load and unload ids use getData's mapping: null or 0 means no filter, -1 is sent as 0,
     * and any other id is sent unchanged.
     */
    private var mLoadId: Int? = null
    private var mLoadStr: String? = null
    private var mUnLoadId: Int? = null
    private var mUnLoadStr: String? = null

    // 司机KEY
    private var mDriverKeyStr: String? = null

    // 司机用户名
    private var mDriverNameStr: String? = null

    /**
     * Company, car model and material ids are sent unchanged, and each is null when unset.
     */
    private var mCompanyId: Int? = null
    private var mCompanyName: String? = null

    private var mCarModelId: Int? = null
    private var mCarModelName: String? = null

    private var mMaterialId: Int? = null
    private var mMaterialName: String? = null

    /**
     * Views of the popup that was opened most recently. showPop rebinds them each time, so dialog
     * callbacks write into the current popup. They stay null until the first popup is shown, which
     * is why every use goes through a safe call.
     */
    private var mTvTicketUser: TextView? = null
    private var mTvTicketType: TextView? = null
    private var mTvTicketLoad: TextView? = null
    private var mTvTicketUnLoad: TextView? = null
    private var mTvDriver: TextView? = null
    private var mTvCompany: TextView? = null
    private var mTvCarModel: TextView? = null
    private var mTvMaterial: TextView? = null
    /**
     * Reads the starting filters from intent extras. The defaults for missing int extras (0 or -1)
     * match the values that getData or the null conversions below treat as no filter.
     */
    override fun initView() {
        super.initView()
        setTitle(getString(R.string.text_9_7_1_38))
        mAdapter = TicketRecordAdapter(false)
        initRecyclerView(LinearLayoutManager(this))
        mCreateDateFrom = intent.getStringExtra("startTime")
        mCreateDateTo = intent.getStringExtra("endTime")
        if (!mCreateDateFrom.isNullOrEmpty() && !mCreateDateFrom.isNullOrEmpty()) {
            // The date control shows the start and end dates on two lines.
            v.sunDownTime.mStr = StringUtil.contact(mCreateDateFrom, "\n", mCreateDateTo)
        }
        // A missing type extra gives 0, and getData sends 0 as no type filter.
        mType = intent.getIntExtra("type", 0)
        if (mType != null) {
            mTypeStr = intent.getStringExtra("typeStr")
        }
        // A missing group gives 0, which leaves the group label empty and sends no group filter.
        // An explicit -1 is kept, and getData sends it as 0.
        mCarGroupId = intent.getIntExtra("carGroupId", 0)
        if (mCarGroupId != 0) {
            val carGroupName = intent.getStringExtra("carGroupName")
            v.sunDownGroup.mStr = carGroupName
        }
        // The -1 default marks a missing material. It is turned into null so that no material
        // filter is sent.
        mMaterialId =intent.getIntExtra("materialId",-1)
        if (mMaterialId != -1 ) {
            mMaterialName = intent.getStringExtra("materialName")
        }else{
            mMaterialId =null
        }

        mVKey = intent.getStringExtra("vkey")
        if (!mVKey.isNullOrEmpty()) {
            val carNum = intent.getStringExtra("carNum")
            v.sunDownCar.mStr = carNum
        }
        mUserKeyStr = intent.getStringExtra("userKey")
        mUserNameStr = intent.getStringExtra("userName")
        // Missing load and unload ids become 0, which getData sends as no filter.
        mLoadId = intent.getIntExtra("loadId", 0)
        if (mLoadId != null) {
            mLoadStr = intent.getStringExtra("loadName")
        }
        mUnLoadId = intent.getIntExtra("unloadId",0)
        if (mUnLoadId != null) {
            mUnLoadStr = intent.getStringExtra("unloadName")
        }
        mDriverKeyStr = intent.getStringExtra("driverKey")
        mDriverNameStr = intent.getStringExtra("driverName")
        // Here -1 stands for no car model, so it is stored as null and no filter is sent.
        mCarModelId = intent.getIntExtra("carModelId", -1)
        if (mCarModelId == -1) {
            mCarModelId = null
        }
        mCarModelName = intent.getStringExtra("carModelName")

    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.refreshView
    }

    /**
     * 1-based page for the next request. onRefreshData resets it to 1, and onLoadMoreData advances
     * it before calling getData.
     */
    private var mPage = 1
    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The page is advanced before the request. If the request fails, the observer steps it
        // back, so the next load-more asks for the same page again.
        mPage++
        getData()
    }

    override fun initClick() {
        v.btnCancel.setOnClickListener(this)
        v.sunDownTime.setOnClickListener(this)
        v.sunDownGroup.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownMore.setOnClickListener(this)
        // Tapping a row opens its detail screen and passes the row's id, type, list status and
        // type label, which is used as the title.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = (mAdapter as TicketRecordAdapter).data[position]
            val intent = Intent(this, TicketRecordDetailActivity::class.java)
            intent.putExtra("id", bean.id)
            intent.putExtra("type", bean.type)
            intent.putExtra("listStatus", bean.listStatus)
            intent.putExtra("title", bean.typeStr)
            startActivity(intent)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = (mAdapter as TicketRecordAdapter).data[position]
            when (view.id) {
                // Joins the car front photos, the main images and the other photos into one
                // preview list, in that order. Each field is a comma-separated URL string, and
                // each group gets its own label. Example: carFrontPhoto "a,b" and images "c" give
                // three entries, two under the first label and one under the second.
                R.id.btn_img -> {
                    val imageList = ArrayList<TicketImagePreviewBean>()
                    var carNoList: List<String>? = null
                    if (bean.carFrontPhoto != null)
                        carNoList = bean.carFrontPhoto.split(",")
                    var carList: List<String>? = null
                    if (bean.images != null)
                        carList = bean.images.split(",")
                    var otherList: List<String>? = null
                    if (bean.otherPhoto != null)
                        otherList = bean.otherPhoto.split(",")
                    if (!carNoList.isNullOrEmpty()) {
                        for (url in carNoList) {
                            imageList.add(
                                TicketImagePreviewBean(
                                    getString(R.string.text_9_10_0_68),
                                    url
                                )
                            )
                        }
                    }
                    if (!carList.isNullOrEmpty()) {
                        for (url in carList) {
                            imageList.add(
                                TicketImagePreviewBean(
                                    getString(R.string.text_9_10_0_69),
                                    url
                                )
                            )
                        }
                    }
                    if (!otherList.isNullOrEmpty()) {
                        for (url in otherList) {
                            imageList.add(
                                TicketImagePreviewBean(
                                    getString(R.string.text_9_10_0_70),
                                    url
                                )
                            )
                        }
                    }
                    val intent2 = Intent(this@TicketRecordActivity, TicketImagePreviewActivity::class.java)
                    intent2.putParcelableArrayListExtra("urls", imageList)
                    startActivity(intent2)
                }
                // Same steps for the inbound images only, with every entry under one label.
                R.id.btn_in_img -> {
                    val imageList = ArrayList<TicketImagePreviewBean>()
                    var carNoList: List<String>? = null
                    if (bean.inImages != null)
                        carNoList = bean.inImages.split(",")
                    if (!carNoList.isNullOrEmpty()) {
                        for (url in carNoList) {
                            imageList.add(
                                TicketImagePreviewBean(
                                    getString(R.string.text_9_5_0_02),
                                    url
                                )
                            )
                        }
                    }
                    val intent2 = Intent(this@TicketRecordActivity, TicketImagePreviewActivity::class.java)
                    intent2.putParcelableArrayListExtra("urls", imageList)
                    startActivity(intent2)
                }
                else -> {

                }
            }
        }

    }

    /**
     * Reloads from page 1 on every resume, so the list is fresh when first shown and again after
     * returning from the detail, void or preview screens.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        vm.mVotesRecordListData.observe(this, Observer {
            if (it.errorCode == 0) {
                if (it.extraInfo != null) {
                    // The title becomes the base title plus the total in parentheses. For example,
                    // countTotal 35 gives "(35)", and a response without extra info gives "(0)".
                    setTitle(
                        StringUtil.contact(
                            getString(R.string.text_9_7_1_38),
                            "(",
                            it.extraInfo.countTotal.toString(),
                            ")"
                        )
                    )
                } else {
                    setTitle(
                        StringUtil.contact(
                            getString(R.string.text_9_7_1_38),
                            "(" + 0 + ")"
                        )
                    )
                }
                // The first flag is true only for page 1, which tells a refresh apart from a
                // load-more. The last flag is true when endMark equals 1.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // Undoes the advance made by onLoadMoreData. Page 1 is never decremented below 1.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        })
    }

    /**
     * Requests 20 rows of mPage with every filter. The car group, load and unload ids use a
     * three-way mapping: null or 0 sends null, -1 sends 0, and any other value is sent as is.
     * Example: mLoadId -1 sends bsId 0, and mLoadId 12 sends 12. Type sends null for null or 0.
     * The other values are sent as stored.
     */
    private fun getData() {
        vm.votesRecordList(
            page = mPage,
            size = 20,
            createDateFrom = mCreateDateFrom,
            createDateTo = mCreateDateTo,
            carGroupId = if (mCarGroupId == null || mCarGroupId == 0) null else if (mCarGroupId == -1) 0 else mCarGroupId,
            vkey = mVKey,
            createUserKey = mUserKeyStr,
            driverUserKey = mDriverKeyStr,
            type = if (mType == null || mType == 0) null else mType,
            bsId = if (mLoadId == null || mLoadId == 0) null else if (mLoadId == -1) 0 else mLoadId,
            unloadId = if (mUnLoadId == null || mUnLoadId == 0) null else if (mUnLoadId == -1) 0 else mUnLoadId,
            votesCompany = mCompanyId,
            carModelId = mCarModelId,
            materialId = mMaterialId
        )
    }

    /**
     * Builds a new filter popup below viewMore on each call. A selection made in it updates the
     * fields at once, but the list changes only when the confirm button refreshes. If the popup is
     * dismissed without confirming, the changed fields are still used by the next refresh, for
     * example the one in onResume.
     */
    private fun showPop(viewMore: View) {
        val popView: View = View.inflate(this, R.layout.view_ticket_record_pop, null)
        val popupWindow: PopupWindow =
            PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Block whose visibility follows the chosen type: it is hidden only when the type is 2.
        var compat: LinearLayoutCompat = popView.findViewById(R.id.ll_freight)
        mTvTicketUser = popView.findViewById(R.id.tv_ticket_user)
        mTvTicketUser?.setOnClickListener {
            val fragment = SelectUserDialogFragment()
            fragment.setOnUserClickListener(this)
            fragment.show(supportFragmentManager, "SelectUserDialogFragment")
        }

        mTvTicketType = popView.findViewById(R.id.tv_ticket_type)
        mTvTicketType?.setOnClickListener {
            val fragment = SelectTicketTypeDialogFragment()
            fragment.setOnStatusClickListener(object :
                SelectTicketTypeDialogFragment.IOnStatusClickListener {
                override fun onStatusClick(bean: Status4Bean?) {
                    mType = bean?.status
                    mTypeStr = bean?.statusStr
                    mTvTicketType?.setText(mTypeStr)
                    // No type, or any type other than 2, shows the block. Type 2 hides it and
                    // clears the unload point and driver selections and their text, so they are
                    // not sent with that type.
                    if (mType == null || mType != 2) {
                        compat.setVisibility(View.VISIBLE)

                    } else {
                        compat.setVisibility(View.GONE)
                        mTvTicketUnLoad?.setText("")
                        mUnLoadId = null
                        mUnLoadStr = null
                        mDriverKeyStr = null
                        mTvDriver?.setText("")
                        mDriverNameStr = null
                    }

                }
            })
            val bundle = Bundle()
            // The dialog receives the current type, with 0 when none is set, and printType 1.
            bundle.putInt("status", mType ?: 0)
            bundle.putInt("printType", 1)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "SelectTicketTypeDialogFragment")
        }
        mTvTicketLoad = popView.findViewById(R.id.tv_ticket_load)
        mTvTicketLoad?.setOnClickListener {
            val fragment = LoadPointPageDialogFragment()
            fragment.setOnLoadPointClickListener(object : LoadPointPageDialogFragment.ActionListener{
                override fun onLoadPointClick(item: Bs?) {
                    mLoadId = item?.id
                    mLoadStr = item?.bsName
                    mTvTicketLoad?.setText(mLoadStr)
                }
            })
            val bundle = Bundle()
            // Unset load, unload, company and material ids are passed to their dialogs as 0.
            bundle.putInt("loadId", mLoadId ?: 0)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "LoadPointPageDialogFragment")
        }
        mTvTicketUnLoad = popView.findViewById(R.id.tv_ticket_unload)
        mTvTicketUnLoad?.setOnClickListener {
            val fragment = UnloadPointPage2DialogFragment()
            fragment.setOnUnloadPointClickListener(object : UnloadPointPage2DialogFragment.ActionListener{
                override fun onUnloadPointClick(item: UnloadingSite?) {
                    mUnLoadId = item?.id
                    mUnLoadStr = item?.unloadingSite
                    mTvTicketUnLoad?.setText(mUnLoadStr)
                }

            })
            val bundle = Bundle()
            bundle.putInt("unloadId", mUnLoadId ?: 0)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "UnloadPointPage2DialogFragment")
        }
        mTvDriver = popView.findViewById(R.id.tv_driver)
        mTvDriver?.setOnClickListener {
            val fragment = SelectDriver5DialogFragment()
            fragment.setOnDriverClickListener(this)
            fragment.show(supportFragmentManager, "SelectDriver5DialogFragment")
        }
        mTvCompany = popView.findViewById(R.id.tv_company)
        mTvCompany?.setOnClickListener {
            val fragment = SelectTicketCompanyDialogFragment()
            fragment.setOnCompanyClickListener(this)
            val bundle = Bundle()
            // The company dialog also receives status -1 along with the current company id.
            bundle.putInt("companyId",mCompanyId?:0)
            bundle.putInt("status",-1)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "SelectTicketCompanyDialogFragment")

        }
        mTvCarModel = popView.findViewById(R.id.tv_car_model)
        mTvCarModel?.setOnClickListener {
            val fragment = SelectCarType3DialogFragment()
            fragment.setOnStatusClickListener(object : SelectCarType3DialogFragment.IOnStatusClickListener{
                override fun onStatusClick(bean: Status2Bean?) {
                    mCarModelId=bean?.status
                    mCarModelName = bean?.statusName
                    mTvCarModel?.setText(mCarModelName)
                }

            })
            val bundle = Bundle()
            // Unlike the other selectors, an unset car model is passed as -1.
            bundle.putInt("carType",mCarModelId?:-1)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "SelectCarType3DialogFragment")

        }
        mTvMaterial = popView.findViewById(R.id.tv_material)
        mTvMaterial?.setOnClickListener {
            val fragment = SelectTicketMaterialCancelDialogFragment()
            fragment.setOnMaterialClickListener(this)
            val bundle = Bundle()
            bundle.putInt("materialId",mMaterialId?:0)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "SelectTicketCompanyDialogFragment")
        }
        val btnReset: TextView = popView.findViewById(R.id.btn_reset)
        // Clears every popup filter and its text but does not refresh. The date, car group and car
        // filters are kept. The cleared values apply on confirm or at the next refresh.
        btnReset.setOnClickListener {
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
            mCompanyId = null
            mTvCompany?.setText("")
            mCompanyName = null
            mCarModelId = null
            mCarModelName = null
            mTvCarModel?.setText("")
            mMaterialId = null
            mMaterialName = null
            mTvMaterial?.setText("")
        }
        val btnSure: TextView = popView.findViewById(R.id.btn_sure)
        // Reloads from page 1 with the current fields, hides the dim overlay and closes the popup.
        btnSure.setOnClickListener {
            onRefreshData()
            v.view.visibility = View.GONE
            popupWindow.dismiss()
        }
        // Refills the new popup's views from the stored fields. The unload and driver text is
        // restored only when their block is visible.
        if (mType == null || mType != 2) {
            compat.setVisibility(View.VISIBLE)
            mTvTicketUnLoad?.setText(mUnLoadStr)
            mTvDriver?.setText(mDriverNameStr)

        } else {
            compat.setVisibility(View.GONE)

        }
        mTvTicketUser?.setText(mUserNameStr)
        mTvTicketType?.setText(mTypeStr)
        mTvTicketLoad?.setText(mLoadStr)
        mTvCompany?.setText(mCompanyName)
        mTvCarModel?.setText(mCarModelName)
        mTvMaterial?.setText(mMaterialName)
        // Because the popup has a background and outside touches are enabled, tapping outside
        // closes it. The constructor's true argument makes it focusable.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(viewMore)
        // The overlay stays visible while the popup is open. The dismiss listener hides it however
        // the popup closes.
        v.view.visibility = View.VISIBLE
        popupWindow.setOnDismissListener {
            v.view.visibility = View.GONE
        }
    }

    /**
     * Inside this method v is the clicked view, which shadows the binding, so showPop anchors the
     * popup to the tapped control.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cancel -> {
                startActivity(Intent(this, TicketRecordVoidActivity::class.java))
            }
            R.id.sun_down_car -> {
                val fragment = SelectCarDialogFragment()
                fragment.setOnCarClickListener(this)
                val bundle = Bundle()
                bundle.putString("vkey", mVKey)
                // An unset car group is passed as -1 to both the car dialog and the group dialog.
                bundle.putInt("carGroupId", mCarGroupId ?: -1)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectCarDialogFragment")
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
            R.id.sun_down_time -> {
                // Opens the date range picker with the current dates. Its result is handled by
                // mStartActivity.
                mStartActivity.launch(
                    Intent(this, DatesActivity::class.java)
                        .putExtra("isSingle", false)
                        .putExtra("dateFrom", mCreateDateFrom)
                        .putExtra("dateTo", mCreateDateTo)
                )
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires. Only RESULT_OK changes anything: the new range is stored, the label shows it
     * on two lines (or is cleared when no start date came back), and the list reloads. A cancelled
     * picker keeps the old range.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            if (it.resultCode == Activity.RESULT_OK) {
                mCreateDateFrom = data?.getStringExtra("dateFrom")
                mCreateDateTo = data?.getStringExtra("dateTo")
                if (!mCreateDateFrom.isNullOrEmpty()) {
                    if (!mCreateDateFrom.isNullOrEmpty()) {

                        v.sunDownTime.mStr = StringUtil.contact(mCreateDateFrom, "\n", mCreateDateTo)

                    } else {
                        v.sunDownTime.mStr = ""

                    }
                } else {
                    v.sunDownTime.mStr = ""

                }
                onRefreshData()
            }
        }

    /**
     * Driver choice from the popup. It is only stored here and takes effect when the popup's
     * confirm button is pressed.
     */
    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        mTvDriver?.setText(car?.userName)
        mDriverNameStr = car?.userName
        mDriverKeyStr = car?.userKey
    }

    /**
     * A car choice takes effect at once: its key is stored, its number becomes the label, and the
     * list reloads from page 1.
     */
    override fun onCarNumClick(bean: TicketCarGroupMyBean.SubList?) {
        mVKey = bean?.vkey
        v.sunDownCar.mStr = bean?.carNum
        onRefreshData()
    }

    /**
     * Operator choice from the popup. It is stored until confirm, like the driver.
     */
    override fun onUserClick(car: DriverGroupBean.SubList?) {
        mUserKeyStr = car?.userKey
        mUserNameStr = car?.userName
        mTvTicketUser?.setText(mUserNameStr)
    }

    /**
     * A non-null group clears the chosen car and its label, while a null group leaves them as they
     * are. Either way the list reloads at once.
     */
    override fun onCarClick(bean: ExtCarGroupBean?) {
        mCarGroupId = bean?.id
        v.sunDownGroup.mStr = bean?.groupName
        if (mCarGroupId != null) {
            mVKey = null
            v.sunDownCar.mStr = null
        }
        onRefreshData()
    }

    /**
     * Company choice. It is only stored and shown in the popup until confirm.
     */
    override fun onCompanyClick(bean: VotesCompanyBean?) {
        mCompanyId = bean?.id
        mCompanyName = bean?.name
        mTvCompany?.setText(mCompanyName)
    }

    /**
     * Material choice. It is only stored and shown in the popup until confirm.
     */
    override fun onMaterialClick(bean: TicketMaterialBean?) {
        mMaterialId = bean?.id
        mMaterialName = bean?.name
        mTvMaterial?.setText(mMaterialName)
    }
}

/*
 * Shows a paged list of voided shift ticket records with filters, and reloads it when the filters
 * change. Filter values start from intent extras in initView and are edited through date screens,
 * a plate dialog and a drop-down popup of further dialogs. They are kept in the m-prefixed fields.
 * getData sends those fields with the current page to TicketVm, and the observer in initData
 * writes the reply into the title count and the adapter. mPage is reset by refresh, raised by
 * load-more and rolled back on failure.
 */
package brameTra.fix.ui.activity.scene.ticket.record

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectCarType3DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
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
import net.peldevia.bsms.databinding.ActivityTicketRecordShiftVoidBinding

/**
 * Implements the dialog listener interfaces so the selection dialogs report back to this screen,
 * and each callback writes the matching filter field.
 */
class TicketRecordShiftVoidActivity : BaseRecyclerViewActivity<TicketVm,ActivityTicketRecordShiftVoidBinding, TicketRecordShiftBean,
        TicketRecordShiftAdapter>(),View.OnClickListener,
    SelectOutCarGroupCancelDialogFragment.ActionListener,SelectCarDialogFragment.ActionListener,
    SelectTicketCompanyDialogFragment.IOnCompanyClickListener,
    SelectUserDialogFragment.ActionListener{

    /**
     * Shift type filter, where 0 and null both mean no type filter, because getData sends it only
     * when non-zero.
     */
    internal var mType: Int? = null
    internal var mTypeStr: String? = null
    internal var mCarModelId: Int? = null
    internal var mCarModelName: String? = null
    private var mCompanyId: Int? = null
    private var mCompanyName: String? = null
    /**
     * Car group filter, where 0 comes from a missing intent extra and, like null, is dropped in
     * getData.
     */
    private var mCarGroupId: Int? = null
    private var mCarGroupName: String? = null
    private var mCreateDateFrom: String? = null
    private var mCreateDateTo: String? = null
    private var mVoidDateFrom: String? = null
    private var mVoidDateTo: String? = null
    /**
     * Plate key sent as the vehicle filter, and cleared when a car group is chosen.
     */
    private var mVKey: String? = null

    /**
     * Page number for the list request, starting at 1, where page 1 makes the observer replace the
     * list rather than extend it.
     */
    private var mPage = 1
    private var mTitleStr: String? = ""
    /**
     * Records which date button launched the shared result launcher: 1 for the creation range, 2
     * for the void range.
     */
    private var mSwitchInt = 0
    private var mPointId: Int? = null
    private var mPointName: String? = null
    /**
     * Point kind returned with the chosen place: 1 sends mPointId as the first point argument of
     * the request, 2 as the second, and any other value sends neither.
     */
    private var mPointType: Int? = null
    private var mUserKeyStr: String? = null
    private var mUserNameStr: String? = null
    /**
     * These hold views of the most recent popup and stay set after it closes, so dialog callbacks
     * still write their text into that popup's views.
     */
    private var mTvTicketCarGroup: TextView? = null
    internal var mTvCarModel: TextView? = null
    internal var mTvTicketType: TextView? = null
    private var mTvCompany : TextView? = null
    private var mTvTicketUser : TextView? = null
    private var mTvTicketPlace : TextView? = null

    override fun getRecycleViewId(): Int = R.id.rv_list

    override fun getSmartRefreshLayout(): Int = com.dorrora.maintain.R.id.refreshView


    override fun initView() {
        super.initView()
        // An optional title extra replaces the default string, and it is kept so the count suffix
        // can be appended after each load.
        mTitleStr = intent.getStringExtra("title")
        title = mTitleStr ?: getString(com.dorrora.scene.R.string.text_9_3_0_24)
        //适配器
        mAdapter = TicketRecordShiftAdapter(true)
        initRecyclerView(LinearLayoutManager(this))

        mCreateDateFrom = intent.getStringExtra("startTime")
        mCreateDateTo = intent.getStringExtra("endTime")
        // The time button shows start and end on two lines when a start extra was passed.
        if (!mCreateDateFrom.isNullOrEmpty()) {
            v.sunDownTime.mStr = StringUtil.contact(mCreateDateFrom, "\n", mCreateDateTo)
        }

        //班次类型
        mType = intent.getIntExtra("type", 0)
        mTypeStr = intent.getStringExtra("typeStr")

        //车组Id
        mCarGroupId = intent.getIntExtra("carGroupId",0)
        // A group id of 0 means the extra was absent, so the group name is read only for a real
        // id.
        if (mCarGroupId != 0) {
            //车组名称
            mCarGroupName = intent.getStringExtra("carGroupName")
        }

        //车牌号
        mVKey = intent.getStringExtra("vkey")
        // The plate text is shown only when a plate key came with the intent.
        if(!mVKey.isNullOrEmpty()){
            val carNum = intent.getStringExtra("carNum")
            v.sunDownCar.mStr = carNum
        }
        //车型
        mCarModelId = intent.getIntExtra("carModelId",-1)
        // -1 is the default for a missing extra and becomes null, so no car model filter is sent.
        if (mCarModelId == -1) mCarModelId = null
        mCarModelName = intent.getStringExtra("carModelName")
    }

    //下拉刷新，重新加载请求数据
    override fun onRefreshData() {
        // Going back to page 1 makes the observer replace the list instead of appending to it.
        mPage = 1
        getData()
    }
    //上拉加载
    override fun onLoadMoreData() {
        // The page is raised before the request, and initData lowers it again if the request
        // fails.
        mPage++
        getData()
    }

    override fun initClick() {
        v.sunDownTime.setOnClickListener(this)
        v.sunDownVoidTime.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownMore.setOnClickListener(this)
        // Opens the record's detail screen with its id, type, list status, its type text as title,
        // and isVoid set to true.
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val bean = mAdapter.data[position]
            startActivity(Intent(this, TicketRecordDetailShiftActivity::class.java)
                .putExtra("id",bean.id)
                .putExtra("type", bean.type)
                .putExtra("listStatus",bean.listStatus)
                .putExtra("title",bean.typeStr)
                .putExtra("isVoid",true))
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            val viewId = view.id
            // Collects the row's front car photos, images and other photos, each a comma-separated
            // string, into labelled preview entries in that order. For example, carFrontPhoto
            // "a,b" and images "c" give three entries, the first two under the front-photo label.
            if (viewId == R.id.btn_img) {
                val previewBeans = ArrayList<TicketImagePreviewBean>()
                val carFrontPhotos= bean.carFrontPhoto?.split(",")
                val images = bean.images?.split(",")
                val otherPhotos = bean.otherPhoto?.split(",")
                if(!carFrontPhotos.isNullOrEmpty()){
                    for (carFrontPhoto in carFrontPhotos) {
                        previewBeans.add(TicketImagePreviewBean(getString(com.dorrora.scene.R.string.text_9_10_0_68),carFrontPhoto))
                    }
                }
                if(!images.isNullOrEmpty()){
                    for (image in images) {
                        previewBeans.add(TicketImagePreviewBean(getString(com.dorrora.scene.R.string.text_9_10_0_69),image))
                    }
                }
                if(!otherPhotos.isNullOrEmpty()){
                    for (otherPhoto in otherPhotos) {
                        previewBeans.add(TicketImagePreviewBean(getString(com.dorrora.scene.R.string.text_9_10_0_70),otherPhoto))
                    }
                }
                startActivity(
                    Intent(this, TicketImagePreviewActivity::class.java).putParcelableArrayListExtra("urls",previewBeans)
                )
            } else if (viewId == R.id.btn_in_img) {
                // The entry-images button previews only inImages, under its own label.
                val previewBeans = ArrayList<TicketImagePreviewBean>()
                val inImages = bean.inImages?.split(",")
                if (!inImages.isNullOrEmpty()) {
                    for (inImage in inImages) {
                        previewBeans.add(TicketImagePreviewBean(getString(com.dorrora.scene.R.string.text_9_5_0_02),inImage))
                    }
                }
                startActivity(
                    Intent(
                        this,
                        TicketImagePreviewActivity::class.java
                    ).putParcelableArrayListExtra(
                        "urls",
                        previewBeans
                    )
                )
            }
        }

    }

    /**
     * 返回刷新数据
     */
    override fun onResume() {
        super.onResume()
        // Every return to this screen, including the first start, reloads page 1. Activity results
        // arrive before onResume, so ranges or places picked on the launched screens are already
        // stored when this reload runs.
        onRefreshData()
    }

    //数据请求返回
    override fun initData() {
        vm.mTaiBanVotesRecordListData.observe(this
        ) { it: BaseResult<CommonExtraInfoBean, List<TicketRecordShiftBean>> ->
            if (it.errorCode == 0) {
                val inboundCountBean = it.extraInfo
                if (inboundCountBean != null) {
                    title = StringUtil.contact(
                        mTitleStr ?: getString(com.dorrora.scene.R.string.text_9_3_0_24),
                        "(",
                        inboundCountBean.countTotal.toString(),
                        ")"
                    )
                } else {
                    title = StringUtil.contact(mTitleStr ?: getString(com.dorrora.scene.R.string.text_9_3_0_24), "(0)")
                }
                // A page number of 1 picks the replace case, and later pages add rows. endMark ==
                // 1 is passed as the third argument.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // A failed load-more is rolled back so the next load-more asks for the same page
                // again, and page 1 never drops below 1.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    private fun getData() {
        // Requests 20 rows per page. Group and type ids of 0 become null so no filter is sent for
        // them. The place id goes into one of the two point arguments according to mPointType, or
        // into neither.
        vm.taiBanVotesVoidList(mPage, 20, mCreateDateFrom, mCreateDateTo, mVoidDateFrom, mVoidDateTo, mCarGroupId.takeIf { it != 0 }, mVKey, mType.takeIf { it != 0 }, mCompanyId, mCarModelId, mUserKeyStr, if(mPointType ==1) mPointId else null, if(mPointType ==2) mPointId else null)
    }

    /**
     * 日期选择和地点选择的返回结果
     */
    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        val resultCode = result.resultCode
        // One launcher serves both date screens and the place screen. Date screens reply with
        // RESULT_OK and mSwitchInt tells which range to fill, while the place reply is recognised
        // by result code 1000.
        if (resultCode == Activity.RESULT_OK) {
            if(mSwitchInt==1) {
                mCreateDateFrom = data?.getStringExtra("dateFrom")
                mCreateDateTo = data?.getStringExtra("dateTo")
                // If either end comes back empty, the button text is blanked, but the fields still
                // keep the returned values.
                if (mCreateDateFrom.isNullOrEmpty().not()&&mCreateDateTo.isNullOrEmpty().not()) {
                    v.sunDownTime.mStr = 
                        StringUtil.contact(
                            mCreateDateFrom,  "\n", mCreateDateTo
                        )
                    
                } else {
                    v.sunDownTime.mStr = ""
                }
            }else if(mSwitchInt==2){
                mVoidDateFrom = data?.getStringExtra("dateFrom")
                mVoidDateTo = data?.getStringExtra("dateTo")
                if (mVoidDateFrom.isNullOrEmpty().not()&&mVoidDateTo.isNullOrEmpty().not()) {
                    v.sunDownVoidTime.mStr = 
                        StringUtil.contact(
                            mVoidDateFrom,  "\n", mVoidDateTo
                        )
                    
                } else {
                    v.sunDownVoidTime.mStr = ""
                }
            }
        }else if (result.resultCode == 1000){
            // -1 marks no point id and becomes null. The popup text changes only when both an id
            // and a name came back.
            mPointId = data?.getIntExtra("pointId",-1)
            if(mPointId==-1) mPointId = null
            mPointName = data?.getStringExtra("pointName")
            mPointType = data?.getIntExtra("type",0)
            if (mPointId!=null&&mPointName.isNullOrEmpty().not()){
                mTvTicketPlace?.text = mPointName
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_time -> {
                // mSwitchInt is set before launching so the shared callback fills the creation
                // range, and the current range is handed to the date screen.
                mSwitchInt = 1
                val intent1 = Intent(this, DatesActivity::class.java)
                intent1.putExtra("isSingle", false)
                intent1.putExtra("dateFrom", mCreateDateFrom)
                intent1.putExtra("dateTo", mCreateDateTo)
                mStartActivity.launch(intent1)
            }
            R.id.sun_down_void_time -> {
                // Same as above, but the reply fills the void-date range.
                mSwitchInt = 2
                val intent1 = Intent(this, DatesActivity::class.java)
                intent1.putExtra("isSingle", false)
                intent1.putExtra("dateFrom", mVoidDateFrom)
                intent1.putExtra("dateTo", mVoidDateTo)
                mStartActivity.launch(intent1)
            }
            R.id.sun_down_car -> {
                // The plate dialog receives the current key and group, with -1 standing for no
                // group.
                val fragment1 = SelectCarDialogFragment()
                fragment1.setOnCarClickListener(this)
                val bundle1 = Bundle()
                bundle1.putString("vkey", mVKey)
                bundle1.putInt("carGroupId", mCarGroupId ?: -1)
                fragment1.arguments = bundle1
                fragment1.show(supportFragmentManager, "SelectCarDialogFragment")
            }
            R.id.sun_down_more -> {
                showPop(v)
            }
        }
    }

    private fun showPop(viewMore: View) {
        //条件选择
        val viewPop = View.inflate(this, R.layout.view_ticket_record_pop_shift_void, null)
        // 创建弹窗对象
        val pop = PopupWindow(viewPop, -1, -2, true)
        //车组
        mTvTicketCarGroup = viewPop.findViewById(R.id.tv_ticket_car_group)
        // The group dialog gets the current id (or -1) with onlyOut false and needFilter true, and
        // replies through onCarClick.
        mTvTicketCarGroup?.setOnClickListener {
            val fragment = SelectOutCarGroupCancelDialogFragment()
            fragment.setOnCarGroupClickListener(this)
            val bundle = Bundle()
            bundle.putInt("carGroupId", mCarGroupId ?: -1)
            bundle.putBoolean("onlyOut", false)
            bundle.putBoolean("needFilter", true)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "SelectOutCarGroupCancelDialogFragment")
        }
        //班次类型
        mTvTicketType = viewPop.findViewById(R.id.tv_ticket_type)
        // A chosen type is only stored and shown in the popup, and the list reloads when confirm
        // is pressed.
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
            bundle.putInt("status", mType ?: 0)
            bundle.putInt("printType",2)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "SelectTicketTypeDialogFragment")
        }

        //交班人
        mTvTicketUser = viewPop.findViewById(R.id.tv_ticket_user)
        // The chosen user comes back through onUserClick.
        mTvTicketUser?.setOnClickListener {
            val selectUserDialogFragment = SelectUserDialogFragment()
            selectUserDialogFragment.setOnUserClickListener(this)
            selectUserDialogFragment.show(supportFragmentManager, "SelectUserDialogFragment")
        }
        //公司
        mTvCompany = viewPop.findViewById(com.dorrora.carapply.R.id.tv_company)
        // The company dialog gets the current id (or 0) and status -1, and replies through
        // onCompanyClick.
        mTvCompany?.setOnClickListener {
            val fragmentCompany = SelectTicketCompanyDialogFragment()
            fragmentCompany.setOnCompanyClickListener(this)
            val bundle = Bundle()
            bundle.putInt("companyId",mCompanyId?:0)
            bundle.putInt("status",-1)
            fragmentCompany.arguments = bundle
            fragmentCompany.show(supportFragmentManager, "SelectTicketCompanyDialogFragment")
        }
        //车型
        mTvCarModel = viewPop.findViewById(R.id.tv_car_model)
        // The car model dialog gets the current id (or -1), and the choice is only stored until
        // confirm.
        mTvCarModel?.setOnClickListener {
            val fragment2 = SelectCarType3DialogFragment()
            fragment2.setOnStatusClickListener(object : SelectCarType3DialogFragment.IOnStatusClickListener {
                override fun onStatusClick(bean: Status2Bean?) {
                    mCarModelId = bean?.status
                    mCarModelName = bean?.statusName
                    mTvCarModel?.text = mCarModelName
                }
            })
            val bundle = Bundle()
            bundle.putInt("carType", mCarModelId ?: -1)
            fragment2.arguments = bundle
            fragment2.show(supportFragmentManager, "SelectCarType3DialogFragment")
        }
        // This view is looked up in viewPop, like the other filter
        // views in the popup.
        mTvTicketPlace = viewPop.findViewById(R.id.tv_ticket_place)
        // The place screen reuses the shared launcher and is handled by the result code 1000
        // branch.
        mTvTicketPlace?.setOnClickListener {
            mStartActivity.launch(Intent(this, TicketPointSelectTbActivity::class.java))
        }
        //重置
        viewPop.findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            // Reset clears only the popup filters, not the date ranges or the plate, and does not
            // reload the list. mPointType is left as it is, but with mPointId null no point is
            // sent.
            mTvTicketCarGroup?.text = ""
            mCarGroupId = null
            mCarGroupName = null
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
        //确认
        viewPop.findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            // Confirm reloads page 1 with the current filters, then hides v.view and closes the
            // popup.
            onRefreshData()
            v.view.visibility = View.GONE
            pop.dismiss()
        }
        //初始化
        mTvTicketCarGroup?.text = mCarGroupName
        // A new popup is inflated on each open, so its labels are refilled from the stored names.
        mTvTicketType?.text = mTypeStr
        mTvCompany?.text = mCompanyName
        mTvCarModel?.text = mCarModelName
        mTvTicketUser?.text = mUserNameStr
        mTvTicketPlace?.text = mPointName

        // Setting a background together with isOutsideTouchable lets a touch outside the popup
        // dismiss it.
        pop.setBackgroundDrawable(ColorDrawable())
        pop.isOutsideTouchable = true
        pop.showAsDropDown(viewMore)
        // v.view is shown while the popup is open, and the dismiss listener hides it again however
        // the popup closes.
        v.view.visibility = View.VISIBLE
        pop.setOnDismissListener {
            v.view.visibility = View.GONE
        }

    }
    /**
     * 车牌回调
     */
    override fun onCarNumClick(car: TicketCarGroupMyBean.SubList?) {
        // Choosing a plate reloads the list at once, unlike the filters set through the popup.
        mVKey = car?.vkey
        v.sunDownCar.mStr = car?.carNum
        onRefreshData()
    }
    /**
     * 车组回调
     */
    override fun onCarClick(car: ExtCarGroupBean?) {
        // Choosing a group clears the plate key and its button text, while a null group leaves the
        // plate as it is. The list reloads at once either way.
        mCarGroupId = car?.id
        mCarGroupName = car?.groupName
        mTvTicketCarGroup?.text = car?.groupName
        if(mCarGroupId !=null) {
            mVKey = null
            v.sunDownCar.mStr = null
        }
        onRefreshData()
    }

    override fun onCompanyClick(company: VotesCompanyBean?) {
        // The company is only stored here and takes effect when confirm is pressed.
        mCompanyId = company?.id
        mCompanyName = company?.name
        mTvCompany?.text = company?.name
    }

    override fun onUserClick(car: DriverGroupBean.SubList?) {
        // The user key is sent as the user filter on the next load.
        mUserKeyStr = car?.userKey
        mUserNameStr = car?.userName
        mTvTicketUser?.text = car?.userName
    }
}

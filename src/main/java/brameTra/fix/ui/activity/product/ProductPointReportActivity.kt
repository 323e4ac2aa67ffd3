/*
 * Shows a paged report of loading points for a date range, filtered by date type, car groups, a
 * loading point and an unloading site. The filters live in this activity's fields. Each picker
 * writes its choice back through a dialog callback or the shared mStartActivity launcher, then
 * calls onRefreshData to reload. getData sends the current filters to
 * ProductVm.rptBriefTransitApp, and the observer in initData fills the header totals and the list.
 * Tapping a row or a child row opens ProductToCarActivity with the same dates and date type.
 */
package brameTra.fix.ui.activity.product

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.SelectCarGroup4DialogFragment
import com.dorrora.common.dialog.SelectStatus5DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Bs
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.model.UnloadingSite
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.here.sdk.core.errors.InstantiationErrorException
import brameTra.base.BaseApp
import brameTra.bsManger.view.BsSelectActivity
import brameTra.bsManger.view.UnloadingSiteSelectActivity
import brameTra.fix.adapter.product.ProductPointReportAdapter
import brameTra.fix.model.ProductPointReportBean
import brameTra.fix.vm.ProductVm
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityProductPointReportBinding

/*
*产销装卸点报表
* */
class ProductPointReportActivity :
    BaseRecyclerView2Activity<ProductVm, ActivityProductPointReportBinding, ProductPointReportBean, ProductPointReportAdapter>(),
    View.OnClickListener, SelectCarGroup4DialogFragment.ActionListener,
    SelectStatus5DialogFragment.IOnStatusClickListener, ProductPointReportAdapter.ActionListener {
    /**
     * Null means no loading point is chosen; it is passed to rptBriefTransitApp as it stands, as
     * are the two filters below.
     */
    private var mBsId:Int?=null
    private var mUnloadingSiteId:Int?=null
    private var mCarGroupIds:String?=null
    /**
     * Both ends default to the current date, so the first load covers only today.
     */
    private var mDateFrom: String?=DateUtil.getCurrentDate()
    private var mDateTo: String?=DateUtil.getCurrentDate()
    /**
     * Only the values 1 and 2 change the header: 1 shows the unload block, and 2 shows the load
     * and Ya blocks. Any other value leaves the header visibility as it was.
     */
    private var mDateType =1
    /**
     * 临时的 时间类型
     */
    private var mTempDateType =1

    /**
     * Sets the title from the "nextTitle" extra before super.initView. mAdapter is created and
     * given this activity as its listener before initRecyclerView. The date label joins the two
     * dates with a newline, or is cleared if either date is null or empty.
     */
    @Throws(InstantiationErrorException::class)
    override fun initView() {
        setTitle(intent.getStringExtra("nextTitle"))
        super.initView()
        mAdapter = ProductPointReportAdapter()
        mAdapter.setOnActionListener(this)
        initRecyclerView(LinearLayoutManager(this))
        if (mDateFrom.isNullOrEmpty()|| mDateTo.isNullOrEmpty()) {
            v.sunDownDate.mStr = ""
        } else {
            v.sunDownDate.mStr = StringUtil.contact(mDateFrom,"\n", mDateTo)
        }
    }

    override fun getData() {
        // Requests page mPage with a page size of 20, using every filter as it stands now.
        vm.rptBriefTransitApp(mPage, 20,mDateFrom, mDateTo,mDateType,mCarGroupIds,mBsId,mUnloadingSiteId)
    }

    override fun initClick() {
        v.sunDownDate.setOnClickListener(this)
        v.sunDownCarGroup.setOnClickListener(this)
        v.sunDownLoad.setOnClickListener(this)
        v.sunDownUnload.setOnClickListener(this)
        // A row tap passes the row's loading point plus the current dates and date type; unlike
        // onChildItemClick, it sends no unloading site.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val bean = mAdapter.data[i]
            val intent=Intent(this,ProductToCarActivity::class.java)
            intent.putExtra("bsId",bean.bsId)
            intent.putExtra("bsName",bean.bsName)
            intent.putExtra("startTime",mDateFrom)
            intent.putExtra("endTime",mDateTo)
            intent.putExtra("dateType",mDateType)
            startActivity(intent)
        }
    }



    override fun initData() {
        getData()
        // On errorCode 0, a null extraInfo makes the header text the string "null", because a
        // nullable toString returns "null". Any other code still calls setNewOrAddData with an
        // empty list so paging can settle, then shows a toast.
        vm.mRptBriefTransitAppData.observe(this) {
            when(it.errorCode){
                0->{
                    //头部数据
                    v.tvTotalCar.text = it.extraInfo?.carCount.toString()
                    // Uses mDateType as it is when the response arrives, which may differ from the
                    // type that was requested.
                    if (mDateType == 1) {
                        v.llLoad.visibility = View.GONE
                        v.llYa.visibility = View.GONE
                        v.llUnload.visibility = View.VISIBLE
                        v.tvUnloadNum.text = it.extraInfo?.qtyCount.toString()
                    } else if (mDateType == 2) {
                        v.llLoad.visibility = View.VISIBLE
                        v.llYa.visibility = View.VISIBLE
                        v.llUnload.visibility = View.GONE
                        v.tvLoadNum.text = it.extraInfo?.qtyCount.toString()
                        v.tvYaNum.text = it.extraInfo?.delayUnloadCount.toString()
                    }
                    val results = it.results
                    //列表数据
                    if (results.isNullOrEmpty()) {
                        setNewOrAddData(arrayListOf(), it.endMark == 1)
                    } else {
                        // Stamps each bean with the current mDateType before handing the list
                        // over.
                        results.forEach { bean ->
                            bean.dateType = mDateType
                        }
                        setNewOrAddData(results, it.endMark == 1)
                    }
                }
                else->{
                    setNewOrAddData(arrayListOf(), it.endMark == 1)
                    ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
                }
            }
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_date -> {
                val fragment = SelectStatus5DialogFragment()
                val bundle = Bundle()
                // The current mDateType goes to the dialog under "status", together with isPage
                // set to 2.
                bundle.putInt("isPage", 2)
                bundle.putInt("status", mDateType)
                fragment.arguments = bundle
                fragment.setOnStatusClickListener(this)
                fragment.show(supportFragmentManager, "SelectStatus5DialogFragment")
            }

            R.id.sun_down_car_group -> {
                val fragment = SelectCarGroup4DialogFragment()
                fragment.setOnCarClickListener(this)
                val bundle = Bundle()
                // The current car group ids go to the dialog under "carGroupIds"; the value may be
                // null.
                bundle.putString("carGroupIds",mCarGroupIds)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectCarGroup4DialogFragment")
            }

            R.id.sun_down_load -> {
                //装卸点选择
                val intent = Intent(this, BsSelectActivity::class.java)
                intent.putExtra("paramGpsType", 1)
                intent.putExtra("siteType", 0)
                // Both site pickers share mStartActivity. Their results are told apart only by
                // resultCode (100 for an unloading site, 101 for a loading point), not by which
                // view launched them.
                mStartActivity.launch(intent)
            }

            R.id.sun_down_unload -> {
                //卸货点选择
                val intent = Intent(this, UnloadingSiteSelectActivity::class.java)
                intent.putExtra("paramGpsType", 1)
                intent.putExtra("siteType", 0)
                mStartActivity.launch(intent)
            }
        }
    }

    override fun onStatusClick(bean: Status2Bean) {
        // The chosen type is held in mTempDateType. It only becomes mDateType when the date picker
        // returns RESULT_OK, so cancelling the picker keeps the old type.
        mTempDateType = bean.status
        val intent = Intent(this, DatesActivity::class.java)
        intent.putExtra("isSingle", false)
        intent.putExtra("dateFrom", mDateFrom)
        intent.putExtra("dateTo", mDateTo)
        mStartActivity.launch(intent)
    }

    /**
     * An empty id string clears the label; otherwise a fixed string is shown instead of the group
     * names. Either way the list reloads.
     */
    override fun onSureClickListener(carGroupIds: String) {
        mCarGroupIds=carGroupIds
        if (mCarGroupIds.isNullOrEmpty()) {
            v.sunDownCarGroup.mStr = ""
        } else {
            v.sunDownCarGroup.mStr = getString(com.dorrora.scene.R.string.oil_10)
        }
        onRefreshData()
    }

    override fun getRecycleViewId():Int{
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout():Int{
        return R.id.srl_refresh
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * built and before it starts, as the Activity Result API requires.
     */
    private val mStartActivity= registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data=it.data
        when(it.resultCode){
            //选择了 计划时间
            Activity.RESULT_OK -> {
                // If the result has no data, both dates become null, the label is cleared, and the
                // reload sends null dates.
                mDateFrom = data?.getStringExtra("dateFrom")
                mDateTo = data?.getStringExtra("dateTo")
                if (mDateFrom.isNullOrEmpty() ||mDateTo.isNullOrEmpty()) {
                    v.sunDownDate.mStr = ""
                } else {
                    v.sunDownDate.mStr = StringUtil.contact(mDateFrom,"\n", mDateTo)
                }
                mDateType = mTempDateType
                // Updates the header blocks at once so they match the new type before the reload
                // finishes.
                if (mDateType == 1) {
                    v.llLoad.visibility = View.GONE
                    v.llYa.visibility = View.GONE
                    v.llUnload.visibility = View.VISIBLE
                } else if (mDateType == 2) {
                    v.llLoad.visibility = View.VISIBLE
                    v.llYa.visibility = View.VISIBLE
                    v.llUnload.visibility = View.GONE
                }
                onRefreshData()
            }

            100 -> {
                //卸货点选择
                val site = data?.getParcelableExtra<UnloadingSite>("UnloadingSite")
                // A missing site or a site with id 0 is rejected with a toast, and the filter
                // keeps its previous value without a reload.
                if (site == null || site.id == 0) {
                    BaseApp.showToast(resources.getString(com.dorrora.scene.R.string.select_the_main_unloading_point_from_the_unloading_point_list))
                } else {
                    v.sunDownUnload.mStr = site.unloadingSite
                    mUnloadingSiteId=site.id
                    onRefreshData()
                }
            }

            101 -> {
                //装卸点选择
                val bs = data?.getParcelableExtra<Bs>("Bs")
                // Follows the same rule as the unloading site: a null loading point or id 0 shows
                // a toast and changes nothing.
                if (bs == null || bs.id == 0) {
                    BaseApp.showToast(resources.getString(com.dorrora.scene.R.string.select_the_main_loading_point_from_the_unloading_point_list))
                } else {
                    v.sunDownLoad.mStr = bs.bsName
                    mBsId=bs.id
                    onRefreshData()
                }
            }


        }
    }

    /**
     * The child comes from the group bean's subList. Unlike a row tap, the intent also carries
     * that child's unloadId and unloadName.
     */
    override fun onChildItemClick(groupPosition: Int, childPosition: Int) {
        val bean = mAdapter.data[groupPosition]
        val child = bean.subList!![childPosition]
        val intent=Intent(this,ProductToCarActivity::class.java)
        intent.putExtra("bsId",bean.bsId)
        intent.putExtra("bsName",bean.bsName)
        intent.putExtra("unloadId",child.unloadingSiteId)
        intent.putExtra("unloadName",child.unloadingSite)
        intent.putExtra("startTime",mDateFrom)
        intent.putExtra("endTime",mDateTo)
        intent.putExtra("dateType",mDateType)
        startActivity(intent)
    }

}

/*
 * Shows the route price entries of one job as a paged list and lets the user add, describe, delete
 * and batch-change them. initView reads the job from the intent, fills the header and fetches the
 * average distance. onResume then reloads page 1 through the view model, and initData's observer
 * feeds each page into the adapter. Two flags shape the click handling: isShowAll switches a row
 * tap between opening one entry and toggling its selection, and isAllSelect tracks the select-all
 * icon. Network calls share mDisposable.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.InputEmptyDialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.here.sdk.core.errors.InstantiationErrorException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import brameTra.fix.adapter.JobRoutePriceAdapter
import brameTra.fix.adapter.RouteEditAdapter
import brameTra.fix.api.SettingService
import brameTra.fix.model.JobRoutePriceBean
import brameTra.fix.model.RouteEditBean
import brameTra.fix.vm.SettingVm
import brameTra.jobManger.view.JobRoutePriceEditActivity

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityJobRoutePriceNewBinding

class JobRoutePriceActivity:BaseRecyclerViewActivity<SettingVm,ActivityJobRoutePriceNewBinding, JobRoutePriceBean, JobRoutePriceAdapter>() {
    /**
     * Job id from the "jobId" extra, or 0 when the extra is absent; it goes to the detail and list
     * requests and to the add and batch screens.
     */
    private var mJobId = 0
    /**
     * Nothing in this activity assigns mJobLogId or mCarGroupId, so the list request sends 0 for
     * both.
     */
    private var mJobLogId = 0
    private var mCarGroupId = 0
    /**
     * Page number for listByJob, starting at 1; it is reset on refresh and stepped back when a
     * page fails.
     */
    private var mPage = 1
    private var mBsName:String? = null
    private var mUnloadingSite:String? = null
    /**
     * Whether the select-all icon shows checked; a loaded page that contains an unchecked row
     * clears it.
     */
    private var isAllSelect = false
    /**
     * True while multi-select mode is on; in that mode a row tap toggles its check instead of
     * opening the price screen, and the bottom bar is visible.
     */
    private var isShowAll = false
    /**
     * Holds only the subscription started last, because each request below overwrites it;
     * onDestroy disposes that one.
     */
    private var mDisposable: Disposable? = null
    /**
     * Reads the job extras, sets up the list, header and status badge, then requests the average
     * distance; the list rows themselves load later from onResume.
     */
    @Throws(InstantiationErrorException::class)
    override fun initView() {
        super.initView()
        this.mJobId = intent.getIntExtra("jobId", 0)
        val status = intent.getIntExtra("status", 0)
        this.mBsName = intent.getStringExtra("bsName")
        this.mUnloadingSite = intent.getStringExtra("unloadingSite")
        this.setTitle(this.getString(com.dorrora.scene.R.string.route_price))
        this.mAdapter = JobRoutePriceAdapter()
        this.initRecyclerView(LinearLayoutManager(this), false)
        // The header lines join a label with the site names; a missing extra leaves the name null,
        // and it is passed to StringUtil.contact as it is.
        v!!.tvLoadPoint.text = StringUtil.contact(
            this.getString(
                com.dorrora.scene.R.string.text_8_13_1_32
            ), mBsName
        )
        v.tvUnloadPoint.text = StringUtil.contact(
            getString(com.dorrora.common.R.string.text_8_14_0_06),
            mUnloadingSite
        )
        // Status -1, 0 and 1 each get their own text, color and background; any other value leaves
        // the badge as the layout defines it.
        when (status) {
            -1 -> {
                v.tvStatus.text = this.getString(com.dorrora.scene.R.string.text_8_12_52)
                v.tvStatus.setTextColor(Color.parseColor("#EF5A5A"))
                v.tvStatus.setBackgroundResource(R.drawable.bg_instruction_status_02)
            }

            0 -> {
                v.tvStatus.text = this.getString(com.dorrora.common.R.string.closed)
                v.tvStatus.setTextColor(Color.parseColor("#43494E"))
                v.tvStatus.setBackgroundResource(com.dorrora.common.R.drawable.bg_radius_gray_2_1)
            }

            1 -> {
                v.tvStatus.text = this.getText(com.dorrora.scene.R.string.text_9_0_0_517)
                v.tvStatus.setBackgroundResource(com.dorrora.scene.R.drawable.bg_green_raduis_2)
                v.tvStatus.setTextColor(Color.parseColor("#3AC25A"))
            }
        }
        getKm()
    }

    /**
     * Fetches the job detail only for its average work distance, shown as label, number and "km";
     * a nonzero error code shows a toast instead.
     */
    private fun getKm() {
        mDisposable = RetrofitManager.getRetrofit().create(SettingService::class.java)
            .jobDetail(mJobId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.errorCode == 0) {
                    // A success with no results body leaves the average text unchanged.
                    val results = result.results ?: return@subscribe
                    v!!.tvAvg.text =
                        StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_0_0_976),results.avgWorkKm.toString(),"km")
                } else {
                    ToastUtil.showText(this, result.errorStr, result.errorCode)
                }
            }) {}
    }



    /**
     * Opens a full-width drop-down under the tips icon with the distance tips layout.
     */
    private fun showPopRight(viewMore: View) {
        val popView = View.inflate(this, R.layout.view_route_price_km_tips, null)
        val arrow = popView.findViewById<ImageView>(R.id.img_arrow)

        val window = PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        var location = IntArray(2)
        viewMore.getLocationOnScreen(location)

        // Moves the popup's arrow to the icon's on-screen x, so it points at the tapped icon; for
        // example, an icon at x 900 puts the arrow at x 900 inside the full-width popup.
        arrow.x = location[0].toFloat()

        // 设置背景颜色
        window.setBackgroundDrawable(ColorDrawable())
        // 设置在外点击消失
        window.setOutsideTouchable(true)
        // 以下拉的方式显示，并且可以设置显示的位置
        window.showAsDropDown(viewMore)


    }

    /**
     * Wires the header buttons, the batch and cancel actions, and the row click, child click and
     * long-press listeners.
     */
    override fun initClick() {
        v.btnOpera.setOnClickListener{
            showPop(it)
        }
        v.imgTips.setOnClickListener {
            showPopRight(it)
        }
        v.imgAll.setOnClickListener {
            // The adapter receives the state from before the flip, so with isAllSelect false it
            // gets false and the icon then turns checked.
            mAdapter.updateItemSelect(isAllSelect)
            isAllSelect = !isAllSelect
            if (isAllSelect){
                v.imgAll.setImageResource(R.drawable.check_box_select_bg)
            }else{
                v.imgAll.setImageResource(com.dorrora.scene.R.mipmap.icon_rg_unchecked)
            }
        }
        v.btnCancel.setOnClickListener {
            isShowAll = false
            // Passes true, the same value the menu toggle passes when leaving multi-select mode,
            // but leaves isAllSelect and the select-all icon as they are.
            mAdapter.updateItemSelectShow(true)
            v.llBottom.visibility = View.GONE
        }
        // 批量设置
        v.btnSet.setOnClickListener {
            // The selected row ids come from the adapter as one string; an empty string means
            // nothing is selected, so the batch screen is not opened.
            var selectIds = mAdapter.getSelectIds()

            if (TextUtils.isEmpty(selectIds)){
                ToastUtil.showText(this,getString(com.dorrora.scene.R.string.text_9_0_0_583), 3)
                return@setOnClickListener
            }

            val intent = Intent(this,BatchPriceChangeActivity::class.java)
            intent.putExtra("jobId",mJobId)
            intent.putExtra("bsName",mBsName)
            intent.putExtra("unloadingSite",mUnloadingSite)
            intent.putExtra("selectIds",selectIds)
            intent.putExtra("isBatch",true)
            val firstSelect = mAdapter.getSelectList()
            // Checks whether all selected rows are equal by comparing each one with the previous
            // one through toString. For example, rows A, A, B stay true after the second row and
            // turn false at the third, and false never turns back.
            var either = true
            var bean1:JobRoutePriceBean? = null
            firstSelect.forEach { bean2 ->
                if (bean1 == null){
                    bean1 = bean2
                }else if (bean1.toString()!= bean2.toString()){
                    either = false
                }
                bean1 = bean2
            }
            // The last row is sent as "same" only when every selected row matched; an empty
            // selection list would leave bean1 null and send null.
            if (either){
                intent.putExtra("same",bean1 as Parcelable?)
            }

            startActivity(intent)
        }

        mAdapter.setOnItemClickListener {
                adapter, view, position ->
                var item = mAdapter.data[position]
                // In multi-select mode a tap toggles the row, then matches the select-all icon to
                // the adapter's report of whether all rows are checked.
                if (isShowAll){
                    mAdapter.updateItem(position,item.isChecked)
                    if (mAdapter.isAllSelect()){
                        v.imgAll.setImageResource(R.drawable.check_box_select_bg)
                    }else{
                        v.imgAll.setImageResource(com.dorrora.scene.R.mipmap.icon_rg_unchecked)
                    }
                }else{
                    // Outside multi-select mode, a single row opens the same batch screen with
                    // isBatch false, its own id as selectIds and the row's jobId rather than
                    // mJobId.
                    val intent = Intent(this,BatchPriceChangeActivity::class.java)
                    intent.putExtra("jobId",item.jobId)
                    intent.putExtra("bsName",mBsName)
                    intent.putExtra("unloadingSite",mUnloadingSite)
                    intent.putExtra("selectIds",item.id.toString())
                    intent.putExtra("same",item)
                    intent.putExtra("isBatch",false)
                    intent.putExtra("isDefault",item.isDefault)
                    startActivity(intent)
                }

        }

        // The edit button opens an input dialog prefilled with the row's description; confirming
        // saves it through updateDescription.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            var item =mAdapter.data[position]
            when(view.id){
                R.id.btn_edit-> {
                    var inputEmptyDialog = InputEmptyDialogFragment()
                    inputEmptyDialog.setOnSureClickListener(object : InputEmptyDialogFragment.IOnSureClickListener{
                        override fun onSureClick(position: Int,content: String) {
                            // Uses the position the dialog hands back, which is the row position
                            // put into its arguments below.
                            updateDescription(item.id,content,position)
                        }
                    })
                    val bundle = Bundle()
                    bundle.putString("tips",getString(com.dorrora.scene.R.string.text_9_10_0_00))
                    bundle.putString("name",item.description)
                    bundle.putString("hint",getString(com.dorrora.scene.R.string.text_9_4_0_42))
                    bundle.putInt("position",position)
                    inputEmptyDialog.arguments = bundle
                    inputEmptyDialog.show(supportFragmentManager, "InputEmptyDialogFragment")
                }
            }
        }
        // 长按删除
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            var item =mAdapter.data[position]
            // A long press asks for confirmation, then deletes the row's price on the server
            // through jobPriceDelete.
            var tipsDialog = TipsDialogFragment()
            tipsDialog.setOnSureClickListener(object :TipsDialogFragment.IOnSureClickListener{
                override fun onSureClick(position: Int) {
                    jobPriceDelete(item.id,position)
                }
            })
            val bundle = Bundle()
            bundle.putString("tips",getString(com.dorrora.scene.R.string.text_9_4_0_02))
            bundle.putInt("position",position)
            bundle.putInt("isDelete",1)
            tipsDialog.arguments = bundle
            tipsDialog.show(supportFragmentManager, "TipsDialogFragment")
            // Returning true consumes the long press.
            true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    /**
     * Removes the row from the adapter only when the server reports success; the server message is
     * shown either way.
     */
    private fun jobPriceDelete(id:Int,position: Int) {
        mDisposable = RetrofitManager.getRetrofit().create(SettingService::class.java)
            .jobPriceDelete(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.errorCode == 0) {
                    mAdapter.removeAt(position)
                }
                ToastUtil.showTextApi(mContext, result.errorStr,result.errorCode)
            }) {}
    }

    private fun updateDescription(id:Int,description:String,position: Int) {
        mDisposable = RetrofitManager.getRetrofit().create(SettingService::class.java)
            .updateDescription(id,description)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.errorCode == 0) {
                    // Changes the row's description in the adapter only after the server accepts
                    // it, so a failure keeps the old text.
                    mAdapter.updateItem(position,description)
                }
                ToastUtil.showTextApi(mContext, result.errorStr,result.errorCode)
            }) {}
    }

    /**
     * Reloads from page 1 on every resume, so changes made in the add or batch screens show when
     * the user comes back.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        // Handles each page result from the view model: every row gets the current multi-select
        // state, and any unchecked row resets the select-all flag and icon.
        vm.mRoutePriceListData.observe(this){
            result ->
            if (result.errorCode == 0){
                val results = result.results
                    if (!results.isNullOrEmpty()){
                        for (i in results){
                            i.setShow(isShowAll)
                            if (!i.isChecked)
                            {
                                isAllSelect =false
                                v.imgAll.setImageResource(com.dorrora.scene.R.mipmap.icon_rg_unchecked)
                            }
                        }
                    }
                // Tells the base class whether this is page 1 and whether endMark equals 1.
                setNewOrAddData(mPage==1,results,result.endMark==1)
            }else{
                // Steps the page back after a failed load, so the next load-more asks for the same
                // page again; for example, page 3 fails, mPage becomes 2, and the next load-more
                // requests 3.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this,result.errorStr,result.errorCode)
            }
        }
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    /**
     * Requests 20 rows of the current page for this job; the result arrives through
     * mRoutePriceListData.
     */
    private fun getData() {
        vm.listByJob(mPage,20,mJobId,mCarGroupId,mJobLogId,false)
    }

    /**
     * Builds the operations menu with two entries, id 1 to add a route price and id 3 to toggle
     * multi-select mode, and shows it as a drop-down shifted 100dp to the left of the operations
     * button.
     */
    private fun showPop(viewMore: View) {
        val context = this
        val popView: View = View.inflate(context, R.layout.view_route_opera, null)
        val recycler: RecyclerView = popView.findViewById(R.id.recyclerView)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.setHasFixedSize(true)

        val adapter = RouteEditAdapter()
        recycler.adapter = adapter
        val list: MutableList<RouteEditBean> = ArrayList()
        list.add(RouteEditBean(1, getString(com.dorrora.scene.R.string.add)))
        list.add(RouteEditBean(3, getString(com.dorrora.scene.R.string.text_9_0_0_37)))
        adapter.setNewInstance(list)
        val window = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        adapter.setOnItemClickListener { adapter1, view, position ->
            val item: RouteEditBean = adapter.data.get(position)
            if (item.getId() == 1){
                val intent = Intent()
                intent.setClass(this,JobRoutePriceEditActivity::class.java)
                intent.putExtra("jobId",mJobId)
                intent.putExtra("bsName",mBsName)
                intent.putExtra("unloadingSite",mUnloadingSite)
                startActivity(intent)
            }else if (item.getId() == 3){
                // As with select-all, the adapter gets the value from before the flip; the bottom
                // bar is then shown or hidden to match the new state.
                mAdapter.updateItemSelectShow(isShowAll)
                isShowAll = !isShowAll
                if (isShowAll){
                    v.llBottom.visibility = View.VISIBLE
                }else{
                    v.llBottom.visibility = View.GONE
                }

            }

            // Closes the menu after either choice.
            if (window.isShowing) {
                window.dismiss()
            }
        }

        // 设置背景颜色
        window.setBackgroundDrawable(ColorDrawable())
        // 设置在外点击消失
        window.setOutsideTouchable(true)
        // 以下拉的方式显示，并且可以设置显示的位置
        window.showAsDropDown(viewMore, -DpUtil.dp2px(100), 0, Gravity.START)
    }

    /**
     * Tells the base class which RecyclerView and refresh layout to use; the refresh layout id
     * comes from another module's R class.
     */
    override fun getRecycleViewId() = R.id.rv_list

    override fun getSmartRefreshLayout() = com.dorrora.maintain.R.id.refreshView
}

/*
 * Shows a full-screen, swipeable preview of a car application's approval steps, with one page for
 * each selected step. onActivityCreated reads the arguments and passes them to getData, which
 * sends them to the preview endpoint. On a successful reply, setItemData gives each selected step
 * its own copy of the response values. The shared extraInfo field definitions then become filled
 * field lists and a summary row with three buttons, and the pages go to a Banner through
 * CarApplyProcessPreviewAdapter. mCurrentPos is shared between the page listener and the
 * previous/next buttons, mDisposable is released in onDestroyView, and the adapter closes the
 * dialog through onDismissClick.
 */
package brameTra.fix.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.model.CarApplyCustomProcessBean
import com.dorrora.carapply.model.CarApplyProcessHeadBean
import com.dorrora.carapply.model.CarApplyProcessPreviewBean
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.FundType
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.google.gson.Gson
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.youth.banner.Banner
import com.youth.banner.indicator.DrawableIndicator
import com.youth.banner.listener.OnPageChangeListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.CarApplyProcessPreviewAdapter

/**
 * Implements the adapter's ActionListener so a page can close the dialog. All input comes from the
 * argument keys processList, fields and isFund, and the views come from the layout returned by
 * getLayoutId.
 */
class CarApplyProcessPreviewDialogFragment : BaseDialogFragment(), CarApplyProcessPreviewAdapter.ActionListener {

    /**
     * Index of the page the buttons step from. onPageSelected sets it on every page change, and
     * the previous and next clicks move it by one before asking the banner to show that page.
     */
    private var mCurrentPos = 0

    /**
     * Handle of the preview request. It is null until getData runs and is disposed in
     * onDestroyView.
     */
    private var mDisposable: Disposable? = null

    /**
     * Makes the window cover the whole screen, anchored to the bottom and entering with a
     * bottom-to-top animation, then makes the status bar translucent through QMUI so content can
     * draw behind it. A non-null window is expected, since it is dereferenced with !! once the
     * animation is set.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val attributes = window!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
        QMUIStatusBarHelper.translucent(window)
    }

    /**
     * Loading starts only when arguments exist; without them no request is made and the banner is
     * never set up. A missing isFund reads as 0 from Bundle.getInt, and a missing list or fields
     * string is passed on as null.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            getData(it.getParcelableArrayList("processList"), it.getString("fields"), it.getInt("isFund"))
        }
    }

    /**
     * Called by CarApplyProcessPreviewAdapter through ActionListener, after getData registers this
     * fragment with the adapter.
     */
    override fun onDismissClick() {
        dismiss()
    }

    /**
     * Disposing before the view is torn down stops a late success or error callback from running,
     * which matters because the success path looks up views with findViewById and builds the
     * banner.
     */
    override fun onDestroyView() {
        mDisposable?.dispose()
        super.onDestroyView()
    }

    /**
     * The result of subscribe is kept, so the request is disposed when the dialog's view is
     * destroyed.
     */
    @SuppressLint("CheckResult")
    private fun getData(mProcessList: ArrayList<CarApplyCustomProcessBean>? ,fields: String? ,isFund: Int) {
        // The process list is serialized to JSON with Gson and sent together with fields and
        // isFund. The call runs on the IO scheduler, and both callbacks run on the main thread,
        // where views may be touched.
        mDisposable = RetrofitManager.retrofit.create(ApiService::class.java).carApprovalPreviewData(
            Gson().toJson(mProcessList), fields, isFund
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Pages are built only for errorCode 0. Any other code shows errorStr in a toast
                // and leaves the banner unconfigured.
                if (it.errorCode == 0) {
                    // Both buttons are looked up once here and captured by the page listener and
                    // click handlers set up below.
                    val btnPreviousPosition = findViewById<TextView>(net.peldevia.bsms.R.id.btn_up)
                    val btnNextPosition = findViewById<TextView>(net.peldevia.bsms.R.id.btn_next)
                    // Collects one page per selected step, in the order of the process list.
                    val data = ArrayList<CarApplyProcessPreviewBean>()
                    // results holds one set of values for the whole application. Each page gets
                    // its own copy through setItemData, so the pages differ only in type and in
                    // the field lists added below.
                    val carApplyProcessPreviewBean = it.results
                    // A null process list yields no pages, but the banner is still set up, with an
                    // empty list.
                    mProcessList?.let { list ->
                        list.forEach process@ { item ->
                            if (item.isSelect == 1 || item.isSelect == 2) {
                                // Only steps whose isSelect is 1 or 2 become pages, and the step's
                                // stepId becomes the page's type. results is dereferenced with !!,
                                // so a successful reply must carry results whenever at least one
                                // step is selected.
                                val bean = setItemData(carApplyProcessPreviewBean!!, item.stepId)
                                // extraInfo is one object shared by every step, so changes made to
                                // its field lists while handling one step carry over to later
                                // steps. If extraInfo is null, the page is still added, just
                                // without field lists.
                                it.extraInfo?.let inner@ { extraInfo ->
                                    if (!extraInfo.addFiledList.isNullOrEmpty()) {
                                        // The none check stops the fund field from being inserted
                                        // twice. The first selected step adds id 999 to the shared
                                        // list, and every later step finds it already there and
                                        // leaves the list alone.
                                        if (extraInfo.isFund == 1 && extraInfo.addFiledList.none { f -> f.id == 999 }) { // 启用备用金
                                            // insert the fund type field right after the vehicle field (id 4)
                                            var fundPosition = 0
                                            // forEachIndexed keeps overwriting fundPosition, so it
                                            // ends at the last field with id 4, or stays 0 when
                                            // there is none. Example: ids [1, 2, 4, 6] give
                                            // fundPosition 2 and an insert at 3, so the list
                                            // becomes [1, 2, 4, 999, 6]; ids [1, 2, 3] give an
                                            // insert at 1, so the list becomes [1, 999, 2, 3].
                                            extraInfo.addFiledList.forEachIndexed { index, addFiledList ->
                                                if (addFiledList.id == 4) {
                                                    fundPosition = index
                                                }
                                            }
                                            // The added definition uses id 999, which the field
                                            // loop below turns into a fund-type entry, and it is
                                            // marked required.
                                            val fundTypeBean = CarApplyProcessHeadBean.AddFiledList()
                                            fundTypeBean.id = 999
                                            fundTypeBean.name = "备用金类型"
                                            fundTypeBean.required = 1
                                            extraInfo.addFiledList.add(fundPosition + 1,fundTypeBean)
                                        }
                                        // Each page gets one summary row. It is filled only by
                                        // fields with ids 1, 2, 4, 6, 12 and 15 as the loop
                                        // reaches them, and it is added to listData after the
                                        // loop.
                                        val data1 = CarApplyProcessPreviewBean.ListData()
                                        data1.status = 1
                                        // Every definition adds one FieldList carrying its id and
                                        // name, whatever the id. Ids 1 to 16 and 999 also get a
                                        // value, while any other id keeps only its id and name.
                                        extraInfo.addFiledList.forEach addFiledList@ { addFiledList ->
                                            bean?.let btn@ { bsBean ->
                                                if (bsBean.fieldLists == null) {
                                                    // The page's lists are created on first use when
                                                    // null, so the adds further down need no null check.
                                                    bsBean.fieldLists = mutableListOf()
                                                }
                                                val fieldList = CarApplyProcessPreviewBean.FieldList()
                                                fieldList.id = addFiledList.id
                                                fieldList.name = addFiledList.name
                                                // The isNullOrEmpty check above ensures this loop
                                                // runs at least once, so listData exists by the time
                                                // data1 is added after the loop.
                                                if (bsBean.listData == null) {
                                                    bsBean.listData = mutableListOf()
                                                }
                                                // 申请人
                                                if (addFiledList.id == 1) {
                                                    fieldList.value = carApplyProcessPreviewBean.carUserName
                                                    data1.carUserName = carApplyProcessPreviewBean.carUserName
                                                }
                                                // 用车事由
                                                if (addFiledList.id == 2) {
                                                    fieldList.value = carApplyProcessPreviewBean.purpose
                                                    data1.purpose = carApplyProcessPreviewBean.purpose
                                                    // For purpose, departure time and destination, the
                                                    // summary row also keeps the field's display name
                                                    // alongside the value.
                                                    data1.purposeField = addFiledList.name
                                                }
                                                // 审批用户
                                                if (addFiledList.id == 3) {
                                                    fieldList.value = carApplyProcessPreviewBean.approverName
                                                }
                                                // 任务车辆
                                                if (addFiledList.id == 4) {
                                                    fieldList.value = carApplyProcessPreviewBean.carNum
                                                    data1.carNum = carApplyProcessPreviewBean.carNum
                                                }
                                                // 司机用户
                                                if (addFiledList.id == 5) {
                                                    fieldList.value = carApplyProcessPreviewBean.driverName
                                                }
                                                //预计发车时刻
                                                if (addFiledList.id == 6) {
                                                    fieldList.value = carApplyProcessPreviewBean.departTime
                                                    data1.departTime = carApplyProcessPreviewBean.departTime
                                                    data1.departTimeField = addFiledList.name
                                                }
                                                //期望返回时刻
                                                if (addFiledList.id == 7) {
                                                    fieldList.value = carApplyProcessPreviewBean.expectTime
                                                }
                                                //延期返回原因
                                                if (addFiledList.id == 8) {
                                                    fieldList.value = carApplyProcessPreviewBean.delayReson
                                                }
                                                //延期返回时刻
                                                if (addFiledList.id == 9) {
                                                    fieldList.value = carApplyProcessPreviewBean.delayTime
                                                }
                                                //真实返回时刻
                                                if (addFiledList.id == 10) {
                                                    fieldList.value = carApplyProcessPreviewBean.returnTime
                                                }
                                                //出发地
                                                if (addFiledList.id == 11) {
                                                    fieldList.value = carApplyProcessPreviewBean.departure
                                                }
                                                //目的地
                                                if (addFiledList.id == 12) {
                                                    fieldList.value = carApplyProcessPreviewBean.destination
                                                    data1.destination = carApplyProcessPreviewBean.destination
                                                    data1.destinationField = addFiledList.name
                                                }
                                                //预计里程
                                                if (addFiledList.id == 13) {
                                                    // The mileage numbers become text through toString,
                                                    // because the field value holds text.
                                                    fieldList.value = carApplyProcessPreviewBean.estimateKm.toString()
                                                }
                                                //实际里程
                                                if (addFiledList.id == 14) {
                                                    fieldList.value = carApplyProcessPreviewBean.actualKm.toString()
                                                }
                                                //备注
                                                if (addFiledList.id == 15) {
                                                    fieldList.value = carApplyProcessPreviewBean.remark
                                                    data1.remark = carApplyProcessPreviewBean.remark
                                                }
                                                //实际出发时刻
                                                if (addFiledList.id == 16) {
                                                    fieldList.value = carApplyProcessPreviewBean.startTime
                                                }
                                                // 备用金类型
                                                if (addFiledList.id == 999) {
                                                    // hasFund is set even when there is no fund data.
                                                    // fundList is filled only when subList is non-null
                                                    // and has at least one entry, and is otherwise left
                                                    // unset.
                                                    fieldList.hasFund = true
                                                    carApplyProcessPreviewBean.subList?.let { subList ->
                                                        if (subList.isNotEmpty()) {
                                                            val fundList = mutableListOf<FundType>()
                                                            carApplyProcessPreviewBean.subList.forEach { sub ->
                                                                val subListBean = FundType()
                                                                subListBean.id = sub.id
                                                                subListBean.name = sub.name
                                                                subListBean.typeId = sub.typeId
                                                                // Each sub entry becomes a FundType with the same
                                                                // id, name and typeId, and with its price converted
                                                                // to text.
                                                                subListBean.price = sub.price.toString()
                                                                fundList.add(subListBean)
                                                            }
                                                            fieldList.fundList = fundList
                                                        }
                                                    }
                                                }
                                                // Fields are appended in the order of the definition
                                                // list, so the fund field appears wherever the
                                                // insert above placed it.
                                                bsBean.fieldLists.add(fieldList)
                                            }
                                        }
                                        // Every page's summary row gets the same three buttons, in
                                        // the order id 4, id 6, id 5, each labelled from a string
                                        // resource.
                                        val btnList = mutableListOf<CarApplyProcessPreviewBean.ListData.Buttons>()
                                        val button1 = CarApplyProcessPreviewBean.ListData.Buttons()
                                        button1.id = 4
                                        button1.name = getString(com.dorrora.scene.R.string.dispatch_11)
                                        btnList.add(button1)
                                        val button2 = CarApplyProcessPreviewBean.ListData.Buttons()
                                        button2.id = 6
                                        button2.name = getString(com.dorrora.scene.R.string.application_for_extension)
                                        btnList.add(button2)
                                        val button3 = CarApplyProcessPreviewBean.ListData.Buttons()
                                        button3.id = 5
                                        button3.name = getString(com.dorrora.scene.R.string.text_9_0_0_874)
                                        btnList.add(button3)
                                        data1.buttons = btnList
                                        // data1 is added once per page, after all fields have been
                                        // read into it.
                                        bean?.let { bs ->
                                            bs.listData.add(data1)
                                        }
                                    }

                                    // The second definition list goes through the same steps,
                                    // writing FieldList2 entries into fieldLists2 and creating
                                    // listData2. It is checked independently of the first list, so
                                    // a page can end up with either list, both or neither.
                                    if (!extraInfo.byFieldList.isNullOrEmpty()) {
                                        // Same guard as for the first list: the fund field is
                                        // inserted into the shared byFieldList only once across
                                        // all steps.
                                        if (extraInfo.isFund == 1 && extraInfo.byFieldList.none { f -> f.id == 999 }) { // 启用备用金
                                            // insert the fund type field right after the vehicle field (id 4)
                                            var fundPosition = 0
                                            // Same position rule as before: right after the last
                                            // id 4, or at index 1 when no id 4 exists.
                                            extraInfo.byFieldList.forEachIndexed { index, addFiledList ->
                                                if (addFiledList.id == 4) {
                                                    fundPosition = index
                                                }
                                            }
                                            val fundTypeBean = CarApplyProcessHeadBean.ByFieldList()
                                            fundTypeBean.id = 999
                                            fundTypeBean.name = "备用金类型"
                                            fundTypeBean.required = 1
                                            extraInfo.byFieldList.add(fundPosition + 1,fundTypeBean)
                                        }
                                        val data1 = CarApplyProcessPreviewBean.ListData2()
                                        data1.status = 1
                                        // Each field is mapped exactly as in the first list. Ids 1
                                        // to 16 copy one response value each, id 999 builds the
                                        // fund list, and other ids keep only their id and name.
                                        extraInfo.byFieldList.forEach byFieldList@ { byFieldList ->
                                            bean?.let btn@ { bsBean ->
                                                if (bsBean.fieldLists2 == null) {
                                                    bsBean.fieldLists2 = mutableListOf()
                                                }
                                                val fieldList2 = CarApplyProcessPreviewBean.FieldList2()
                                                fieldList2.id = byFieldList.id
                                                fieldList2.name = byFieldList.name
                                                if (bsBean.listData2 == null) {
                                                    bsBean.listData2 = mutableListOf()
                                                }
                                                // 申请人
                                                if (byFieldList.id == 1) {
                                                    fieldList2.value = carApplyProcessPreviewBean.carUserName
                                                    data1.carUserName = carApplyProcessPreviewBean.carUserName
                                                }
                                                // 用车事由
                                                if (byFieldList.id == 2) {
                                                    fieldList2.value = carApplyProcessPreviewBean.purpose
                                                    data1.purpose = carApplyProcessPreviewBean.purpose
                                                    data1.purposeField = byFieldList.name
                                                }
                                                // 审批用户
                                                if (byFieldList.id == 3) {
                                                    fieldList2.value = carApplyProcessPreviewBean.approverName
                                                }
                                                // 任务车辆
                                                if (byFieldList.id == 4) {
                                                    fieldList2.value = carApplyProcessPreviewBean.carNum
                                                    data1.carNum = carApplyProcessPreviewBean.carNum
                                                }
                                                // 司机用户
                                                if (byFieldList.id == 5) {
                                                    fieldList2.value = carApplyProcessPreviewBean.driverName
                                                }
                                                //预计发车时刻
                                                if (byFieldList.id == 6) {
                                                    fieldList2.value = carApplyProcessPreviewBean.departTime
                                                    data1.departTime = carApplyProcessPreviewBean.departTime
                                                    data1.departTimeField = byFieldList.name
                                                }
                                                //期望返回时刻
                                                if (byFieldList.id == 7) {
                                                    fieldList2.value = carApplyProcessPreviewBean.expectTime
                                                }
                                                //延期返回原因
                                                if (byFieldList.id == 8) {
                                                    fieldList2.value = carApplyProcessPreviewBean.delayReson
                                                }
                                                //延期返回时刻
                                                if (byFieldList.id == 9) {
                                                    fieldList2.value = carApplyProcessPreviewBean.delayTime
                                                }
                                                //真实返回时刻
                                                if (byFieldList.id == 10) {
                                                    fieldList2.value = carApplyProcessPreviewBean.returnTime
                                                }
                                                //出发地
                                                if (byFieldList.id == 11) {
                                                    fieldList2.value = carApplyProcessPreviewBean.departure
                                                }
                                                //目的地
                                                if (byFieldList.id == 12) {
                                                    fieldList2.value = carApplyProcessPreviewBean.destination
                                                    data1.destination = carApplyProcessPreviewBean.destination
                                                    data1.destinationField = byFieldList.name
                                                }
                                                //预计里程
                                                if (byFieldList.id == 13) {
                                                    fieldList2.value = carApplyProcessPreviewBean.estimateKm.toString()
                                                }
                                                //实际里程
                                                if (byFieldList.id == 14) {
                                                    fieldList2.value = carApplyProcessPreviewBean.actualKm.toString()
                                                }
                                                //备注
                                                if (byFieldList.id == 15) {
                                                    fieldList2.value = carApplyProcessPreviewBean.remark
                                                    data1.remark = carApplyProcessPreviewBean.remark
                                                }
                                                //实际出发时刻
                                                if (byFieldList.id == 16) {
                                                    fieldList2.value = carApplyProcessPreviewBean.startTime
                                                }
                                                // 备用金类型
                                                if (byFieldList.id == 999) {
                                                    // Fund handling matches the first list: hasFund is
                                                    // always set, and fundList is filled only when
                                                    // subList has entries.
                                                    fieldList2.hasFund = true
                                                    carApplyProcessPreviewBean.subList?.let { subList ->
                                                        if (subList.isNotEmpty()) {
                                                            val fundList = mutableListOf<FundType>()
                                                            carApplyProcessPreviewBean.subList.forEach { sub ->
                                                                val subListBean = FundType()
                                                                subListBean.id = sub.id
                                                                subListBean.name = sub.name
                                                                subListBean.typeId = sub.typeId
                                                                subListBean.price = sub.price.toString()
                                                                fundList.add(subListBean)
                                                            }
                                                            fieldList2.fundList = fundList
                                                        }
                                                    }
                                                }
                                                // Appended in definition order, as with fieldLists.
                                                bsBean.fieldLists2.add(fieldList2)
                                            }
                                        }
                                    }
                                }
                                // A page is added only for selected steps, so the page count
                                // equals the number of steps with isSelect 1 or 2.
                                data.add(bean)

                            }
                        }
                    }
                    // The banner and its indicator come from the layout of getLayoutId and are
                    // configured only after a successful reply.
                    val banner = findViewById<Banner<CarApplyProcessPreviewBean, CarApplyProcessPreviewAdapter>>(net.peldevia.bsms.R.id.banner)
                    val indicator = findViewById<DrawableIndicator>(net.peldevia.bsms.R.id.indicator)
                    val adapter = CarApplyProcessPreviewAdapter(data,mContext)
                    // The banner follows this fragment's lifecycle. The indicator is 6 dp wide
                    // normally and 13 dp when selected, with 26 dp spacing, all converted to
                    // pixels by DpUtil, and paging starts at page 0.
                    banner.addBannerLifecycleObserver(this).setAdapter(adapter).setIndicator(indicator, false)
                        .setIndicatorNormalWidth(DpUtil.dp2px(6))
                        .setIndicatorSelectedWidth(DpUtil.dp2px(13))
                        .setIndicatorSpace(DpUtil.dp2px(26))
                        .setStartPosition(0)
                        .addOnPageChangeListener(object : OnPageChangeListener {
                            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                            }

                            // Keeps mCurrentPos matched to swipes, so the buttons step from the
                            // page actually shown. The first page hides previous and the last page
                            // hides next, and that is what keeps the clicks inside the page range.
                            // Position 0 is checked first, so with a single page that branch
                            // applies.
                            override fun onPageSelected(position: Int) {
                                mCurrentPos = position
                                if (position == 0) {
                                    btnPreviousPosition.visibility = View.GONE
                                    btnNextPosition.visibility = View.VISIBLE
                                } else if (position == data.size - 1) {
                                    btnPreviousPosition.visibility = View.VISIBLE
                                    btnNextPosition.visibility = View.GONE
                                } else {
                                    btnPreviousPosition.visibility = View.VISIBLE
                                    btnNextPosition.visibility = View.VISIBLE
                                }
                            }

                            override fun onPageScrollStateChanged(state: Int) {

                            }

                        })
                    // Registering this fragment lets the adapter reach onDismissClick.
                    adapter.setOnActionListener(this)
                    // The index is not range-checked here. It stays in range only because
                    // onPageSelected hides this button on the first page.
                    btnPreviousPosition.setOnClickListener {
                        mCurrentPos--
                        banner.setCurrentItem(mCurrentPos)
                    }
                    // Likewise, this button is hidden on the last page, which keeps the increment
                    // in range.
                    btnNextPosition.setOnClickListener {
                        mCurrentPos++
                        banner.setCurrentItem(mCurrentPos)
                    }

                } else {
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                // Errors from the request arrive here and show the throwable's message in a toast.
                // No pages are built.
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    /**
     * Builds a fresh page bean holding the response values listed below, so later changes to one
     * page's field lists do not touch the other pages' beans. Any property not copied here,
     * including the lists that getData fills, keeps whatever a new CarApplyProcessPreviewBean
     * starts with.
     */
    private fun setItemData(results: CarApplyProcessPreviewBean ,type: Int): CarApplyProcessPreviewBean {
        val bean = CarApplyProcessPreviewBean()
        bean.carNum = results.carNum
        bean.requestorName = results.requestorName
        bean.approverName = results.approverName
        bean.purpose = results.purpose
        bean.destination = results.destination
        bean.departure = results.departure
        bean.departTime = results.departTime
        bean.expectTime = results.expectTime
        bean.delayTime = results.delayTime
        bean.returnTime = results.returnTime
        bean.driverName = results.driverName
        bean.rejectReason = results.rejectReason
        bean.remark = results.remark
        bean.estimateKm = results.estimateKm
        bean.totalPrice = results.totalPrice
        bean.receiveType = results.receiveType
        bean.orderNum = results.orderNum
        bean.actualKm = results.actualKm
        bean.isUseReserveFund = results.isUseReserveFund
        bean.subList = results.subList
        bean.fundPurpose = results.fundPurpose
        bean.typeParam = results.typeParam
        bean.isOneWay = results.isOneWay
        bean.delayReson = results.delayReson
        bean.carUserName = results.carUserName
        bean.startTime = results.startTime
        // type receives the stepId passed in by getData, and it is the only value set here that
        // differs between pages.
        bean.type = type
        return bean
    }

    override fun getDialogStyle(): Int {
        return com.dorrora.carapply.R.style.MyLoadingDialog
    }

    /**
     * Returns true to the base dialog on every call.
     */
    override fun canCancel(): Boolean {
        return true
    }

    /**
     * The layout must provide the ids banner, indicator, btn_up and btn_next, which getData looks
     * up after a successful reply.
     */
    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_car_apply_process_preview
    }
}

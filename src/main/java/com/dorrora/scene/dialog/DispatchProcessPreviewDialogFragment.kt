/*
 * Shows a full-screen dialog that slides up from the bottom and pages through previews of one
 * sample record fetched from the server. The field list and process list come from the arguments.
 * getData builds one page per process step through setItemData, blanks the fields the user left
 * unselected, and appends a fixed completion page. The pages go to a Banner with a dot indicator.
 * mCurrentPos is shared by the page-change listener and the up/next buttons, so the buttons step
 * from whichever page was last selected. The adapter's action callback closes the dialog.
 */
package com.dorrora.scene.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.dispatch.DispatchProcessPreviewAdapter
import com.dorrora.scene.api.DispatchApiService
import com.dorrora.scene.model.DispatchCustomProcessBean
import com.dorrora.scene.model.DispatchProcessPreviewBean
import com.dorrora.scene.model.DispatchProcessSetBean
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.youth.banner.Banner
import com.youth.banner.indicator.DrawableIndicator
import com.youth.banner.listener.OnPageChangeListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DispatchProcessPreviewDialogFragment : BaseDialogFragment(),
    DispatchProcessPreviewAdapter.ActionListener {

    /**
     * Index of the page now on screen. onPageSelected writes it, and the up/next buttons change it
     * by one before asking the Banner to move there.
     */
    private var mCurrentPos = 0

    override fun getLayoutId(): Int {
        return R.layout.dialog_dispatch_process_preview
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val wl = window!!.attributes
        // Width and height both match the parent and gravity is bottom, so the window covers the
        // screen while the animation slides it up from the bottom.
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT
        wl.gravity = Gravity.BOTTOM
        window.attributes = wl
        // Makes the status bar translucent so the full-height window can draw under it.
        QMUIStatusBarHelper.translucent(window)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments nothing is requested and the dialog stays empty.
        val bundle: Bundle = arguments ?: return
        // The keys "fieldsList" and "processList" must match what the caller put in. Either list
        // may be null, and null is handled the same as empty below.
        val mFieldsList =
            bundle.getParcelableArrayList<DispatchProcessSetBean.FieldInfos>("fieldsList")
        val mProcessList =
            bundle.getParcelableArrayList<DispatchCustomProcessBean>("processList")
        getData(mFieldsList, mProcessList)
    }

    private fun getData(
        mFieldsList: java.util.ArrayList<DispatchProcessSetBean.FieldInfos>?,
        mProcessList: java.util.ArrayList<DispatchCustomProcessBean>?
    ) {
        val retrofit = RetrofitManager.getRetrofit().create(DispatchApiService::class.java)
        // The request runs on the io scheduler and the result is observed on the main thread, so
        // the view lookups and listener setup in the callback run on the UI thread.
        retrofit.getPreviewImageData2()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ baseResult ->
                if (baseResult.errorCode == 0) {
                    // The buttons are looked up here because the page listener and click handlers
                    // below capture them.
                    val btnUp: TextView = findViewById(R.id.btn_up)
                    val btnNext: TextView = findViewById(R.id.btn_next)
                    val dataList: MutableList<DispatchProcessPreviewBean> =
                        java.util.ArrayList<DispatchProcessPreviewBean>()
                    val result = baseResult.results
                    // If the process list is null or empty, not even the completion page is added
                    // and the banner gets an empty list.
                    if (!mProcessList.isNullOrEmpty()) {
                        for (item in mProcessList) {
                            // Each step page is a separate copy of the same server record, with
                            // its type set to that step's stepId. The non-null assertion means
                            // results must be present when errorCode is 0.
                            val bean = setItemData(result!!, item.stepId)
                            // Every field whose isSelect is 0 blanks its matching text on this
                            // page: ids 1–4 and 6–9 each map to one property, and any other id
                            // changes nothing. For example, fieldId 2 with isSelect 0 blanks
                            // mobile on every page.
                            if (!mFieldsList.isNullOrEmpty()) {
                                for (fields in mFieldsList) {
                                    if (fields.isSelect == 0) {
                                        if (fields.fieldId == 1) {
                                            bean.customer = ""
                                        }
                                        if (fields.fieldId == 2) {
                                            bean.mobile = ""
                                        }
                                        if (fields.fieldId == 3) {
                                            bean.departure = ""
                                        }
                                        if (fields.fieldId == 4) {
                                            bean.passStr = ""
                                        }
                                        if (fields.fieldId == 6) {
                                            bean.appointmentTime = ""
                                        }
                                        if (fields.fieldId == 7) {
                                            bean.finishTime = ""
                                        }
                                        if (fields.fieldId == 8) {
                                            bean.shipment = ""
                                        }
                                        if (fields.fieldId == 9) {
                                            bean.shipmentUnitAndNum = ""
                                        }
                                    }
                                }
                            }
                            dataList.add(bean)
                        }
                        //完成预览
                        val bean = setItemData(result!!, 5)
                        // Applies the same masking as the step pages, so the completion page hides
                        // the same fields.
                        if (!mFieldsList.isNullOrEmpty()) {
                            for (fields in mFieldsList) {
                                if (fields.isSelect == 0) {
                                    if (fields.fieldId == 1) {
                                        bean.customer = ""
                                    }
                                    if (fields.fieldId == 2) {
                                        bean.mobile = ""
                                    }
                                    if (fields.fieldId == 3) {
                                        bean.departure = ""
                                    }
                                    if (fields.fieldId == 4) {
                                        bean.passStr = ""
                                    }
                                    if (fields.fieldId == 6) {
                                        bean.appointmentTime = ""
                                    }
                                    if (fields.fieldId == 7) {
                                        bean.finishTime = ""
                                    }
                                    if (fields.fieldId == 8) {
                                        bean.shipment = ""
                                    }
                                    if (fields.fieldId == 9) {
                                        bean.shipmentUnitAndNum = ""
                                    }
                                }
                            }
                        }
                        // The completion page is always added last. With 3 process items the
                        // banner has 4 pages, at indices 0 to 3.
                        dataList.add(bean)
                    }
                    val mBanner = findViewById<Banner<DispatchProcessPreviewBean, DispatchProcessPreviewAdapter>>(R.id.banner)
                    val mIndicator: DrawableIndicator = findViewById(R.id.indicator)
                    val mAdapter = DispatchProcessPreviewAdapter(dataList, mContext)
                    // Ties the banner to this fragment's lifecycle.
                    mBanner.addBannerLifecycleObserver(this)
                    mBanner.setAdapter(mAdapter)
                    //小圆点
                    mBanner.setIndicator(mIndicator, false)
                        .setIndicatorNormalWidth(DpUtil.dp2px(6))
                        .setIndicatorSelectedWidth(DpUtil.dp2px(13))
                        .setIndicatorSpace(DpUtil.dp2px(26))
                    //设置初始生效位置
                    mBanner.setStartPosition(0)
                    mBanner.addOnPageChangeListener(object : OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        // Position 0 is checked first, so with a single page it hides up and shows
                        // next. With 4 pages, position 3 shows only up, and positions 1 and 2 show
                        // both buttons.
                        override fun onPageSelected(position: Int) {
                            mCurrentPos = position
                            when (position) {
                                0 -> {
                                    btnUp.visibility = View.GONE
                                    btnNext.visibility = View.VISIBLE
                                }
                                dataList.size - 1 -> {
                                    btnUp.visibility = View.VISIBLE
                                    btnNext.visibility = View.GONE
                                }
                                else -> {
                                    btnUp.visibility = View.VISIBLE
                                    btnNext.visibility = View.VISIBLE
                                }

                            }
                        }

                        override fun onPageScrollStateChanged(state: Int) {}
                    })
                    // The adapter calls onDismissClick through this listener to close the dialog.
                    mAdapter.setOnActionListener(this)
                    // The buttons do not check bounds. They stay within 0 to size-1 only because
                    // onPageSelected hides up on the first page and next on the last.
                    btnUp.setOnClickListener {
                        mCurrentPos--
                        mBanner.setCurrentItem(mCurrentPos)
                    }
                    btnNext.setOnClickListener {
                        mCurrentPos++
                        mBanner.setCurrentItem(mCurrentPos)
                    }
                } else {
                    // Server error: errorStr is shown in a toast and no pages are built.
                    ToastUtil.showText(mContext, baseResult.errorStr, 2)
                }
            }, { throwable ->
                ToastUtil.showText(mContext, throwable.message, 2)
            })
    }

    /**
     * 设置页面要展示的数据
     */
    private fun setItemData(
        result: DispatchProcessPreviewBean,
        step: Int
    ): DispatchProcessPreviewBean {
        // Copies each display field into a new bean, so blanking one page's fields leaves result
        // and the other pages unchanged. destination, vehicleMode, carNum, orderNum, remark,
        // useCarNum and orderQuantity are copied but never blanked by getData.
        val bean = DispatchProcessPreviewBean()
        bean.customer = result.customer
        bean.mobile = result.mobile
        bean.shipment = result.shipment
        bean.departure = result.departure
        bean.passStr = result.passStr
        bean.destination = result.destination
        bean.appointmentTime = result.appointmentTime
        bean.finishTime = result.finishTime
        bean.shipmentUnitAndNum = result.shipmentUnitAndNum
        bean.vehicleMode = result.vehicleMode
        bean.carNum = result.carNum
        bean.orderNum = result.orderNum
        bean.remark = result.remark
        bean.useCarNum = result.useCarNum
        bean.orderQuantity = result.orderQuantity
        // type carries the step id, or 5 for the completion page, and sets which step this page
        // shows.
        bean.type = step
        return bean
    }

    /**
     * Callback from DispatchProcessPreviewAdapter, used to close the dialog.
     */
    override fun onDismissClick() {
        dismiss()
    }

    override fun canCancel(): Boolean {
        return true
    }

}

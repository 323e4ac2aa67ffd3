/*
 * Shows one dispatch order in detail. It reads an integer "id" from the launching intent, asks
 * DispatchVm for the order and its per-vehicle entries, and fills the layout from two LiveData
 * observers set up in initData. The order observer shows or hides each labelled row depending on
 * whether its field has a value, and turns departure and destination coordinates into place text
 * through asynchronous reverse geocoding. The route list and the vehicle list each have their own
 * adapter, and a tap on an entry's document button opens the transport document screen. mAdapter
 * is created in initView, so initClick only works after initView has run; otherwise the lateinit
 * access throws.
 */
package com.dorrora.scene.ui.activity.dispatch

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.dispatch.DispatchDetailRouteListAdapter
import com.dorrora.scene.adapter.dispatch.DispatchDriverDetailListAdapter
import com.dorrora.scene.databinding.ActivityDispatchDriverDetailBinding
import com.dorrora.scene.model.DispatchDriverDetailBean
import com.dorrora.scene.vm.DispatchVm
import com.baidu.mapapi.model.LatLng

class DispatchDriverDetailActivity : BaseActivity<DispatchVm, ActivityDispatchDriverDetailBinding>() {

    /**
     * Backs the vehicle list. Its data list is replaced as a whole by the driver detail observer,
     * and click handling reads entries from it by position.
     */
    private lateinit var mAdapter: DispatchDriverDetailListAdapter
    /**
     * Holds the order's passList, the stops shown between departure and destination.
     */
    private lateinit var mRouteAdapter:DispatchDetailRouteListAdapter

    override fun initView() {
        setTitle(getString(R.string.details))
        mAdapter = DispatchDriverDetailListAdapter()
        // getIntExtra returns 0 when the extra is absent, so the !! only catches a null intent; a
        // missing id still sends requests for order 0.
        val orderId = intent?.getIntExtra("id", 0)!!
        // The same id fills both leading arguments. Results are not returned here; they arrive
        // through the LiveData observed in initData.
        vm.dispatchOrderDetail(orderId, orderId,false)
        vm.subDispatchOrderGrabOrderDetail(orderId,false)
        mRouteAdapter = DispatchDetailRouteListAdapter()
        v.rvRoute.layoutManager = LinearLayoutManager(this)
        v.rvRoute.adapter = mRouteAdapter
        v.rvCars.layoutManager = LinearLayoutManager(this)
        v.rvCars.adapter = mAdapter
    }

    override fun initClick() {
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val take = mAdapter.data[position]
            when (view.id) {
                R.id.btn_img -> {//运输单证
                    val intent = Intent()
                    // The target activity is named by a string, so the compiler does not check
                    // that it exists. The id is sent as a String, together with canEdit set to
                    // false.
                    intent.setClassName(this, "brameTra.fix.ui.activity.dispatch.TransportDocumentActivity")
                    intent.putExtra("id", take.id.toString())
                    intent.putExtra("canEdit", false)
                    startActivity(intent)
                }
            }
        }
    }

    override fun initData() {
        // A non-zero errorCode skips the whole update, leaving the rows as they were, with no
        // message shown.
        vm.mDispatchOrderDetailData.observe(this) {
            if (it.errorCode == 0) {
                // This inner it shadows the response, so only extraInfo is in scope inside the
                // block.
                it.extraInfo?.let {
                    v.tvGoodsNameTitle.text = StringUtil.contact(it.fieldName, ":")
                }
                it.results?.let { orderBean ->
                    if (!orderBean.customerName.isNullOrEmpty()) {
                        v.llCustom.visibility = View.VISIBLE
                        v.tvCustom.text = orderBean.customerName
                    } else {
                        v.llCustom.visibility = View.GONE
                    }
                    if (!orderBean.customerMobile.isNullOrEmpty()) {
                        v.llMobile.visibility = View.VISIBLE
                        v.tvMobile.text = orderBean.customerMobile
                    } else {
                        v.llMobile.visibility = View.GONE
                    }
                    if (orderBean.departure != null) {
                        // Coordinates are used only when both lat and lng are non-zero. For
                        // example, lat 31.2 with lng 0.0 falls through to the address text, or
                        // hides the row if there is no address.
                        if (orderBean.departure?.lat != 0.0 && orderBean.departure?.lng != 0.0) {
                            v.llStartLocation.visibility = View.VISIBLE
                            // The row becomes visible at once, but tvStartPlace keeps its earlier
                            // text until the geocode callback arrives.
                            val gpsDeP = Utils.gpsConverter(
                                LatLng(
                                    orderBean.departure?.lat!!,
                                    orderBean.departure?.lng!!
                                )
                            )
                            BaiduGeoCode.reverseGeoCode(gpsDeP, object : OnPubCallBack {
                                override fun onSuccess(msg: String, obj: Any) {
                                    v.tvStartPlace.text = obj.toString()
                                }

                                // Errors are ignored, so a failed lookup leaves the start place
                                // text unchanged while its row stays visible.
                                override fun onError(status: Int, msg: String) {
                                }
                            })
                        } else {
                            if (!orderBean.departure?.address.isNullOrEmpty()) {
                                v.llStartLocation.visibility = View.VISIBLE
                                v.tvStartPlace.text = orderBean.departure?.address
                            } else {
                                v.llStartLocation.visibility = View.GONE
                            }
                        }
                    } else {
                        v.llStartLocation.visibility = View.GONE
                    }
                    // Replaces the route list on every emission, including with whatever passList
                    // holds, null included.
                    mRouteAdapter.setNewInstance(orderBean.passList)
                    if (orderBean.destination != null) {
                        // Follows the same rule as the departure: both coordinates must be
                        // non-zero, otherwise the address is used, otherwise the row is hidden.
                        if (orderBean.destination?.lat != 0.0 && orderBean.destination?.lng != 0.0) {
                            v.llEndPlace.visibility = View.VISIBLE
                            val gpsDeP = Utils.gpsConverter(
                                LatLng(
                                    orderBean.destination?.lat!!,
                                    orderBean.destination?.lng!!
                                )
                            )
                            BaiduGeoCode.reverseGeoCode(gpsDeP, object : OnPubCallBack {
                                override fun onSuccess(msg: String, obj: Any) {
                                    v.tvEndPlace.text = obj.toString()
                                }

                                // As with the departure, a failed lookup leaves tvEndPlace
                                // unchanged.
                                override fun onError(status: Int, msg: String) {
                                }
                            })
                        } else {
                            if (!orderBean.destination?.address.isNullOrEmpty()) {
                                v.llEndPlace.visibility = View.VISIBLE
                                v.tvEndPlace.text = orderBean.destination?.address
                            } else {
                                v.llEndPlace.visibility = View.GONE
                            }
                        }
                    } else {
                        v.llEndPlace.visibility = View.GONE
                    }
                    // Each time and goods field below follows one rule: the row is hidden when the
                    // value is null or empty, and shown with the value otherwise.
                    if (!orderBean.createTime.isNullOrEmpty()) {
                        v.llOrderTime.visibility = View.VISIBLE
                        v.tvOrderTime.text = orderBean.createTime
                    } else {
                        v.llOrderTime.visibility = View.GONE
                    }
                    if (!orderBean.appointmentTime.isNullOrEmpty()) {
                        v.llStartTime.visibility = View.VISIBLE
                        v.tvStartTime.text = orderBean.appointmentTime
                    } else {
                        v.llStartTime.visibility = View.GONE
                    }
                    if (!orderBean.orderTime.isNullOrEmpty()) {
                        v.llLeftTime.visibility = View.VISIBLE
                        v.tvTaskTime.text = orderBean.orderTime
                    } else {
                        v.llLeftTime.visibility = View.GONE
                    }
                    if (!orderBean.finishTime.isNullOrEmpty()) {
                        v.llEndTime.visibility = View.VISIBLE
                        v.tvEndTime.text = orderBean.finishTime
                    } else {
                        v.llEndTime.visibility = View.GONE
                    }
                    if (!orderBean.completeTime.isNullOrEmpty()) {
                        v.llFinishTime.visibility = View.VISIBLE
                        v.tvFinishTime.text = orderBean.completeTime
                    } else {
                        v.llFinishTime.visibility = View.GONE
                    }
                    if (!orderBean.shipment.isNullOrEmpty()) {
                        v.llGoodsName.visibility = View.VISIBLE
                        v.tvGoodsName.text = orderBean.shipment
                    } else {
                        v.llGoodsName.visibility = View.GONE
                    }
                    if (!orderBean.unitAndNumStr.isNullOrEmpty()){
                        v.llWeight.visibility = View.VISIBLE
                        v.tvWeight.text = orderBean.unitAndNumStr
                    }else{
                        v.llWeight.visibility = View.GONE
                    }
                    // Each count goes through toString and is combined with the localized vehicle
                    // unit by StringUtil.contact, the same helper used for the goods name title.
                    v.tvOutCar.text = StringUtil.contact(orderBean.orderQuantity.toString(),getString(R.string.vehicle))
                    v.tvTransportCar.text = StringUtil.contact(orderBean.useCarNum.toString(),getString(R.string.vehicle))
                    v.tvEmptyNum.text = StringUtil.contact(orderBean.emptyNum.toString(),getString(R.string.vehicle))
                    // The cancel reason and remark rows are never hidden. A null value simply
                    // clears the text.
                    v.tvReason.text = orderBean.cancelReason
                    v.tvRemark.text = orderBean.remark
                }
            }
        }

        // Feeds the vehicle list whose entries the document button opens.
        vm.mDispatchDriverDetailData.observe(this) {
            if (it.errorCode == 0) {
                // Null or empty results skip the update, so a list shown earlier stays on screen.
                if (!it.results.isNullOrEmpty()) {
                    // The cast assumes results is a MutableList of DispatchDriverDetailBean; any
                    // other list type throws here.
                    mAdapter.setNewInstance(it.results as MutableList<DispatchDriverDetailBean>)
                }
            }
        }
    }
}

/*
 * Shows the detail of one dispatch order. It reads an int "id" from the host activity's intent,
 * asks DispatchVm to load that order, and fills the layout each time the view model's
 * mDispatchOrderDetailData emits a response with errorCode 0. Each optional text field follows one
 * pattern: its row is shown with the value when non-empty and hidden otherwise. Departure and
 * destination are shown as a place name from a reverse geocode when they have coordinates, or from
 * the stored address otherwise. The intermediate stops go to a RecyclerView adapter.
 */
package com.dorrora.scene.ui.fragment.dispatch

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.dispatch.DispatchDetailRouteListAdapter
import com.dorrora.scene.databinding.FragmentDispatchOrderDetailBinding
import com.dorrora.scene.vm.DispatchVm
import com.baidu.mapapi.model.LatLng

class DispatchOrderDetailFragment : BaseFragment<DispatchVm, FragmentDispatchOrderDetailBinding>() {

    /**
     * Being lateinit, this must be assigned in initView before the observer delivers data, because
     * the observer calls setNewInstance on it and Kotlin throws if it is read unassigned.
     */
    private lateinit var mAdapter:DispatchDetailRouteListAdapter

    override fun initView() {
        mAdapter = DispatchDetailRouteListAdapter()
        v.rvRoute.layoutManager = LinearLayoutManager(requireContext())
        v.rvRoute.adapter = mAdapter
    }

    override fun lazyLoadData() {}

    override fun initData() {
        // getIntExtra gives 0 when the extra is missing; the whole expression is null only when
        // the fragment has no activity.
        val id = activity?.intent?.getIntExtra("id",0)
        vm.dispatchOrderDetail(id!!,false)
        // The observer runs on every emission, so each successful response rewrites all rows. A
        // response with a non-zero errorCode leaves the screen as it was.
        vm.mDispatchOrderDetailData.observe(this){ response ->
            if (response.errorCode == 0){
                response.extraInfo?.let {
                    // The goods title label comes from the response's extraInfo field name joined
                    // with ":" through StringUtil.contact, not from a fixed string.
                    v.tvGoodsNameTitle.text = StringUtil.contact(it.fieldName,":")
                }
                response.results?.let {
                    if (!it.customerName.isNullOrEmpty()){
                        v.llCustom.visibility = View.VISIBLE
                        v.tvCustom.text = it.customerName
                    }else{
                        v.llCustom.visibility = View.GONE
                    }
                    if (!it.customerMobile.isNullOrEmpty()){
                        v.llMobile.visibility = View.VISIBLE
                        v.tvMobile.text = it.customerMobile
                    }else{
                        v.llMobile.visibility = View.GONE
                    }
                    // Known coordinates are reverse geocoded; otherwise the stored address is shown
                    if (it.departure != null){
                        // Both coordinates must be non-zero to use geocoding. For example, lat
                        // 31.2 with lng 0.0 skips it and falls back to the address, or hides the
                        // row if there is no address.
                        if (it.departure.lat != 0.0 && it.departure.lng != 0.0){
                            v.llStartPlace.visibility = View.VISIBLE
                            val objDeparture = LatLng(it.departure.lat,it.departure.lng)
                            // The raw latitude and longitude are passed through Utils.gpsConverter
                            // before the reverse geocode, so the lookup works on the converted
                            // point.
                            val convertLatLng = Utils.gpsConverter(objDeparture)
                            BaiduGeoCode.reverseGeoCode(convertLatLng, object : OnPubCallBack{
                                override
                                fun onSuccess(success: String, data: Any) {
                                    // This text arrives asynchronously, after the row was already
                                    // made visible. If onError is called instead, the row stays
                                    // visible and no place text is set here.
                                    v.tvStartPlace.text = data.toString()
                                }

                                override fun onError(status: Int, message: String) {

                                }

                            })
                        }else if (!it.departure.address.isNullOrEmpty()){
                            v.llStartPlace.visibility = View.VISIBLE
                            v.tvStartPlace.text = it.departure.address
                        }else{
                            v.llStartPlace.visibility = View.GONE
                        }
                    }else{
                        v.llStartPlace.visibility = View.GONE
                    }
                    // Replaces the adapter's items with this order's passList, the stops listed
                    // between departure and destination.
                    mAdapter.setNewInstance(it.passList)
                    if (it.destination != null){
                        // Same rule as the departure: non-zero coordinates are geocoded, otherwise
                        // the address is used, and the row is hidden when neither is present.
                        if (it.destination.lat != 0.0 && it.destination.lng != 0.0){
                            v.llEndPlace.visibility = View.VISIBLE
                            val objDestination = LatLng(it.destination.lat,it.destination.lng)
                            val convertLatLngDestination = Utils.gpsConverter(objDestination)
                            BaiduGeoCode.reverseGeoCode(convertLatLngDestination, object : OnPubCallBack{
                                override fun onSuccess(success: String, data: Any) {
                                    v.tvEndPlace.text = data.toString()
                                }
                                override fun onError(status: Int, message: String) {

                                }
                            })
                        }else if (!it.destination.address.isNullOrEmpty()){
                            v.llEndPlace.visibility = View.VISIBLE
                            v.tvEndPlace.text = it.destination.address
                        }else{
                            v.llEndPlace.visibility = View.GONE
                        }
                    }else{
                        v.llEndPlace.visibility = View.GONE
                    }
                    // The three time rows (appointment, finish, complete) are shown or hidden one
                    // by one, so any mix of them can appear.
                    if (!it.appointmentTime.isNullOrEmpty()){
                        v.llStartTime.visibility = View.VISIBLE
                        v.tvStartTime.text = it.appointmentTime
                    }else{
                        v.llStartTime.visibility = View.GONE
                    }
                    if (!it.finishTime.isNullOrEmpty()){
                        v.llEndTime.visibility = View.VISIBLE
                        v.tvEndTime.text = it.finishTime
                    }else{
                        v.llEndTime.visibility = View.GONE
                    }
                    if (!it.completeTime.isNullOrEmpty()){
                        v.llFinishTime.visibility = View.VISIBLE
                        v.tvFinishTime.text = it.completeTime
                    }else{
                        v.llFinishTime.visibility = View.GONE
                    }
                    if (!it.shipment.isNullOrEmpty()){
                        v.llGoodsName.visibility = View.VISIBLE
                        v.tvGoodsName.text = it.shipment
                    }else{
                        v.llGoodsName.visibility = View.GONE
                    }
                    if (!it.unitAndNumStr.isNullOrEmpty()){
                        v.llWeight.visibility = View.VISIBLE
                        v.tvWeight.text = it.unitAndNumStr
                    }else{
                        v.llWeight.visibility = View.GONE
                    }
                    // Each count is turned to text and joined with the vehicle unit string. A
                    // count of 3 becomes "3" joined with R.string.vehicle through
                    // StringUtil.contact.
                    v.tvOutCar.text = StringUtil.contact(it.orderQuantity.toString(),getString(R.string.vehicle))
                    v.tvTransportCar.text = StringUtil.contact(it.useCarNum.toString(),getString(R.string.vehicle))
                    v.tvEmptyNum.text = StringUtil.contact(it.emptyNum.toString(),getString(R.string.vehicle))
                    // Unlike the rows above, the cancel reason and remark are set without any
                    // visibility check, so their rows stay in whatever state the layout defines.
                    v.tvReason.text = it.cancelReason
                    v.tvRemark.text = it.remark
                }
            }
        }
    }

    override fun initClick() {

    }

}

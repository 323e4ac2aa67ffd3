/*
 * Retrofit suspend endpoints for GPS devices and paid value-added items: device listing, update
 * and detail, placing an order, order history and purchasable items. The order call returns
 * PayPlatformParameter for the payment step. The other calls return device or item data, or
 * ApiEmptyResponse, with errors read from the envelope. Null query and field arguments are left
 * out of the request, so optional filters and update fields go out only when set.
 */
package quasara.data.api

import quasara.app.Master
import quasara.data.model.ApiEmptyResponse
import quasara.data.model.ApiResponse
import quasara.data.model.GpsDeviceModel
import quasara.data.model.Paging
import quasara.data.model.PayPlatformParameter
import quasara.data.model.VasOrder
import quasara.data.model.VasPayItem
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * gpsList defaults onlyMain to Master.DEFAULT, which is 0 (NO), and sends its deviceId argument
 * under the name keyword. historyNotices sends type as payItemId, and payVasItems sends orderType
 * 2 unless another value is given.
 */
interface DeviceService {

    /**
     * GPS设备列表
     */
    @GET("Device/gpsList")
    suspend fun gpsList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("onlyMain") onlyMain: Int = Master.DEFAULT,
        @Query("mobile") mobile: String?,
        @Query("carNum") carNum: String?,
        @Query("keyword") deviceId: String?,
        @Query("productId") productId: String?,
        @Query("searchCompanyKey") searchCompanyKey: String?
    ): ApiResponse<Paging, List<GpsDeviceModel.Item>>



    /**
     * 更新或者添加GPS设备
     */
    @FormUrlEncoded
    @PUT("Device/gpsUpdate")
    suspend fun gpsUpdate(
        @Field("id") id: Int?,
        @Field("productId") productId: Int?,
        @Field("supplierId") supplierId: Int?,
        @Field("deviceId") deviceId: String?,
        @Field("status") status: Int?,
        @Field("userBind") userBind: Int?
    ): ApiEmptyResponse


    /**
     * GPS设备详情
     */
    @GET("Device/gpsDetail")
    suspend fun gpsDetail(
        @Query("deviceId") deviceId: String?,
    ): ApiResponse<Any, GpsDeviceModel.Item>



    /**
     * 购买GPS设备 全部
     */
    @FormUrlEncoded
    @POST("Device/accretionServicesOrder")
    suspend fun payVasItems(
        @Field("payType") payType: Int,
        @Field("payItemId") payItemId: Int,
        @Field("payInfoItemId") payInfoItemId: Int,
        @Field("orderType") orderType: Int = 2
    ): ApiResponse<Any, PayPlatformParameter>


    /**
     * GPS设备/TBOX购买历史记录
     * payTypItemId: 1-GPS设备申请 2-GPS服务扩容设备 3-GPS服务扩容时长 4-Tbox设备申请 5-Tbox设备扩容 6-Tbox扩容时长
     * GPS
     */
    @GET("Device/recordsHistoryOrder")
    suspend fun historyNotices(
        @Query("payItemId") type: Int,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiResponse<Any, List<VasOrder>>


    /**
     * 购买项列表
     * payItemId: 1-GPS设备申请 2-GPS服务扩容设备 3-GPS服务扩容时长 4-Tbox设备申请 5-Tbox设备扩容 6-Tbox扩容时长
     * 不传为全部
     */
    @GET("Device/payItemSelectList")
    suspend fun payItems(
        @Query("payItemId") payItemId: Int? = null
    ): ApiResponse<Any, List<VasPayItem>>


}

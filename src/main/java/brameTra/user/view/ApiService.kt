/*
 * Declares the Retrofit HTTP endpoints for order history, renewal orders, order details,
 * order-center tabs, company billing headers, batch invoicing, devices by order number and the
 * trial version list. Each call returns a BaseResult<Any, T> wrapper, and many declare the payload
 * T as nullable. Methods marked suspend return that wrapper directly to a coroutine caller, while
 * the others return an RxJava Observable that the caller must subscribe to before any request is
 * sent. SelectVersionVm shows how the interface is used: it gets an implementation through
 * RetrofitManager.getRetrofit().create(ApiService::class.java) and then calls one method.
 */
package brameTra.user.view

import quasara.data.model.CompanyHeaderDetailBean
import quasara.data.model.CompanyHeaderListBean
import quasara.data.model.PayItem
import quasara.data.model.PayOrderCenterLabel
import quasara.data.model.PayOrderDetailBean
import quasara.data.model.RenewalHistoryOrder
import quasara.data.model.RenewalIdsByOrderNumBean

import com.dorrora.common.net.response.BaseResult

import io.reactivex.Observable

import brameTra.fix.model.PayOrderCarBean
import brameTra.user.model.SelectVersionBean

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ApiService {
    /**
     * page, size and payItemId are always sent. Retrofit leaves payStatus, dateFrom or dateTo out
     * of the query string when that argument is null, so a null value means the server never
     * receives that parameter.
     */
    @GET("Device/recordsHistoryOrder")
    suspend fun recordsHistoryOrder(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("payItemId") payItemId: Int,
        @Query("payStatus") payStatus: Int?,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?
    ): BaseResult<Any, List<PayItem>?>

    /**
     * 续费列表
     */
    @GET("Device/renewalHistoryOrder")
    suspend fun renewOrderList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("vkey") vkey: String?,
        @Query("payStatus") payStatus: Int?
    ): BaseResult<Any, List<RenewalHistoryOrder>?>

    /**
     * 用户订单详情
     */
    @GET("Device/userOrderDetail")
    suspend fun userOrderDetail(@Query("orderNum") orderNum: String?): BaseResult<Any,PayOrderDetailBean?>

    /**
     * 订单中心顶部Tab名
     */
    @GET("Device/payOrderCenterList")
    suspend fun getLabels():BaseResult<Any,List<PayOrderCenterLabel>?>

    /**
     * 公司抬头-列表 非分页
     */
    @GET("Expend/billHeaderList")
    fun billHeaderSelectList(): Observable<BaseResult<Any, List<CompanyHeaderListBean>>>

    /**
     * 公司抬头-删除
     */
    @DELETE("Expend/billHeaderDelete")
    fun billHeaderDelete(@Query("id") id: Int): Observable<BaseResult<Any, Any>>

    /**
     * 公司抬头-添加
     */
    @FormUrlEncoded
    @POST("Expend/billHeaderAdd")
    suspend fun billHeaderAdd(
        @Field("customerName") customerName: String?,
        @Field("taxNumber") taxNumber: String?,
        @Field("tel") tel: String?,
        @Field("bank") bank: String?,
        @Field("accountNumber") accountNumber: String?,
    ): BaseResult<Any, Any>

    /**
     * 公司抬头-编辑
     */
    @FormUrlEncoded
    @PUT("Expend/billHeaderUpdate")
    suspend fun billHeaderUpdate(
        @Field("id") id: Int,
        @Field("customerName") customerName: String?,
        @Field("taxNumber") taxNumber: String?,
        @Field("tel") tel: String?,
        @Field("bank") bank: String?,
        @Field("accountNumber") accountNumber: String?,
    ): BaseResult<Any, Any>

    /**
     * 公司抬头-详情
     */
    @GET("Expend/billHeaderDetail")
    suspend fun billHeaderDetail(@Query("id") id: Int): BaseResult<Any, CompanyHeaderDetailBean?>

    /**
     * 公司抬头-列表 分页
     */
    @GET("Expend/billHeaderList")
    suspend fun billHeaderList(
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): BaseResult<Any, List<CompanyHeaderListBean>?>

    /**
     * 开票申请（批量）
     */
    @FormUrlEncoded
    @POST("Report/batchAddBill")
    fun batchAddBill(
        @Field("billContentType") billContentType: Int?,
        @Field("orderDetailIds") orderDetailIds: String?,
        @Field("orderNums") orderNums: String?,
        @Field("customerName") customerName: String?,
        @Field("taxNumber") taxNumber: String?,
        @Field("billAmountYuan") billAmountYuan: Double?,
        @Field("accountNumber") accountNumber: String?,
        @Field("bank") bank: String?,
        @Field("address") address: String?,
        @Field("tel") tel: String?,
        @Field("email") email: String?,
        @Field("remark") remark: String?,
    ): Observable<BaseResult<Any, Any>>

    /**
     * 根据多个订单号获取订单下的设备
     */
    @GET("Report/getCarInfoListByOrderNum")
    suspend fun getCarInfoListByOrderNum(
        @Query("orderNums") orderNums: String?,
    ): BaseResult<Any, List<PayOrderCarBean>?>

    /**
     * 根据订单号获取续费订单ID
     */
    @GET("Report/getRenewalIdsByOrderNum")
    fun getRenewalIdsByOrderNum(@Query("orderNums") orderNums: String?): Observable<BaseResult<Any, RenewalIdsByOrderNumBean>>

    /**
     * Takes no parameters, and unlike most list calls here it declares its List payload as
     * non-null; SelectVersionVm is the caller of this method in this code.
     */
    @GET("System/selectTheTrialVersionList")
    suspend fun  getVersionList() : BaseResult<Any, List<SelectVersionBean>>
}

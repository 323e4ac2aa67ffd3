/*
 * Declares the suspend HTTP endpoints that Retrofit turns into network calls for customers and
 * their addresses, dispatch and sub-dispatch orders, to-do matters, fund approvals, car approvals
 * and user or message-type pickers. Each call builds its request from the annotated parameters and
 * decodes the reply into ApiResponse (an extra block plus a data payload), ApiEmptyResponse when
 * only the outcome matters, or BaseResult for the "2" variants. Read endpoints send gpsType with a
 * default of 0, while customer and order writes send paramGpsType with a default of 1. The calls
 * keep no state between them and need no fixed order.
 */
package quasara.data.api

import quasara.data.model.ApiEmptyResponse
import quasara.data.model.ApiResponse
import quasara.data.model.DispatchManageHeadModel
import quasara.data.model.DispatchManageModel
import quasara.data.model.ExtraInfoModel
import quasara.data.model.FundApprovalTypeModel
import quasara.data.model.MyFundApprovalModel
import quasara.data.model.Paging
import quasara.data.model.TodoModel
import quasara.view.live.fundApproval.FundApprovalViewModel
import quasara.view.live.message.BSMessageListTopModel
import com.dorrora.common.net.response.BaseResult
import brameTra.carApproval.model.ApprovalDetailModel
import brameTra.user.model.SelectUserKt
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * 客户、路线并入接口。
 */
interface AssistantService {

    //<editor-fold defaultstate="collapsed" desc="客户">
    /**
     * 客户列表
     */
    @GET("Assistant/customerListToApp")
    suspend fun dispatchCustomers(
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Query("gpsType") gpsType: Int = 0
    ): ApiResponse<Any, List<DispatchManageModel.Customer>>

    @FormUrlEncoded
    @PUT("Assistant/customerUpdate")
    suspend fun customerUpdate(
        @Field("id") id: Int,
        @Field("name") name: String,
        @Field("mobile") mobile: String,
        @Field("addressJson") addressJson: String,
        @Field("paramGpsType") gpsType: Int = 1
    ): ApiEmptyResponse

    /**
     * addressJson is nullable here, unlike in customerUpdate; when it is null, Retrofit leaves
     * that form entry out and does not send an empty value.
     */
    @FormUrlEncoded
    @POST("Assistant/customerAdd")
    suspend fun customerAdd(
        @Field("name") name: String,
        @Field("mobile") mobile: String,
        @Field("addressJson") addressJson: String?,
        @Field("paramGpsType") gpsType: Int = 1
    ): ApiEmptyResponse
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="客户地址">
    @DELETE("Assistant/customerAddressDelete")
    suspend fun customerAddressDelete(@Query("id") id: Int): ApiEmptyResponse

    /**
     * Sends only the address id and its new status as form fields, so an address's status can
     * change without sending the full customer record through customerUpdate.
     */
    @FormUrlEncoded
    @PUT("Assistant/customerAddressUpdate")
    suspend fun customerAddressUpdate(
        @Field("id") id: Int,
        @Field("status") status: Int
    ): ApiEmptyResponse
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="运输线路">
    /**
     * @param type 订单状态：0-等待接单，1-订单执行中，2-全部
     */
    @GET("Assistant/dispatchOrderListToApp")
    suspend fun dispatchOrderListToApp(
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Query("type") type: Int,
        @Query("gpsType") gpsType: Int = 0
    ): ApiResponse<ExtraInfoModel.DispatchList, List<DispatchManageModel.Item>>

    /**
     * 构建可抢订单列表
     */
    @GET("Assistant/dispatchOrderGrabOrderList")
    suspend fun dispatchOrderGrabOrderList(
            @Query("gpsType") gpsType: Int = 0
    ): ApiResponse<Any, List<DispatchManageModel.Item>>

    /**
     * 查询订单详细
     */
    @GET("Assistant/dispatchOrderDetail")
    suspend fun dispatchOrderDetail(
            @Query("id") id: String,
            @Query("gpsType") gpsType: Int = 0
    ): ApiResponse<Any, DispatchManageModel.Item>

    /**
     * 操作日志
     */
    @GET("Assistant/dispatchOrderLogList")
    suspend fun dispatchOrderLogList(@Query("orderId") id: String): ApiResponse<Any, List<DispatchManageModel.Log>>

    /**
     * 阅读顺序列表
     */
    @GET("Assistant/dispatchOrderReceiveList")
    suspend fun dispatchOrderReceiveList(@Query("id") id: String): ApiResponse<DispatchManageHeadModel, List<DispatchManageModel.Receive>>

    /**
     * 订单修改
     */
    @FormUrlEncoded
    @PUT("Assistant/dispatchOrderUpdate")
    suspend fun dispatchOrderUpdate(
            @Field("id") id: String,
            @Field("finishTime") finishTime: String,
            @Field("driverAndVKey") driverAndVKey: String,
            @Field("orderQuantity") orderQuantity: String,
            @Field("useCarNum") useCarNum: String,
    ): ApiEmptyResponse

    /**
     * 完成运输
     */
    @PUT("Assistant/dispatchOrderComplete")
    suspend fun dispatchOrderComplete(@Query("id") orderId: String): ApiEmptyResponse

    /**
     * 取消运输
     */
    @PUT("Assistant/dispatchOrderCancel")
    suspend fun dispatchOrderCancel(@Query("id") orderId: String,
                            @Query("cancelReason") cancelReason: String,
    ): ApiEmptyResponse

    /**
     * 抢单
     */
    @FormUrlEncoded
    @PUT("Assistant/dispatchOrderGrabOrder")
    suspend fun dispatchOrderGrabOrder(@Field("orderId") orderId : String): ApiEmptyResponse
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="订单">
    /** 录入车辆 */
    @GET("Assistant/selectDispatchOrderCarList")
    suspend fun selectDispatchOrderCarList(
            @Query("orderId") orderId: String? = null,
            @Query("type") type: Int? = null
    ): ApiResponse<Any, List<DispatchManageModel.CarGroup>>

    /** 录入司机 */
    @GET("User/selectDispatchOrderUserList")
    suspend fun selectDispatchOrderUserList(
            @Query("orderId") orderId: String? = null,
            @Query("type") type: Int? = null
    ): ApiResponse<Any, List<DispatchManageModel.DriverGroup>>

    /**
     * A null keyword drops the query parameter from the URL. The result uses the same Customer
     * model as dispatchCustomers, but it carries no page or size, so it is returned as one unpaged
     * list.
     */
    @GET("Assistant/selectCustomerList")
    suspend fun dispatchSearchCustomer(
        @Query("keyword") keyword: String? = null,
        @Query("gpsType") gpsType: Int = 0,
    ): ApiResponse<Any, List<DispatchManageModel.Customer>>

    /**
     * Every field except the defaulted paramGpsType must be given and cannot be null, so each key
     * is always present in the form body, even when its value is an empty string. customerJson and
     * driverAndVKey are pre-serialised strings built by the caller; driverAndVKey uses the same
     * key that dispatchOrderUpdate sends.
     */
    @FormUrlEncoded
    @POST("Assistant/dispatchOrderAdd")
    suspend fun dispatchOrderAdd(
        @Field("customerJson") customerJson: String,
        @Field("departureStr") departureStr: String,
        @Field("passStr") passStr: String,
        @Field("destinationStr") destinationStr: String,
        @Field("appointmentTime") appointmentTime: String,
        @Field("finishTime") finishTime: String,
        @Field("shipment") shipment: String,
        @Field("shipmentUnitAndNum") shipmentUnitAndNum: String,
        @Field("vehicleMode") vehicleMode: Int,
        @Field("orderQuantity") orderQuantity: String,
        @Field("useCarNum") useCarNum: String,
        @Field("driverAndVKey") driverAndVKey: String,
        @Field("remark") remark: String,
        @Field("paramGpsType") gpsType: Int = 1
    ): ApiEmptyResponse
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="待办">
    /**
     * 未完成事项消息提醒
     *
     * @param remindMethod 0-站内，1-短信，2-站内+短信
     */
    @PUT("Assistant/unFinishMatterRemind")
    suspend fun unFinishMatterRemind(
        @Query("matterId") matterId: String,
        @Query("userKeys") userKeys: String,
        @Query("remindMethod") remindMethod: String
    ): ApiEmptyResponse

    @GET("Assistant/myToDoMatterList")
    suspend fun myToDoMatterList(
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Query("status") status: Int
    ): ApiResponse<TodoModel.Extra, List<TodoModel.Item>>

    /**
     * Has the same parameters and response types as myToDoMatterList and differs only in its path,
     * so both can feed the same list and adapter code.
     */
    @GET("Assistant/myCreateToDoMatterList")
    suspend fun myCreateToDoMatterList(
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Query("status") status: Int
    ): ApiResponse<TodoModel.Extra, List<TodoModel.Item>>

    /**
     * The id is a String here, as in the other to-do calls, while the fund and car approval calls
     * take Int ids.
     */
    @GET("Assistant/toDoMatterDetail")
    suspend fun toDoMatterDetail(@Query("id") id: String): ApiResponse<Any, TodoModel.Detail>

    @GET("Assistant/toDoMatterParticipantList")
    suspend fun toDoMatterParticipantList(
        @Query("id") id: String,
        @Query("status") status: Int
    ): ApiResponse<TodoModel.Extra, List<TodoModel.DetailParticipant>>

    /** 创建待办 */
    @FormUrlEncoded
    @POST("Assistant/myToDoMatterAdd")
    suspend fun myToDoMatterAdd(@FieldMap fields: Map<String, String>): ApiEmptyResponse

    /**
     * keyword cannot be null, so it is always sent, even as an empty string.
     */
    @GET("User/selectToDoMatterParticipantUserList")
    suspend fun selectToDoMatterParticipantUserList(@Query("keyword") keyword: String)
            : ApiResponse<Any, List<TodoModel.ParticipantGroup>>

    /** 编辑待办 */
    @FormUrlEncoded
    @PUT("Assistant/myToDoMatterUpdate")
    suspend fun myToDoMatterUpdate(
        @Field("matterId") id: String,
        @Field("status") status: Int,
    ): ApiEmptyResponse

    @PUT("Assistant/finishToDoMatter")
    suspend fun finishToDoMatter(@Query("id") id: String): ApiEmptyResponse

    /**
     * Same request shape as finishToDoMatter; only the path differs.
     */
    @PUT("Assistant/endToDoMatter")
    suspend fun endToDoMatter(@Query("id") id: String): ApiEmptyResponse

    /**
     * Each map entry becomes one form field, so the caller decides which keys are sent. Retrofit
     * throws if a key or value is null at runtime, and the Map<String, String> type rules that out
     * for Kotlin callers.
     */
    @FormUrlEncoded
    @PUT("Assistant/toDoMatterUpdate")
    suspend fun toDoMatterUpdate(@FieldMap fields: Map<String, String>): ApiEmptyResponse
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="资金申请">
    @GET("Assistant/fundApprovalTypeList")
    suspend fun fundApprovalTypeList(): ApiResponse<Any, List<FundApprovalTypeModel>>

    /**
     * Has the same return type as fundApprovalTypeList but its own path.
     */
    @GET("Assistant/fundApprovalTypeSelectList")
    suspend fun fundApprovalTypeSelectList(): ApiResponse<Any, List<FundApprovalTypeModel>>

    /**
     * A POST with no body: the type name travels in the query string.
     */
    @POST("Assistant/fundApprovalTypeAdd")
    suspend fun fundApprovalTypeAdd(@Query("name") name: String): ApiEmptyResponse

    /**
     * Name, status and id all travel as query parameters on this bodiless PUT.
     */
    @PUT("Assistant/fundApprovalTypeUpdate")
    suspend fun fundApprovalTypeUpdate(
        @Query("name") name: String,
        @Query("status") status: Int,
        @Query("id") id: Int
    ): ApiEmptyResponse

    /**
     * Deletes one approval type by its Int id, which is passed in the query string.
     */
    @DELETE("Assistant/fundApprovalTypeDelete")
    suspend fun fundApprovalTypeDelete(@Query("id") id: Int): ApiEmptyResponse

    /**
     * Sends every value, including the fundJson string, as a URL query parameter, so Retrofit
     * percent-encodes it into the URL. fundApprovalAdd2 sends the same keys in a form body
     * instead.
     */
    @POST("Assistant/fundApprovalAdd")
    suspend fun fundApprovalAdd(
        @Query("userKey") userKey: String,
        @Query("fundJson") fundJson: String,
        @Query("fundDate") fundDate: String,
        @Query("remark") remark: String
    ): ApiEmptyResponse

    /**
     * Has the same parameter list as fundApprovalUpdate and differs only in its path. All eight
     * values are required, so the caller must supply rejectReason and receiveType even when they
     * do not apply.
     */
    @PUT("Assistant/fundApprovalExamine")
    suspend fun fundApprovalExamine(
        @Query("id") id: Int,
        @Query("userKey") userKey: String,
        @Query("status") status: Int,
        @Query("fundJson") fundJson: String,
        @Query("fundDate") fundDate: String,
        @Query("remark") remark: String,
        @Query("rejectReason") rejectReason: String,
        @Query("receiveType") receiveType: Int
    ): ApiEmptyResponse

    /**
     * Query-string version of the update. fundApprovalUpdate2 sends the same keys as form fields
     * and decodes the reply into BaseResult.
     */
    @PUT("Assistant/fundApprovalUpdate")
    suspend fun fundApprovalUpdate(
        @Query("id") id: Int,
        @Query("userKey") userKey: String,
        @Query("status") status: Int,
        @Query("fundJson") fundJson: String,
        @Query("fundDate") fundDate: String,
        @Query("remark") remark: String,
        @Query("rejectReason") rejectReason: String,
        @Query("receiveType") receiveType: Int
    ): ApiEmptyResponse

    /**
     * Unlike the dispatch and to-do lists, size has no default, so every caller chooses the page
     * size. The Paging extra comes back beside the list.
     */
    @GET("Assistant/myFundApprovalList")
    suspend fun myFundApprovalList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("status") status: Int
    ): ApiResponse<Paging, List<MyFundApprovalModel>>

    /**
     * Same parameters and types as myFundApprovalList, under a different path.
     */
    @GET("Assistant/fundApprovalList")
    suspend fun fundApprovalList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("status") status: Int
    ): ApiResponse<Paging, List<MyFundApprovalModel>>

    /**
     * The null filters are left out of the URL. Because the defaulted status comes before page and
     * size, a Kotlin caller who wants the default 3 must pass page and size by name, for example
     * fundApprovalReportList(null, null, null, page = 1, size = 20).
     */
    @GET("Assistant/fundApprovalReportList")
    suspend fun fundApprovalReportList(
        @Query("requestUserKey") requestUserKey: String?,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("status") status: Int = 3,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiResponse<Paging, List<MyFundApprovalModel>>

    /**
     * fundApprovalDetail2 calls this same path but decodes the reply into BaseResult instead of
     * ApiResponse.
     */
    @GET("Assistant/fundApprovalDetail")
    suspend fun fundApprovalDetail(
        @Query("id") id: Int,
        @Query("gpsType") gpsType: Int = 0
    ): ApiResponse<Any, MyFundApprovalModel>

    /**
     * 自动录入司机-车辆号
     */
    @GET("User/selectDriverListV2")
    suspend fun selectDriverListV2(
        @Query("companyKey") companyKey: String,
        @Query("keyword") keyword: String
    ): ApiResponse<Any, List<SelectUserKt>>
    //</editor-fold>

    @GET("Assistant/fundApprovalDetail")
    suspend fun fundApprovalDetail2(
        @Query("id") id: Int,
        @Query("gpsType") gpsType: Int = 0
    ): BaseResult<Any, MyFundApprovalModel>

    /**
     * Form-body counterpart of fundApprovalAdd with the same keys. The reply is decoded into
     * BaseResult<Any, Any>, so the payload is not given a type.
     */
    @FormUrlEncoded
    @POST("Assistant/fundApprovalAdd")
    suspend fun fundApprovalAdd2(
        @Field("userKey") userKey: String,
        @Field("fundJson") fundJson: String,
        @Field("fundDate") fundDate: String,
        @Field("remark") remark: String
    ): BaseResult<Any, Any>

    /**
     * Form-body counterpart of fundApprovalUpdate with the same eight keys. Like fundApprovalAdd2,
     * it returns BaseResult.
     */
    @FormUrlEncoded
    @PUT("Assistant/fundApprovalUpdate")
    suspend fun fundApprovalUpdate2(
        @Field("id") id: Int,
        @Field("userKey") userKey: String,
        @Field("status") status: Int,
        @Field("fundJson") fundJson: String,
        @Field("fundDate") fundDate: String,
        @Field("remark") remark: String,
        @Field("rejectReason") rejectReason: String,
        @Field("receiveType") receiveType: Int
    ): BaseResult<Any, Any>

    // brameTra

    /**
     * 运输线路-抢单
     */
    @GET("Assistant/subDispatchOrderGrabOrderListToApp")
    suspend fun subDispatchOrderGrabOrderListToApp(
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Query("type") type: Int,
        @Query("status") status: Int,
        @Query("gpsType") gpsType: Int = 0
    ): ApiResponse<Paging, List<DispatchManageModel.Item>>

    /**
     * 运输线路-接受运输任务
     */
    @FormUrlEncoded
    @PUT("Assistant/subDispatchOrderReceive")
    suspend fun subDispatchOrderReceive(
        @Field("orderId") orderId: String
    ): ApiEmptyResponse

    /**
     * 运输线路-开始运输
     */
    @FormUrlEncoded
    @PUT("Assistant/subDispatchOrderStart")
    suspend fun subDispatchOrderStart(
        @Field("subOrderId") subOrderId: String
    ): ApiEmptyResponse

    /**
     * 运输线路-完成运输
     */
    @FormUrlEncoded
    @PUT("Assistant/subDispatchOrderComplete")
    suspend fun subDispatchOrderComplete(
        @Field("subOrderId") subOrderId: String
    ): ApiEmptyResponse

    /**
     * 运输线路-远途运输完成确认
     */
    @FormUrlEncoded
    @PUT("Assistant/subDispatchOrderManualComplete")
    suspend fun subDispatchOrderManualComplete(
        @Field("subOrderId") subOrderId: String
    ): ApiEmptyResponse

    /**
     * 运输线路-异常订单取消运营
     */
    @FormUrlEncoded
    @PUT("Assistant/subDispatchOrderCancel")
    suspend fun subDispatchOrderCancel(
        @Field("orderId") orderId: String,
        @Field("subOrderId") subOrderId: String,
        @Field("type") type: Int,
        @Field("cancelReason") cancelReason: String
    ): ApiEmptyResponse

    /**
     * 运输线路-单未完成运输任务
     */
    @FormUrlEncoded
    @PUT("Assistant/subDispatchOrderEmpty")
    suspend fun subDispatchOrderEmpty(
        @Field("subOrderId") subOrderId: String
    ): ApiEmptyResponse

    /**
     * 运输线路-签收/签名
     */
    @FormUrlEncoded
    @PUT("Assistant/subDispatchOrderSignature")
    suspend fun subDispatchOrderSignature(
        @Field("subOrderId") subOrderId: String,
        @Field("transportDocument") transportDocument: String,
        @Field("signatureUrl") signatureUrl: String,
    ): ApiEmptyResponse

    /**
     * Takes no parameters and calls User/selectHandlerListV2. It returns the same SelectUserKt
     * element type as selectDriverListV2 and selectCarApprovalDriverList, so one picker can show
     * any of these lists.
     */
    @GET("User/selectHandlerListV2")
    suspend fun selectAllUserListV3(): ApiResponse<Any, List<SelectUserKt>>

    /**
     * The only call here under the Report/ path. It returns the BSMessageListTopModel list, which
     * is not paged.
     */
    @GET("Report/getMsgTypeList")
    suspend fun getMsgTypeList(): ApiResponse<Any, List<BSMessageListTopModel>>

    /**
     * 车辆审批
     */

    @GET("User/selectCarApprovalDriverList")
    suspend fun selectCarApprovalDriverList(
        @Query("keyword") keyword: String
    ): ApiResponse<Any, List<SelectUserKt>>

    /**
     * Loads one car approval by its Int id into ApprovalDetailModel, with gpsType 0 unless the
     * caller passes another value.
     */
    @GET("Assistant/carApprovalDetail")
    suspend fun carApprovalDetail(
        @Query("id") id: Int,
        @Query("gpsType") gpsType: Int = 0
    ): ApiResponse<Any, ApprovalDetailModel>

    /**
     * Every value, including the four Double coordinates, is sent in the query string; Retrofit
     * turns each one into text. Because the defaulted gpsType sits before estimateMil, a caller
     * who keeps the default must pass the parameters after it by name.
     */
    @PUT("Assistant/carApprovalUpdate")
    suspend fun carApprovalUpdate(
        @Query("id") id: Int,
        @Query("status") status: Int,
        @Query("departTime") departTime: String,
        @Query("expectTime") expectTime: String,
        @Query("destination") destination: String,
        @Query("departure") departure: String,
        @Query("depLat") depLat: Double,
        @Query("depLng") depLng: Double,
        @Query("desLat") desLat: Double,
        @Query("desLng") desLng: Double,
        @Query("gpsType") gpsType: Int = 0,
        @Query("estimateMil") estimateMil: Int,
        @Query("userKey") userKey: String,
        @Query("driverName") driverName: String,
        @Query("vkey") vkey: String
    ): ApiEmptyResponse

    /**
     * Calls the same carApprovalUpdate path as the method above. It sends id and status along with
     * the delay fields in place of the route, driver and coordinate fields. delayReson is sent
     * under that exact key.
     */
    @PUT("Assistant/carApprovalUpdate")
    suspend fun carApprovalDelay(
        @Query("id") id: Int,
        @Query("status") status: Int,
        @Query("delayReson") delayReson: String,
        @Query("delayTime") delayTime: String,
        @Query("extensionIsMandaSub") extensionIsMandaSub: Int
    ): ApiEmptyResponse

    /**
     * The Kotlin parameter id is sent under the key applicantId. The log entries are decoded into
     * FundApprovalViewModel.ExamineLog, the type nested in the fund-approval view model.
     */
    @GET("Assistant/carApprovalLogList")
    suspend fun carApprovalLogList(
        @Query("applicantId") id: Int,
        @Query("gpsType") gpsType: Int = 0
    ): ApiResponse<Any, List<FundApprovalViewModel.ExamineLog>>
}

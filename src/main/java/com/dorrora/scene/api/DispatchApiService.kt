package com.dorrora.scene.api

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.DispatchCustomerBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.scene.model.DispatchAddressBean
import com.dorrora.scene.model.DispatchDriverDetailBean
import com.dorrora.scene.model.DispatchDriverOrderBean
import com.dorrora.scene.model.DispatchDriverOrderHeadBean
import com.dorrora.scene.model.DispatchHomeBean
import com.dorrora.scene.model.DispatchOrderBean
import com.dorrora.scene.model.DispatchOrderHead2Bean
import com.dorrora.scene.model.DispatchOrderHeadBean
import com.dorrora.scene.model.DispatchOrderLogBean
import com.dorrora.scene.model.DispatchOrderOperaBean
import com.dorrora.scene.model.DispatchOrderReceiveBean
import com.dorrora.scene.model.DispatchProcessPreviewBean
import com.dorrora.scene.model.DispatchProcessSelectBean
import com.dorrora.scene.model.DispatchProcessSetBean
import com.dorrora.scene.model.DispatchStatisticsBean
import com.dorrora.scene.model.TransportDocumentHeadBean
import com.dorrora.scene.model.TransportDocumentLogBean
import io.reactivex.Observable
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface DispatchApiService {


    /**
     * TODO 客户列表
     * @param page 当前页
     * @param size 每页条数, 默认20
     * @param gpsType 车类型, 默认0
     */
    @GET("Assistant/customerListToApp")
    fun dispatchCustomers(
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Query("gpsType") gpsType: Int = 0
    ): Observable<BaseResult<Any, List<DispatchCustomerBean>>>


    /**
     * TODO 线路删除接口
     * @param id 线路ID
     */
    @DELETE("Assistant/dispatchProcessDelete")
    suspend fun dispatchProcessDelete(
        @Query("id") id: String//线路ID
    ): BaseResult<Any, Any>


    /**
     * TODO 调度单删除接口
     * @param id 调度单id
     */
    @DELETE("Assistant/dispatchOrderDelete")
    suspend fun dispatchOrderDelete(
        @Query("id") id: Int?
    ): BaseResult<Any, Any>


    /**
     * TODO 灵活调车取消接口
     * @param orderId 调度单id
     * @param cancelReason 取消原因
     */
    @FormUrlEncoded
    @PUT("Assistant/dispatchOrderCancel")
    suspend fun dispatchOrderCancel(
        @Field("id") orderId: String,//调度单id
        @Field("cancelReason") cancelReason: String//取消原因
    ): BaseResult<Any, Any>

    /**
     * TODO 灵活调车接口
     * @param processId   线路ID
     * @param customerJson   客户信息json字符串
    {
    "assignName": "流程名称",
    "customerId": "客户id",
    "customerName": "客户名称",
    "customerAddress": "客户地址",
    "longitude": "经度",
    "latitude": "纬度",
    "customerPhone": "客户电话",
    "linker": "联系人"
    }
     * @param "departureStr   xx省xx市",
     * @param "passStr   经过的地方米",
     * @param "destinationStr   xx省xx市",
     * @param "appointmentTime   约车时间",
     * @param "finishTime   必达时间",
     * @param "shipment   货物名称",
     * @param "shipmentUnitAndNum   单位及数量",
     * @param "vehicleMode(车辆类型)  0整车1零担",
     * @param "orderQuantity   下单数量",
     * @param "useCarNum   用车数量",
     * @param "driverAndVKey   司机手机号和车牌json",
     * @param "remark   备注信息",
     * @param "paramGpsType(orderType)  0平台车 1我的车",
     */
    @POST("Assistant/dispatchOrderAdd")
    @FormUrlEncoded
    suspend fun dispatchOrderAdd(
        @Field("processId") processId: String?,                                            //   线路ID
        @Field("customerJson") customerJson: String?, //   客户信息json字符串
        @Field("departureStr") departureStr: String?, //  xx省xx市",
        @Field("passStr") passStr: String?, //   经过的地方米",
        @Field("destinationStr") destinationStr: String?, //   xx省xx市",
        @Field("appointmentTime") appointmentTime: String?, //   约车时间",
        @Field("finishTime") finishTime: String?,       // =   必达时间",
        @Field("shipment") shipment: String?, //   货物名称",
        @Field("shipmentUnitAndNum") shipmentUnitAndNum: String?, //   单位及数量",
        @Field("vehicleMode") vehicleMode: Int, //   车辆类型,
        @Field("orderQuantity") orderQuantity: String?,//   下单数量",
        @Field("useCarNum") useCarNum: String, //   用车数量",
        @Field("driverAndVKey") driverAndVKey: String, //   司机手机号和车牌json",
        @Field("remark") remark: String?, //   备注信息",
        @Field("paramGpsType") gpsType: Int = 1 //   gpsType 0平台车 1我的车",
    ): BaseResult<Any, Any>


    /**
     * TODO 抢单接口
     * @param orderId 调度单id
     */
    @FormUrlEncoded
    @PUT("Assistant/dispatchOrderGrabOrder")
    suspend fun dispatchOrderGrabOrder(
        @Field("orderId") orderId: String, //   调度单id",
    ): BaseResult<Any, Any>

    /**
     * TODO 抢单列表
     * @param page 当前页
     * @param size 每页条数
     * @param gpsType 车类型
     */
    @GET("Assistant/dispatchOrderGrabOrderList")
    suspend fun dispatchOrderGrabOrderList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("gpsType") gpsType: Int
    ): BaseResult<CommonExtraInfoBean, MutableList<DispatchOrderBean>>

    /**
     * TODO 灵活调车完成
     * @param orderId 调度单id
     */
    @FormUrlEncoded
    @PUT("Assistant/dispatchOrderComplete")
    suspend fun dispatchOrderComplete(
        @Field("id") orderId: String//调度单id
    ): BaseResult<Any, Any>

    /**
     * TODO 线路新增
     */
    @POST("Assistant/dispatchProcessAdd")
    @FormUrlEncoded
    suspend fun dispatchProcessAdd(
        @Field("processName") processName: String,      //  processName
        @Field("isDefault") isDefault: Int,             //  isDefault 0 or 1
        @Field("processContent") processContent: String,//  processContent
        @Field("fieldIds") fieldIds: String,            //  fieldIds
        @Field("fieldName") fieldName: String,          //  fieldName
        @Field("isOnlyOnSite") isOnlyOnSite: Int,       //  isOnlyOnSite
        @Field("apply") apply: Int,                     //  apply
        @Field("status") status: Int,                    //  status
        @Field("isMatchPosition") isMatchPosition: Int,  //  isMatchPosition

        @Field("startRange") startRange: Double?,       //  startRange
        @Field("reciveRange") reciveRange: Double?,     //  reciveRange
        @Field("endRange") endRange: Double?            //  endRange
    ): BaseResult<Any, Any>


    /**
     * TODO 线路修改接口
     */
    @PUT("Assistant/dispatchProcessUpdate")
    @FormUrlEncoded
    suspend fun dispatchProcessUpdate(
        @Field("id") id: String,

        @Field("processName") processName: String,      //  processName
        @Field("isDefault") isDefault: Int,             //  isDefault 0 or 1
        @Field("processContent") processContent: String,//  processContent
        @Field("fieldIds") fieldIds: String,            //  fieldIds
        @Field("fieldName") fieldName: String,          //  fieldName
        @Field("isOnlyOnSite") isOnlyOnSite: Int,       //  isOnlyOnSite
        @Field("apply") apply: Int,                     //  apply
        @Field("status") status: Int,                    //  status
        @Field("isMatchPosition") isMatchPosition: Int,  //  isMatchPosition

        @Field("startRange") startRange: Double?,       //  startRange
        @Field("reciveRange") reciveRange: Double?,     //  reciveRange
        @Field("endRange") endRange: Double?            //  endRange
    ): BaseResult<Any, Any>

    /**
     * TODO 获取客户
     * @param  keyword  搜索关键字
     * @param  gpsType  车类型（0:注册车辆 1:锁车车辆）
     */
    @GET("Assistant/selectCustomerList")
    suspend fun selectCustomerList(
        @Query("keyword") keyword: String? = null,
        @Query("gpsType") gpsType: Int = 0 //车类型（0:注册车辆 1:锁车车辆）
    ): BaseResult<Any, List<DispatchCustomerBean>>

    /**
     * TODO 收发货地列表
     * @param  type       类型（1发货 2收货）
     * @param  customerId 客户id
     * @param  keyword    关键字
     * @param  gpsType    车类型（0:注册车辆 1:锁车车辆）
     */
    @GET("Assistant/selectCustomerAddressList")
    suspend fun selectCustomerAddressList(
        @Query("type") type: Int,                   //类型（1发货 2收货）
        @Query("customerId") customerId: Int? = null,        //客户id
        @Query("keyword") keyword: String? = null,      //关键字
        @Query("gpsType") gpsType: Int = 0,         //车类型（0:注册车辆 1:锁车车辆）
    ): BaseResult<Any, List<DispatchAddressBean>>

    /**
     * TODO 货物列表
     * @param  keyword    关键字
     */
    @GET("Assistant/selectDispatchOrderGoodsList")
    suspend fun selectDispatchOrderGoodsList(
        @Query("keyword") keyword: String? = null,      //关键字
    ): BaseResult<Any, List<String>>


    /**
     * TODO 获取线路详情
     */
    @GET("Assistant/dispatchProcessDetail")
    suspend fun dispatchProcessDetail(
        @Query("id") id: String           //线路ID
    ): BaseResult<Any, DispatchProcessSetBean>

    /**
     * TODO 获取线路列表（API）
     * 配置列表
     * @param page 当前页,  默认1
     * @param size 每页条数, 默认20
     */
    @GET("Assistant/dispatchProcessSelectList")
    fun dispatchProcessList2(
        @Query("page") page: Int,               //分页所在页数,默认为1
        @Query("size") size: Int,               //分页每页数据数，默认20
        @Query("status") status: Int?,
    ): Observable<BaseResult<Any, List<DispatchProcessSelectBean>>>

    /**
     * TODO 获取线路列表（API）
     * 车派单选择线路
     * @param page 当前页,  默认1
     * @param size 每页条数, 默认20
     * @param apply 1列车线路、2零担线路、3灵活调车
     * @param status 1启用 2禁用
     */
    @GET("Assistant/dispatchProcessSelectList")
    suspend fun dispatchProcessSelectList(
        @Query("page") page: Int,               //分页所在页数,默认为1
        @Query("size") size: Int,               //分页每页数据数，默认20
        @Query("apply") apply: Int,
        @Query("status") status: Int? ,
    ): BaseResult<Any, List<DispatchProcessSelectBean>>

    /**
     * TODO 获取线路列表（API）
     * 配置列表
     * @param page 当前页,  默认1
     * @param size 每页条数, 默认20
     */
    @GET("Assistant/dispatchProcessList")
    suspend fun dispatchProcessList(
        @Query("page") page: Int,               //分页所在页数,默认为1
        @Query("size") size: Int                //分页每页数据数，默认20
    ): BaseResult<Any, List<DispatchProcessSetBean>>


    /**
     * TODO 车主工作台（API）
     */
    @GET("Assistant/dispatchOfSummaryToDriver")
    suspend fun dispatchOfSummaryToDrive(): BaseResult<Any, DispatchHomeBean>

    /**
     * TODO 调度员工作台
     */
    @GET("Assistant/dispatchOfSummaryToAdmin")
    suspend fun dispatchOfSummaryToAdmin(): BaseResult<Any, DispatchHomeBean>

    /**
     * TODO 列车统计（调度员）（API）
     * @param dateFrom 开始时间
     * @param dateTo 结束时间
     * @param customerId 客户id
     * @param processId 线路id
     * @param status 状态 1待抢单2待调度3运输中4已完成
     * @param vehicleMode 车辆类型（0列车1零担）
     */
    @GET("Assistant/dispatchStatistics")
    suspend fun dispatchStatistics(
        @Query("page") page: Int,               //分页所在页数,默认为1
        @Query("size") size: Int,               //分页每页数据数，默认20
        @Query("customerId") customerId: Int?,             //客户ID
        @Query("dateFrom") dateFrom: String?,            //开始日期
        @Query("dateTo") dateTo: String?,                //结束日期
        @Query("processId") processId: Int?,                        //线路ID,传空精确搜索
        @Query("status") status: Int?,
        @Query("vehicleMode") vehicleMode: Int?,
    ): BaseResult<Any, MutableList<DispatchStatisticsBean>>

    /**
     * TODO 列车详情（流水单列表）（API）
     */
    @GET("Assistant/dispatchOrderLogList")
    suspend fun dispatchOrderLogList(
        @Query("page") page: Int,               //分页所在页数,默认为1
        @Query("size") size: Int,               //分页每页数据数，默认20
        @Query("orderId") id: Int                  //订单ID
    ): BaseResult<Any, List<DispatchOrderLogBean>>


    /**
     * TODO与接收地点列表（接单司机列表）（API）
     * @param id 订单ID[long]
     */
    @GET("Assistant/dispatchOrderReceiveList")
    suspend fun dispatchOrderReceiveList(
        @Query("page") page: Int,               //分页所在页数,默认为1
        @Query("size") size: Int,               //分页每页数据数，默认20
        @Query("id") id: Int                  //订单ID
    ): BaseResult<Any, List<DispatchOrderReceiveBean>>

    /**
     * TODO 列车调车车主工作台
     * @param type 0:全部、1:待接单、2:待调度、3:运输中、4:已完成 (切换日期切换tab重置)
     */
    @GET("Assistant/dispatchOrderListToApp")
    suspend fun dispatchOrderListToApp(
        @Query("page") page: Int,               //分页所在页数,默认为1
        @Query("size") size: Int,               //分页每页数据数，默认20
        @Query("type") type: Int                //orderType l零担平台车、l零担我的车、整批平台车、整批我的车 0:全部(切换日期切换tab重置) 1:待接单 2:待调度 3:运输中 4:已完成
    ): BaseResult<DispatchDriverOrderHeadBean, List<DispatchOrderBean>>

    /**
     * TODO 列车调车调度员
     * @param type 0:全部、1:待接单、2:待调度、3:运输中、4:已完成 (切换日期切换tab重置)
     * @param vehicleMode 用车类型（0整车 1零担）
     * @param customerId 客户ID,传空ID搜索
     * @param status 状态（0全部，1待接单2待调度3待接单4已完成5驳回）,切换到零担:status传0
     * @param orderDate 调度单下单时间
     * @param finishDate 调度单完成时间
     */
    @GET("Assistant/dispatchOrderListToApp")
    suspend fun dispatchOrderListTo2App(
        @Query("page") page: Int,               //分页所在页数,默认为1
        @Query("size") size: Int,               //分页每页数据数，默认20
        @Query("type") type: Int,               //orderType l零担平台车、l零担我的车、整批平台车、整批我的车 0:全部(切换日期切换tab重置) 1:待接单 2:待调度 3:运输中 4:已完成
        @Query("vehicleMode") vehicleMode: Int,     //用车类型（0整车 1零担）
        @Query("orderDate") orderDate: String?,          //调度单下单时间
        @Query("finishDate") finishDate: String?,            //调度单完成时间
        @Query("customerId") customerId: Int?,          //客户ID,传空ID搜索
        @Query("orderStatus") status: Int?,                 //状态（0全部，1待接单2待调度3待接单4已完成5驳回）,切换到零担:status传0
        @Query("processId") processId: Int?//线路id
    ): BaseResult<DispatchOrderHead2Bean, List<DispatchOrderBean>>


    /**
     * TODO 列车调车查看列表(API)
     * @param page 分页所在页数, 默认为1
     * @param size 分页每页数据数, 默认20
     * @param type 订单类型(0全部 1待接单 2待调度 3运输中 4已完成)
     * @param customerId 用车客户id
     * @param status 状态（0全部，1待接单2待调度3待接单4已完成5驳回）,切换到零担:status传0
     * @param gpsType 订单类型0普通车派单 1锁车派单
     * @param processId 列车调车线路ID
     */
    @GET("Assistant/driverOrderInquiryList")
    suspend fun driverOrderInquiryList(
        @Query("page") page: Int,               //分页所在页数,默认为1
        @Query("size") size: Int,               //分页每页数据数，默认20
        @Query("orderDate") orderDate: String?,          //   下单日期
        @Query("type") type: Int,                       //   订单类型(0全部 1待接单 2待调度 3运输中 4 已完成 9历史)
        @Query("customerId") customerId: Int?,          //   用车客户id
        @Query("orderStatus") orderStatus: Int?,        //   状态（0全部，1待接单2待调度3待接单4已完成5驳回）,切换到零担:status传0
        @Query("gpsType") gpsType: Int,               //   订单类型0普通车派单 1锁车派单
        @Query("processId") processId: Int?               //   车派单线路ID
    ): BaseResult<CommonExtraInfoBean, List<DispatchOrderBean>>


    /**
     * TODO 审核列表(API)
     * @param type 类型（1-线路设置，2-车辆，3-司机）
     * @param gpsType 租赁方式（0平台车1租赁车）
     * @param isDelay 是否统计延期 (0不统计 1统计)
     * @param status 运输单状态（""全部、1待装货2待卸货5已完成10待审核状态9延时11已驳回)
     */
    @GET("Assistant/subDispatchOrderGrabOrderListToApp")
    suspend fun subDispatchOrderGrabOrderListToApp(
        @Query("page") page: Int,               //分页所在页数,默认为1
        @Query("size") size: Int,               //分页每页数据数，默认20
        @Query("gpsType") gpsType: Int,
        @Query("isDelay") isDelay: Int,
        @Query("status") status: Int = 1,
        @Query("type") type: Int = 0,
        @Query("orderDate") orderDate: String?, // 申请时间（yyyy-MM-dd）
        @Query("customerId") customerId: Int?,//客户id
        @Query("queryStatus") queryStatus: Int? //0不筛选  1待装货 2待卸货 5已完成  9延时  10待审核
    ): BaseResult<CommonExtraInfoBean, List<DispatchDriverOrderBean>>

    /**
     * TODO 抢单列表 (用车申请-待抢单)(API)
     */
    @GET("Assistant/subDispatchOrderGrabOrderListToApp")
    suspend fun subDispatchOrderGrabOrderListToApp(
        @Query("page") page: Int,               //分页所在页数,默认为1
        @Query("size") size: Int,               //分页每页数据数，默认20
        @Query("gpsType") gpsType: Int = 0,
        @Query("orderDate") orderDate: String, // 申请时间（yyyy-MM-dd）
        @Query("customerId") customerId: Int?,//客户id
        @Query("queryStatus") queryStatus: Int?, //0不筛选  1待装货 2待卸货 5已完成  9延时  10待审核
        @Query("type") type: Int = 1,
    ): BaseResult<CommonExtraInfoBean, List<DispatchOrderBean>>

    /**
     * TODO 用车申请补录运输单(API)
     * @param id 运输单ID
     */
    @GET("Assistant/subDispatchOrderGrabOrderDetail")
    suspend fun subDispatchOrderGrabOrderDetail(
        @Query("id") id: Int
    ): BaseResult<Any, MutableList<DispatchDriverDetailBean>>

    /**
     * TODO 获取调度单详情 (用车申请的调度单详情)(API)
     * @param id 调度单id
     * @param subOrderId 运输单id
     */
    @GET("Assistant/dispatchOrderDetail")
    suspend fun dispatchOrderDetail(
        @Query("id") id: Int,
        @Query("subOrderId") subOrderId: Int,
        @Query("gpsType") gpsType: Int = 0,
    ): BaseResult<DispatchOrderHeadBean, DispatchOrderBean>


    /**
     * TODO 获取调度单详情(API)
     * @param id 调度单id
     */
    @GET("Assistant/dispatchOrderDetail")
    suspend fun dispatchOrderDetail(
        @Query("id") id: Int,
        @Query("gpsType") gpsType: Int = 0,
    ): BaseResult<DispatchOrderHeadBean, DispatchOrderBean>

    /**
     * TODO 运输单回执详情
     * @param subOrderId 子订单ID[long]
     */
    @GET("Assistant/transportDocumentDetail")
    suspend fun transportDocumentDetail(
        @Query("subOrderId") subOrderId: String
    ): BaseResult<TransportDocumentHeadBean, MutableList<TransportDocumentLogBean>>

    /**
     * TODO 转空
     * @param subOrderId 子订单ID[long]
     */
    @PUT("Assistant/subDispatchOrderEmpty")
    @FormUrlEncoded
    suspend fun subDispatchOrderEmpty(
        @Field("subOrderId") subOrderId: String, // 订单ID
    ): BaseResult<Any, Any>

    /**
     * TODO 装货开始接口
     * @param subOrderId 运输单ID[long]
     * @param imageUrl   图片url
     */
    @PUT("Assistant/subDispatchOrderReceiveStart")
    @FormUrlEncoded
    suspend fun subDispatchOrderReceiveStart(
        @Field("subOrderId") subOrderId: String,        // 运输单ID
        @Field("imageUrl") imageUrl: String?,            // 图片url
    ): BaseResult<Any, DispatchOrderOperaBean>

    /**
     * TODO 卸货开始接口
     * @param subOrderId 运输单ID[long]
     * @param imageUrl   图片url
     */
    @PUT("Assistant/subDispatchOrderStart")
    @FormUrlEncoded
    suspend fun subDispatchOrderStart(
        @Field("subOrderId") subOrderId: String, // 运输单ID
        @Field("imageUrl") imageUrl: String?,            // 图片url
    ): BaseResult<Any, DispatchOrderOperaBean>

    /**
     * TODO 接单接口
     * @param orderId 调度单ID
     */
    @PUT("Assistant/subDispatchOrderReceive")
    @FormUrlEncoded
    suspend fun subDispatchOrderReceive(
        @Field("orderId") orderId: String,              //   orderId
    ): BaseResult<Any, Any>

    /**
     * TODO 运输单取消
     * @param orderId 调度单ID
     * @param subOrderId 运输单ID
     * @param type 类型
     * @param cancelReason 取消原因
     */
    @PUT("Assistant/subDispatchOrderCancel")
    @FormUrlEncoded
    suspend fun subDispatchOrderCancel(
        @Field("orderId") orderId: String?, // 调度单ID
        @Field("subOrderId") subOrderId: String?, // 运输单ID
        @Field("type") type: Int,               // 类型
        @Field("cancelReason") cancelReason: String
    ): BaseResult<Any, Any>


    /**
     * TODO 卸货完成接口（确认卸货）
     * @param subOrderId 运输单ID[long]
     * @param transportDocument 运输单回执
     * @param signatureUrl 司机签字图片地址
     */
    @PUT("Assistant/subDispatchOrderComplete")
    @FormUrlEncoded
    suspend fun subDispatchOrderComplete(
        @Field("subOrderId") subOrderId: String,        //                 运输单ID
        @Field("transportDocument") transportDocument: String?,          //  运输单回执
        @Field("signatureUrl") signatureUrl: String?                     //  司机签字图片地址
    ): BaseResult<Any, DispatchOrderOperaBean>

    /**
     * TODO 运输单延期签收接口
     * @param subOrderId 运输单ID[long]
     * @param transportDocument 运输单回执
     * @param signatureUrl 司机签字图片地址
     */
    @PUT("Assistant/subDispatchOrderSignature")
    @FormUrlEncoded
    suspend fun subDispatchOrderSignature(
        @Field("subOrderId") subOrderId: String,        //                 运输单ID
        @Field("transportDocument") transportDocument: String,          //  运输单回执
        @Field("signatureUrl") signatureUrl: String                     //  司机签字图片地址
    ): BaseResult<Any, Any>


    /**
     * TODO 获取预览图片数据
     */
    @GET("Assistant/getPreviewImageData")
    fun getPreviewImageData2(): Observable<BaseResult<Any, DispatchProcessPreviewBean>>


}

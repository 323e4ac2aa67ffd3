/*
 * Declares the Retrofit HTTP contract for the inventory module: warehouses, suppliers, labels,
 * commodity types, commodities, customers, stock-in, supplier returns, stock-out, stock levels,
 * transfers and in/out reports. Each method only describes a request, and Retrofit generates the
 * implementation, so nothing here validates input or keeps state. POST and PUT calls send
 * form-encoded bodies built from @Field parameters, while GET and DELETE calls carry @Query
 * parameters. Every reply is parsed into a BaseResult whose second type argument is the payload.
 * Most methods are suspend functions for coroutines; the Observable ones are cold and send their
 * request only when subscribed.
 */
package com.dorrora.inventory.api

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.CustomerBean
import com.dorrora.common.model.GoodsClassifyBean
import com.dorrora.common.model.SupplierBean
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.inventory.model.BatchBean
import com.dorrora.inventory.model.DeliveryDetailBean
import com.dorrora.inventory.model.GoodsBean
import com.dorrora.inventory.model.GoodsUnitBean
import com.dorrora.inventory.model.InventoryDetailBean
import com.dorrora.inventory.model.InventoryFlowBean
import com.dorrora.inventory.model.InventoryInDetailBean
import com.dorrora.inventory.model.InventoryInDetailHeadBean
import com.dorrora.inventory.model.InventoryInOutBean
import com.dorrora.inventory.model.InventoryOutDetailBean
import com.dorrora.inventory.model.InventoryOutDetailHeadBean
import com.dorrora.inventory.model.LabelDetailBean
import com.dorrora.inventory.model.OperaLogBean
import com.dorrora.inventory.model.ReportBean
import com.dorrora.inventory.model.ReturnGoodsBean
import com.dorrora.inventory.model.ReturnGoodsReportBean
import com.dorrora.inventory.model.SerialDetailBean
import com.dorrora.inventory.model.SerialListBean
import com.dorrora.inventory.model.StockListBean
import com.dorrora.inventory.model.StockOutBean
import com.dorrora.inventory.model.SupplierDetailBean
import com.dorrora.inventory.model.TodayAddBean
import com.dorrora.inventory.model.UserGroupBean
import com.dorrora.inventory.model.WareHousingDetailBean
import com.dorrora.inventory.model.WarningGoodsBean
import io.reactivex.Observable
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ApiService {

//-------------------------仓库管理----------------------------------
    @POST("Inventory/warehouseAdd")
    @FormUrlEncoded
    suspend fun warehouseAdd(@Field("name")name: String?,
                             @Field("userGroupIds")userGroupIds: String?,
                             @Field("lat")lat: Double,
                             @Field("lng")lng: Double,
                             @Field("paramGpsType")paramGpsType: Int) : BaseResult<Any, Any>

    /**
     * Takes the same form fields as warehouseAdd plus the required id. Passing null for name or
     * userGroupIds drops that key from the body entirely, but lat, lng and paramGpsType are always
     * sent, so the caller must supply a value for each.
     */
    @PUT("Inventory/warehouseUpdate")
    @FormUrlEncoded
    suspend fun warehouseUpdate(@Field("id")id: Int,
                                @Field("name")name: String?,
                             @Field("userGroupIds")userGroupIds: String?,
                             @Field("lat")lat: Double,
                             @Field("lng")lng: Double,
                             @Field("paramGpsType")paramGpsType: Int) : BaseResult<Any, Any>

    /**
     * A paged read: warehouseList(1, 20, null) requests Inventory/warehouseList?page=1&size=20
     * because a null keyword is skipped. CommonExtraInfoBean as the first BaseResult type argument
     * is shared by every paged list here except the two in/out detail lists.
     */
    @GET("Inventory/warehouseList")
    suspend fun warehouseList(@Query("page")page: Int,
                             @Query("size")size: Int,
                             @Query("keyword")keyword: String?) : BaseResult<CommonExtraInfoBean,List<WarehouseBean>>

    /**
     * Hits the same endpoint as warehouseList but sends no page or size, only keyword, and nothing
     * at all when keyword is null. The Observable return type needs an RxJava call adapter on the
     * Retrofit instance. Any change to this path must be made in both methods.
     */
    @GET("Inventory/warehouseList")
    fun warehouseListDialog(@Query("keyword")keyword: String?, ) : Observable<BaseResult<CommonExtraInfoBean,List<WarehouseBean>>>

    @DELETE("Inventory/warehouseDelete")
    suspend fun warehouseDelete(@Query("id")id: Int) : BaseResult<Any, Any>

    /**
     * id and gpsType are both non-null, so both are always in the URL. The add and update calls
     * name the matching form field paramGpsType, so the key differs by call. The payload is parsed
     * as UserGroupBean, and the first type argument is left as Any.
     */
    @GET("Inventory/warehouseDetail")
    suspend fun warehouseDetail(@Query("id")id: Int,
                              @Query("gpsType")gpsType: Int) : BaseResult<Any, UserGroupBean>


//-------------------------供应商管理----------------------------------

    @POST("Inventory/supplierAdd")
    @FormUrlEncoded
    suspend fun supplierAdd(@Field("supplier")supplier: String?,
                            @Field("contacts")contacts: String?,
                             @Field("mobile")mobile: String?,
                             @Field("remark")remark: String?,
                             @Field("labelIds")labelIds: String?) : BaseResult<Any, Any>

    /**
     * Mirrors supplierAdd with the required id added. labelIds is a single string value, so
     * callers that attach several labels must join them into one string before the call.
     */
    @PUT("Inventory/supplierUpdate")
    @FormUrlEncoded
    suspend fun supplierUpdate(@Field("id")id: Int,
                                @Field("supplier")supplier: String?,
                                @Field("contacts")contacts: String?,
                               @Field("mobile")mobile: String?,
                               @Field("remark")remark: String?,
                               @Field("labelIds")labelIds: String?) : BaseResult<Any, Any>

    /**
     * listType is nullable here and is left out of the URL when null. supplierListDialog targets
     * the same path but always sends listType.
     */
    @GET("Inventory/supplierList")
    suspend fun supplierList(@Query("page")page: Int,
                              @Query("size")size: Int,
                              @Query("keyword")keyword: String?,
                              @Query("listType")listType: Int?) : BaseResult<CommonExtraInfoBean,List<SupplierBean>>

    /**
     * warehouseId and commodityId default to null, so a caller that omits them sends neither key.
     * Kotlin fills in these defaults at the call site before Retrofit's proxy sees the arguments.
     * subType is passed explicitly but may still be null and then be skipped.
     */
    @GET("Inventory/supplierList")
    fun supplierListDialog(
        @Query("keyword")keyword: String?,
        @Query("subType")subType: Int?,
        @Query("listType")listType: Int,
        @Query("warehouseId")warehouseId: Int? = null,
        @Query("commodityId")commodityId: Int? = null
    ) : Observable<BaseResult<CommonExtraInfoBean,List<SupplierBean>>>

    /**
     * Removes a supplier by id through the query string.
     */
    @DELETE("Inventory/supplierDelete")
    suspend fun supplierDelete(@Query("id")id: Int) : BaseResult<Any, Any>

    /**
     * The detail payload is SupplierDetailBean, which is a different type from the SupplierBean
     * items that supplierList returns.
     */
    @GET("Inventory/supplierDetail")
    suspend fun supplierDetail(@Query("id")id: Int) : BaseResult<Any, SupplierDetailBean>

//-------------------------标签管理----------------------------------
    @POST("Inventory/labelAdd")
    @FormUrlEncoded
    suspend fun labelAdd(@Field("labelName")labelName: String?,
                         @Field("labelType")labelType: Int,
                         @Field("showType")showType: Int,
                         @Field("status")status: Int) : BaseResult<Any, Any>

    /**
     * labelType, showType and status are non-null, so the caller must pass a value for each even
     * when only labelName changes. A null labelName drops that key from the body.
     */
    @PUT("Inventory/labelUpdate")
    @FormUrlEncoded
    suspend fun labelUpdate(@Field("id")id: Int,
                        @Field("labelName")labelName: String?,
                        @Field("labelType")labelType: Int,
                        @Field("showType")showType: Int,
                        @Field("status")status: Int) : BaseResult<Any, Any>

    /**
     * labelType is an optional filter. With labelList(1, 10, null, null), only page and size reach
     * the URL.
     */
    @GET("Inventory/labelList")
    suspend fun labelList(@Query("page")page: Int,
                          @Query("size")size: Int,
                          @Query("keyword")keyword: String?,
                          @Query("labelType")labelType: Int?) : BaseResult<CommonExtraInfoBean,List<LabelDetailBean>>

    /**
     * Removes a label by id through the query string.
     */
    @DELETE("Inventory/labelDelete")
    suspend fun labelDelete(@Query("id")id: Int) : BaseResult<Any, Any>

    /**
     * Returns the same LabelDetailBean type that labelList uses for its items.
     */
    @GET("Inventory/labelDetail")
    suspend fun labelDetail(@Query("id")id: Int): BaseResult<Any, LabelDetailBean>


    //------------------------商品类型---------------------------

    @POST("Inventory/commodityTypeAdd")
    @FormUrlEncoded
    suspend fun commodityTypeAdd(
        @Field("id")id: Int?,
        @Field("firstName")firstName: String?,
        @Field("secondName")secondName: String?
    ): BaseResult<Any, Any>

    /**
     * Sends only id and name. commodityTypeAdd above instead takes a nullable id plus firstName
     * and secondName, and a null id or name is left out of that body.
     */
    @PUT("Inventory/commodityTypeUpdate")
    @FormUrlEncoded
    suspend fun commodityTypeUpdate(@Field("id")id: Int,
                                    @Field("name")name: String?):BaseResult<Any, Any>

    /**
     * Removes a commodity type by id through the query string.
     */
    @DELETE("Inventory/commodityTypeDelete")
    suspend fun commodityTypeDelete(@Query("id")id: Int):BaseResult<Any, Any>


    /**
     * Not paged: keyword is the only parameter, so a null keyword requests the bare path and
     * leaves all filtering to the server's defaults.
     */
    @GET("Inventory/commodityTypeList")
    suspend fun commodityTypeList(@Query("keyword")keyword: String?): BaseResult<CommonExtraInfoBean,List<GoodsClassifyBean>>


    /**
     * The Observable twin of commodityTypeList on the same path and parameter. Keep the two in
     * step when the endpoint changes.
     */
    @GET("Inventory/commodityTypeList")
    fun commodityTypeListDialog(@Query("keyword")keyword: String?): Observable<BaseResult<CommonExtraInfoBean,List<GoodsClassifyBean>>>

//-------------------------商品管理----------------------------------

    @POST("Inventory/commodityAdd")
    @FormUrlEncoded
    suspend fun commodityAdd(
        @Field("name")name: String?,
        @Field("commodityTypeId")commodityTypeId: Int,
        @Field("unit")unit: Int,
        @Field("supplierIds")supplierIds: String?,
        @Field("barCode")barCode: String?,
        @Field("commodityNumber")commodityNumber: String?,
        @Field("image")image: String?,
        @Field("lowerLimit")lowerLimit: String?,
        @Field("procurementCycle")procurementCycle: String?,
        @Field("base")base: String?,
        @Field("buyingPrice")buyingPrice: String?,
        @Field("sellingPrice")sellingPrice: String?,
        @Field("enableSerial")enableSerial: String?,
        @Field("enableBatch")enableBatch: String?,
        @Field("remark")remark: String?,
        @Field("inventoryJson")inventoryJson: String?,
        @Field("carModelIds")carModelIds: String?,
        @Field("isCollect")isCollect: Int?
    ): BaseResult<Any, Any>

    /**
     * Although it shares its name with the type-update method, this overload posts to
     * Inventory/commodityUpdate, and Kotlin picks it by its longer parameter list. Unlike
     * commodityAdd, it requires id and status and has no base, enableSerial, enableBatch or
     * inventoryJson fields, so this interface can set those only at creation. Prices and limits
     * are strings and are sent exactly as given.
     */
    @PUT("Inventory/commodityUpdate")
    @FormUrlEncoded
    suspend fun commodityTypeUpdate(
        @Field("id")id: Int,
        @Field("name")name: String?,
        @Field("commodityTypeId")commodityTypeId: Int,
        @Field("unit")unit: Int,
        @Field("supplierIds")supplierIds: String?,
        @Field("barCode")barCode: String?,
        @Field("commodityNumber")commodityNumber: String?,
        @Field("image")image: String?,
        @Field("lowerLimit")lowerLimit: String?,
        @Field("procurementCycle")procurementCycle: String?,
        @Field("buyingPrice")buyingPrice: String?,
        @Field("sellingPrice")sellingPrice: String?,
        @Field("status")status: Int,
        @Field("remark")remark: String?,
        @Field("carModelIds")carModelIds: String?,
        @Field("isCollect")isCollect: Int?
    ):BaseResult<Any, Any>

    /**
     * Removes a commodity by id through the query string.
     */
    @DELETE("Inventory/commodityDelete")
    suspend fun commodityDelete(@Query("id")id: Int):BaseResult<Any,Any>

    /**
     * Returns a single GoodsBean, the same type that the commodity list calls use for their items.
     */
    @GET("Inventory/commodityDetail")
    suspend fun commodityDetail(@Query("id")id: Int):BaseResult<Any,GoodsBean>


    /**
     * Six nullable filters follow page and size, and only the non-null ones reach the URL, in
     * parameter order. For example, commodityList(1, 20, null, 5, null, null, null, null) becomes
     * ?page=1&size=20&warehouseId=5.
     */
    @GET("Inventory/commodityList")
    suspend fun commodityList(@Query("page")page: Int,
                       @Query("size")size: Int,
                       @Query("supplierId")supplierId: Int?,
                       @Query("warehouseId")warehouseId: Int?,
                       @Query("typeId")typeId: Int?,
                       @Query("status")status: Int?,
                       @Query("keyword")keyword: String?,
                       @Query("barCode")barCode: String?): BaseResult<CommonExtraInfoBean,List<GoodsBean>>

    /**
     * isCollectSingle defaults to 1 but sits between keyword and supplierId, so a caller that
     * relies on the default must name the arguments that come after it. This variant has no status
     * or barCode filter, and its payload is a MutableList that callers may change in place.
     */
    @GET("Inventory/commodityList")
    suspend fun commodityList2(@Query("page")page: Int,
                               @Query("size")size: Int,
        @Query("keyword")keyword: String?,
        @Query("isCollectSingle")isCollectSingle: Int = 1,
        @Query("supplierId")supplierId: Int?,
        @Query("typeId")typeId: Int?,
                               @Query("warehouseId")warehouseId: Int?): BaseResult<CommonExtraInfoBean,MutableList<GoodsBean>>

    /**
     * Sends only barCode to the commodity list endpoint, so a null barCode requests the list with
     * no filter or paging parameters at all.
     */
    @GET("Inventory/commodityList")
    suspend fun commodityBarCode(@Query("barCode")barCode: String?): BaseResult<CommonExtraInfoBean,List<GoodsBean>>

    /**
     * A paged Observable variant of the commodity list that filters only by warehouseId and
     * keyword, each skipped when null.
     */
    @GET("Inventory/commodityList")
    fun commodityListDialog(@Query("page")page: Int,
                            @Query("size")size: Int,
                            @Query("warehouseId")warehouseId: Int?,
                            @Query("keyword")keyword: String?): Observable<BaseResult<CommonExtraInfoBean,List<GoodsBean>>>

    //-------------------------客户管理----------------------------------

    @POST("Inventory/customerAdd")
    @FormUrlEncoded
    suspend fun customerAdd(
        @Field("name")name: String?,
        @Field("mobile")mobile: String?,
        @Field("remark")remark: String?,
        @Field("labelIds")labelIds: String?
    ): BaseResult<Any, Any>

    /**
     * Unlike customerAdd above, this call requires status, so a value is always sent. labelIds is
     * one joined string, as in the supplier calls.
     */
    @PUT("Inventory/customerUpdate")
    @FormUrlEncoded
    suspend fun customerUpdate(
        @Field("id")id: Int,
        @Field("name")name: String?,
        @Field("mobile")mobile: String?,
        @Field("remark")remark: String?,
        @Field("status")status: Int,
        @Field("labelIds")labelIds: String?
    ): BaseResult<Any, Any>

    /**
     * Removes a customer by id through the query string.
     */
    @DELETE("Inventory/customerDelete")
    suspend fun customerDelete(@Query("id")id: Int):BaseResult<Any,Any>

    /**
     * Returns one CustomerBean, the same type as the customer list items.
     */
    @GET("Inventory/customerDetail")
    suspend fun customerDetail(@Query("id")id: Int):BaseResult<Any,CustomerBean>

    /**
     * Paged customer list; a null keyword is left out of the URL.
     */
    @GET("Inventory/customerList")
    suspend fun customerList(@Query("page")page: Int,
                       @Query("size")size: Int,
                             @Query("keyword")keyword: String?):BaseResult<CommonExtraInfoBean,List<CustomerBean>>

    /**
     * The Observable twin of customerList on the same path with the same three parameters.
     */
    @GET("Inventory/customerList")
    fun customerListDialog(@Query("page")page: Int,
                       @Query("size")size: Int,
                             @Query("keyword")keyword: String?):Observable<BaseResult<CommonExtraInfoBean,List<CustomerBean>>>

    /**
     * Takes the same parameters and result type as customerListDialog but targets
     * Inventory/customerSelectList, a separate endpoint.
     */
    @GET("Inventory/customerSelectList")
    fun customerSelectList(@Query("page")page: Int,
                       @Query("size")size: Int,
                           @Query("keyword")keyword: String?):Observable<BaseResult<CommonExtraInfoBean,List<CustomerBean>>>

//-------------------------入库管理----------------------------------

    @POST("Inventory/storeIn")
    @FormUrlEncoded
    suspend fun storeIn(
        @Field("supplierId")supplierId: Int,
                         @Field("warehouseId")warehouseId: Int,
                         @Field("proofImage")proofImage: String?,
                         @Field("remark")remark: String?,
                             @Field("receipt")receipt: String?,
        @Field("commodityJson")commodityJson: String?,
        @Field("storeInDate")storeInDate: String?
    ): BaseResult<Any, Any>

    /**
     * storeIn above requires supplierId and warehouseId and sends all commodity lines as one JSON
     * string in commodityJson, which form encoding percent-escapes. In this list, every filter
     * after size is nullable. With all of them null, the request is just ?page=1&size=20. Date
     * strings are passed through unchanged.
     */
    @GET("Inventory/storeInList")
    suspend fun storeInList(@Query("page")page: Int,
                             @Query("size")size: Int,
                            @Query("warehouseId")warehouseId: Int?,
                            @Query("commodityId")commodityId: Int?,
                            @Query("supplierId")supplierId: Int?,
                            @Query("orderNum")orderNum: String?,
                            @Query("keyword")keyword: String?,
                            @Query("dateFrom")dateFrom: String?,
                            @Query("dateTo")dateTo: String?,
                            @Query("status")status: Int?,
                            @Query("createDateFrom")createDateFrom: String?,
                             @Query("createDateTo")createDateTo: String?
                            ) : BaseResult<CommonExtraInfoBean,List<ReportBean>>

    /**
     * A null id is dropped, which leaves only page and size in the query.
     */
    @GET("Inventory/storeInListDetail")
    suspend fun storeInListDetail(@Query("page")page: Int,
                             @Query("size")size: Int,
                             @Query("id")id: Int?) : BaseResult<CommonExtraInfoBean,List<WareHousingDetailBean>>

    /**
     * Both invalidId and type are required and travel in a PUT form body.
     */
    @PUT("Inventory/storeInInValid")
    @FormUrlEncoded
    suspend fun storeInInValid(
        @Field("invalidId")invalidId: Int,
        @Field("type")type: Int
    ): BaseResult<Any, Any>

    /**
     * Has the same shape as storeInInValid but targets the outbound-order path.
     */
    @PUT("Inventory/exWarehouseInInValid")
    @FormUrlEncoded
    suspend fun exWarehouseInInValid(
        @Field("invalidId")invalidId: Int,
        @Field("type")type: Int
    ): BaseResult<Any, Any>

    /**
     * Nothing here derives totalPrice from number and price; all three are sent as passed. For
     * example, number 3.0, price 2.5 and totalPrice 7.5 are sent as
     * number=3.0&price=2.5&totalPrice=7.5, so the caller keeps them consistent.
     */
    @PUT("Inventory/storeInCommodityUpdate")
    @FormUrlEncoded
    suspend fun storeInCommodityUpdate(
        @Field("commodityDetailInfoJson")commodityDetailInfoJson: String?,
        @Field("commodityOrderId")commodityOrderId: Int,
        @Field("number")number: Double,
        @Field("price")price: Double,
        @Field("totalPrice")totalPrice: Double
    ) : BaseResult<Any, Any>

    /**
     * Takes the same fields as storeInCommodityUpdate. The path is written with a lower-case w,
     * unlike the other exWarehouse paths, and Retrofit sends it exactly as written.
     */
    @PUT("Inventory/exwarehouseCommodityUpdate")
    @FormUrlEncoded
    suspend fun exwarehouseCommodityUpdate(
        @Field("commodityDetailInfoJson")commodityDetailInfoJson: String?,
        @Field("commodityOrderId")commodityOrderId: Int,
        @Field("number")number: Double,
        @Field("price")price: Double,
        @Field("totalPrice")totalPrice: Double
    ) : BaseResult<Any, Any>

    /**
     * Returns SerialListBean items, the same type as exReturnCommodityDetailList and
     * exWarehouseCommodityDetail, so one parser and adapter can serve all three.
     */
    @GET("Inventory/storeInListCommodityDetail")
    suspend fun storeInListCommodityDetail(@Query("id")id: Int): BaseResult<CommonExtraInfoBean,List<SerialListBean>>

    /**
     * One endpoint serves both directions, and the required detailType selects between them. It
     * returns a single SerialDetailBean rather than a list.
     */
    @GET("Inventory/getInOrOutCommodityDetailInfo")
    suspend fun getInOrOutCommodityDetailInfo(@Query("id")id: Int,
                                              @Query("detailType")detailType: Int): BaseResult<Any,SerialDetailBean>

    /**
     * orderId is required, unlike the nullable ids in the order lists, so this log is always
     * scoped to one order.
     */
    @GET("Inventory/inWarehouseOperationLog")
    suspend fun inWarehouseOperationLog(@Query("page")page: Int,
                                        @Query("size")size: Int,
                                        @Query("orderId")orderId: Int): BaseResult<CommonExtraInfoBean,List<OperaLogBean>>

    /**
     * The outbound counterpart of inWarehouseOperationLog, with identical parameters and payload
     * type.
     */
    @GET("Inventory/outWarehouseOperationLog")
    suspend fun outWarehouseOperationLog(@Query("page")page: Int,
                                        @Query("size")size: Int,
                                        @Query("orderId")orderId: Int): BaseResult<CommonExtraInfoBean,List<OperaLogBean>>


//-------------------------入库退货管理----------------------------------
    @PUT("Inventory/exReturn")
    @FormUrlEncoded
    suspend fun exReturn(
        @Field("supplierId")supplierId: Int,
        @Field("warehouseId")warehouseId: Int,
        @Field("proofImage")proofImage: String?,
        @Field("remark")remark: String?,
        @Field("receipt")receipt: String?,
        @Field("commodityJson")commodityJson: String?,
        @Field("exReturnDate")exReturnDate: String?
    ): BaseResult<Any, Any>

    /**
     * The method name differs from its path, Inventory/exReturnList. exReturn above records a
     * return by PUT with exReturnDate. This list's items are ReturnGoodsReportBean rather than the
     * ReportBean used by the stock-in and stock-out lists.
     */
    @GET("Inventory/exReturnList")
    suspend fun storeReturnList(@Query("page")page: Int,
                                 @Query("size")size: Int,
                                 @Query("warehouseId")warehouseId: Int?,
                                 @Query("commodityId")commodityId: Int?,
                                 @Query("supplierId")supplierId: Int?,
                                 @Query("orderNum")orderNum: String?,
                                 @Query("keyword")keyword: String?,
                                 @Query("dateFrom")dateFrom: String?,
                                 @Query("dateTo")dateTo: String?,
                                 @Query("status")status: Int?,
                                 @Query("createDateFrom")createDateFrom: String?,
                                @Query("createDateTo")createDateTo: String?) : BaseResult<CommonExtraInfoBean,List<ReturnGoodsReportBean>>

    /**
     * Return lines are looked up by commodityOrderId rather than by a plain id.
     */
    @GET("Inventory/exReturnCommodityDetailList")
    suspend fun exReturnCommodityDetailList(@Query("commodityOrderId")commodityOrderId: Int): BaseResult<CommonExtraInfoBean,List<SerialListBean>>

    /**
     * All three keys are nullable, and each null is dropped. Passing all nulls requests the bare
     * path.
     */
    @GET("Inventory/exReturnCommodityDetail")
    suspend fun exReturnCommodityDetail(@Query("commodityId")commodityId: Int?,
                                @Query("supplierId")supplierId: Int?,
                                @Query("warehouseId")warehouseId: Int?): BaseResult<Any,ReturnGoodsBean>

    /**
     * Sends only id, unlike storeInInValid and exWarehouseInInValid, which send invalidId and
     * type.
     */
    @PUT("Inventory/exReturnInValid")
    @FormUrlEncoded
    suspend fun exReturnInValid(
        @Field("id")id: Int
    ): BaseResult<Any, Any>

//-------------------------出库管理----------------------------------
    @PUT("Inventory/exWarehouse")
    @FormUrlEncoded
    suspend fun exWarehouse(
        @Field("customerId")customerId: String?,
        @Field("customerType")customerType: Int,

        @Field("warehouseId")warehouseId: Int,
        @Field("proofImage")proofImage: String?,
        @Field("remark")remark: String?,
        @Field("receipt")receipt: String?,
        @Field("commodityJson")commodityJson: String?,
        @Field("exWarehouseDate")exWarehouseDate: String?
    ): BaseResult<Any, Any>

    /**
     * Customers are identified by a String customerId together with customerType, as in
     * exWarehouse above, whereas the other entities use Int ids. Both keys are omitted when null.
     */
    @GET("Inventory/exWarehouseList")
    suspend fun exWarehouseList(@Query("page")page: Int,
                                @Query("size")size: Int,
                                @Query("warehouseId")warehouseId: Int?,
                                @Query("commodityId")commodityId: Int?,
                                @Query("customerId")customerId: String?,
                                @Query("orderNum")orderNum: String?,
                                @Query("keyword")keyword: String?,
                                @Query("dateFrom")dateFrom: String?,
                                @Query("dateTo")dateTo: String?,
                                @Query("status")status: Int?,
                                @Query("createDateFrom")createDateFrom: String?,
                                @Query("createDateTo")createDateTo: String?,
                                @Query("customerType")customerType: Int?) : BaseResult<CommonExtraInfoBean,List<ReportBean>>

    /**
     * Paged lines of one outbound order; a null id leaves only page and size.
     */
    @GET("Inventory/exWarehouseDetail")
    suspend fun exWarehouseDetail(@Query("page")page: Int,
                                  @Query("size")size: Int,
                                  @Query("id")id: Int?) : BaseResult<CommonExtraInfoBean,List<DeliveryDetailBean>>

    /**
     * Fetches the serial-level lines of one outbound commodity line by its required id.
     */
    @GET("Inventory/exWarehouseCommodityDetail")
    suspend fun exWarehouseCommodityDetail(@Query("id")id: Int) : BaseResult<CommonExtraInfoBean,List<SerialListBean>>



//-------------------------商品库存----------------------------------
    @GET("Inventory/inventoryList")
    suspend fun inventoryList(@Query("page")page: Int,
                              @Query("size")size: Int,
                              @Query("warehouseIds")warehouseIds: String?,
                              @Query("supplierIds")supplierIds: String?,
                              @Query("commodityTypeIds")commodityTypeIds: String?,
                              @Query("keyword")keyword: String?,
                              @Query("carModel")carModel: Int?,
                              @Query("isInclueZero")isInclueZero: Int) : BaseResult<CommonExtraInfoBean,List<StockListBean>>
    /**
     * inventoryList above always sends isInclueZero because it is non-null. Its warehouseIds,
     * supplierIds and commodityTypeIds are single strings, each dropped when null. This detail
     * call pages the stock of one commodityId.
     */
    @GET("Inventory/inventoryListDetail")
    suspend fun inventoryListDetail(@Query("page")page: Int,
                              @Query("size")size: Int,
                              @Query("commodityId")commodityId: Int?) : BaseResult<CommonExtraInfoBean,List<InventoryDetailBean>>


    /**
     * Both commodityId and keyword are optional; the warning list applies whichever of them is
     * non-null.
     */
    @GET("Inventory/inventoryEarlyWarningList")
    suspend fun inventoryEarlyWarningList(@Query("page")page: Int,
                              @Query("size")size: Int,
                              @Query("commodityId")commodityId: Int?,
                              @Query("keyword")keyword: String?) : BaseResult<CommonExtraInfoBean,List<WarningGoodsBean>>

    /**
     * All three ids are nullable and are dropped when null. The suspend twin below shares this
     * path and payload type.
     */
    @GET("Inventory/getSupplierInventory")
    fun getSupplierInventory(@Query("warehouseId")warehouseId: Int?,
                             @Query("commodityId")commodityId: Int?,
                             @Query("commodityOrderId")commodityOrderId: Int?) : Observable<BaseResult<CommonExtraInfoBean,List<StockOutBean>>>

    /**
     * The coroutine version of getSupplierInventory. Any change to the path or parameters must be
     * made in both.
     */
    @GET("Inventory/getSupplierInventory")
    suspend fun getSupplierInventory2(@Query("warehouseId")warehouseId: Int?,
                                      @Query("commodityId")commodityId: Int?,
                                      @Query("commodityOrderId")commodityOrderId: Int?) : BaseResult<CommonExtraInfoBean,List<StockOutBean>>

    @FormUrlEncoded
    @PUT("Inventory/allot")
    suspend fun allot(@Field("inWarehouseId")inWarehouseId: Int,
                      @Field("outWarehouseId")outWarehouseId: Int,
                      @Field("commodityJson")commodityJson: String?,
                      @Field("receipt")receipt: String?,
                      @Field("proofImage")proofImage: String?,
                      @Field("remark")remark: String?) : BaseResult<Any, Any>


    //-------------------------出入库明细----------------------------------
    @GET("Inventory/commodityInDetailList")
    suspend fun commodityInDetailList(@Query("page")page: Int,
                                      @Query("size")size: Int,
                                      @Query("dateFrom")dateFrom: String?,
                                      @Query("dateTo")dateTo: String?,
                                      @Query("commodityId")commodityId: Int?,
                                      @Query("warehouseId")warehouseId: Int?,
                                      @Query("supplierId")supplierId: Int?
    ) : BaseResult<InventoryInDetailHeadBean,List<InventoryInDetailBean>>

    /**
     * commodityInDetailList above and this call are the only lists whose first BaseResult type
     * argument is a dedicated head bean rather than CommonExtraInfoBean. As in the other outbound
     * calls, customers are keyed by a String customerId plus customerType.
     */
    @GET("Inventory/commodityOutDetailList")
    suspend fun commodityOutDetailList(@Query("page")page: Int,
                                      @Query("size")size: Int,
                                      @Query("dateFrom")dateFrom: String?,
                                      @Query("dateTo")dateTo: String?,
                                      @Query("commodityId")commodityId: Int?,
                                      @Query("warehouseId")warehouseId: Int?,
                                      @Query("customerId")customerId: String?,
                                       @Query("customerType")customerType: Int?
    ) : BaseResult<InventoryOutDetailHeadBean,List<InventoryOutDetailBean>>


    /**
     * Has no customer or supplier filter; only dates, commodityId and warehouseId narrow the
     * summary.
     */
    @GET("Inventory/commodityInOutSummary")
    suspend fun commodityInOutSummary(@Query("page")page: Int,
                                      @Query("size")size: Int,
                                      @Query("dateFrom")dateFrom: String?,
                                      @Query("dateTo")dateTo: String?,
                                      @Query("commodityId")commodityId: Int?,
                                      @Query("warehouseId")warehouseId: Int?
                                      ) : BaseResult<CommonExtraInfoBean,List<InventoryInOutBean>>


    /**
     * Every one of the thirteen filters after size is nullable. Only the non-null ones are sent,
     * so a call with just page and size lists the full flow.
     */
    @GET("Inventory/inventoryLogList")
    suspend fun inventoryLogList(@Query("page")page: Int,
                                      @Query("size")size: Int,
                                      @Query("warehouseId")warehouseId: Int?,
                                      @Query("commodityId")commodityId: Int?,
                                       @Query("customerId")customerId: String?,
                                       @Query("customerType")customerType: Int?,
                                       @Query("type")type: Int?,
                                       @Query("supplierId")supplierId: Int?,
                                       @Query("orderNum")orderNum: String?,
                                       @Query("batchNumber")batchNumber: String?,
                                       @Query("serialNumber")serialNumber: String?,
                                       @Query("keyword")keyword: String?,
                                      @Query("dateFrom")dateFrom: String?,
                                      @Query("dateTo")dateTo: String?,
                                       @Query("status")status: Int?
                                      ) : BaseResult<CommonExtraInfoBean,List<InventoryFlowBean>>

    /**
     * Both ids are non-null and always sent. The Observable emits once per subscription with the
     * BatchBean list.
     */
    @GET("Inventory/selectBatchAndSerialList")
    fun selectBatchAndSerialList(@Query("warehouseId")warehouseId: Int,
                                 @Query("commodityId")commodityId: Int
    ) : Observable<BaseResult<CommonExtraInfoBean,List<BatchBean>>>

    /**
     * The form key is ids although the parameter is named id, so several ids must arrive already
     * joined in this one string.
     */
    @PUT("Inventory/cancelCollectCommodity")
    @FormUrlEncoded
    fun cancelCollectCommodity2(@Field("ids")id: String?) : Observable<BaseResult<Any, Any>>

    /**
     * The suspend twin of cancelCollectCommodity2, with the same path and form key.
     */
    @PUT("Inventory/cancelCollectCommodity")
    @FormUrlEncoded
    suspend fun cancelCollectCommodity(@Field("ids")id: String?) : BaseResult<Any, Any>

    /**
     * The Observable counterpart of collectCommodity. The single ids string is sent as given.
     */
    @PUT("Inventory/collectCommodity")
    @FormUrlEncoded
    fun collectCommodity2(@Field("ids")id: String?) : Observable<BaseResult<Any, Any>>

    /**
     * The suspend twin of collectCommodity2; keep both in step.
     */
    @PUT("Inventory/collectCommodity")
    @FormUrlEncoded
    suspend fun collectCommodity(@Field("ids")id: String?) : BaseResult<Any, Any>

    /**
     * serialNum is dropped when null, and type and commodityId are always sent. The payload is a
     * bare String rather than a bean.
     */
    @GET("Inventory/checkUpSerial")
    suspend fun checkUpSerial(@Query("serialNum")serialNum: String?,
                              @Query("type")type: Int,
                              @Query("commodityId")commodityId: Int,
                              @Query("warehouseId")warehouseId: Int?
    ) : BaseResult<Any,String>

    /**
     * The only endpoint outside the Inventory/ prefix. It takes no parameters and returns
     * GoodsUnitBean items as an Observable.
     */
    @GET("Expend/expendTypeUnit")
    fun expendTypeUnit() : Observable<BaseResult<Any,List<GoodsUnitBean>>>

    /**
     * Takes no parameters; the reply is parsed into a single TodayAddBean.
     */
    @GET("Inventory/todayAdd")
    suspend fun todayAdd() : BaseResult<Any,TodayAddBean>

}

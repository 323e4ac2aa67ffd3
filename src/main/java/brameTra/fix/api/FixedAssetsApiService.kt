/*
 * Retrofit endpoints under Inventory/ cover fixed assets: the home page, goods and their
 * classifications, warehouses, inventory and its log, stock-in, stock-out and transfer, use
 * applications, sign-offs, scrapping, clone addresses and image details. Paged lists send page and
 * size and return a BaseResult whose first type argument is CommonExtraInfoBean, except the paged
 * warehouse list, which uses WarehouseHeadBean. Adds and updates post or put form fields, and
 * lists of goods travel as one commodityJson string that the caller builds. Nullable query and
 * field arguments are left out of the request when null, so those filters are optional, while
 * non-null ones are always sent.
 */
package brameTra.fix.api

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.GoodsClassifyBean
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.inventory.model.GoodsBean
import com.dorrora.inventory.model.InventoryFlowBean
import com.dorrora.inventory.model.StockOutBean
import com.dorrora.inventory.model.UserGroupBean

import io.reactivex.Observable

import brameTra.fix.model.FixedAssetsCloneAddressBean
import brameTra.fix.model.FixedAssetsGoodsBean
import brameTra.fix.model.FixedAssetsGoodsUseApplyBean
import brameTra.fix.model.FixedAssetsGoodsUseReportBean
import brameTra.fix.model.FixedAssetsGoodsUseReportDetailBean
import brameTra.fix.model.FixedAssetsGoodsUseSignPicBean
import brameTra.fix.model.FixedAssetsGoodsUselessReportBean
import brameTra.fix.model.FixedAssetsGoodsUselessReportDetailBean
import brameTra.fix.model.FixedAssetsGoodsUselessSignBean
import brameTra.fix.model.FixedAssetsHomeBean
import brameTra.fix.model.FixedAssetsListBean
import brameTra.fix.model.FixedAssetsListDetailBean
import brameTra.fix.model.FixedAssetsMapBean
import brameTra.fix.model.FixedAssetsStockInReportBean
import brameTra.fix.model.FixedAssetsStockInReportDetailBean
import brameTra.fix.model.WarehouseHeadBean

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Most calls are suspend functions returning the decoded result directly; the three that return an
 * RxJava Observable (assetsTypeList, warehouseListDialog, assetsGetSupplierInventory2) send
 * nothing until subscribed and reuse the paths of suspend counterparts, with warehouseListDialog
 * sending no page or size. Goods, classification and warehouse deletes use DELETE with the id as a
 * query, while assetsStoreInValid and assetsExWarehouseInInValid go through PUT with invalidId and
 * type fields. Several detail, map and update calls carry a gpsType value sent as given, and
 * fixedAssetsList always sends isInclueZero because that argument is non-null.
 */
interface FixedAssetsApiService {
	//固定资产首页
	@GET("Inventory/assetsAppHomePage")
	suspend fun assetsAppHomePage(): BaseResult<Any, FixedAssetsHomeBean>

	//固定资产商品列表
	@GET("Inventory/assetsList")
	suspend fun fixedAssetCommodityList(@Query("page") page: Int,
	                                    @Query("size") size: Int,
	                                    @Query("supplierId") supplierId: Int?,
	                                    @Query("warehouseId") warehouseId: Int?,
	                                    @Query("typeId") typeId: Int?,
	                                    @Query("status") status: Int?,
	                                    @Query("keyword") keyword: String?,
										@Query("barCode") barCode: String?,
	): BaseResult<CommonExtraInfoBean, MutableList<FixedAssetsGoodsBean>>

	//固定资产库存列表
	@GET("Inventory/assetsInventoryList")
	suspend fun fixedAssetsList(@Query("page") page: Int,
	                            @Query("size") size: Int,
	                            @Query("warehouseIds") warehouseIds: String?,
	                            @Query("supplierIds") supplierIds: String?,
	                            @Query("keyword") keyword: String?,
	                            @Query("isInclueZero") isInclueZero: Int,
	): BaseResult<CommonExtraInfoBean, MutableList<FixedAssetsListBean>>

	//固定资产库存列表详情
	@GET("Inventory/assetsInventoryListDetail")
	suspend fun assetsInventoryListDetail(@Query("commodityId") commodityId: Int,
	                                      @Query("gpsType") gpsType: Int,
	): BaseResult<Any, MutableList<FixedAssetsListDetailBean>>

	//固定资产分类列表
	@GET("Inventory/assetsTypeList")
	suspend fun fixedAssetsClassifyList(@Query("keyword") keyword: String?): BaseResult<CommonExtraInfoBean, MutableList<GoodsClassifyBean>>

	//固定资产分类列表Dialog
	@GET("Inventory/assetsTypeList")
	fun assetsTypeList(
		@Query("keyword") keyword: String?
	): Observable<BaseResult<CommonExtraInfoBean, MutableList<GoodsClassifyBean>>>

	//固定资产仓库列表
	@GET("Inventory/assetsWareHouseList")
	suspend fun fixedAssetsWarehouseList(@Query("page") page: Int,
	                                     @Query("size") size: Int,
	                                     @Query("keyword") keyword: String?,
	): BaseResult<WarehouseHeadBean, MutableList<WarehouseBean>>

	//固定资产仓库列表 dialog 选择仓库
	@GET("Inventory/assetsWareHouseList")
	fun warehouseListDialog(@Query("keyword") keyword: String?,): Observable<BaseResult<CommonExtraInfoBean, MutableList<WarehouseBean>>>

	//固定资产库存日志列表
	@GET("Inventory/assetsInventoryLogList")
	suspend fun inventoryLogList(@Query("page") page: Int,
	                             @Query("size") size: Int,
	                             @Query("type") type: Int?,
	                             @Query("dateFrom") dateFrom: String?,
	                             @Query("dateTo") dateTo: String?,
	                             @Query("warehouseId") warehouseId: Int?,
	                             @Query("supplierId") supplierId: Int?,
	                             @Query("keyword") keyword: String?,
	): BaseResult<CommonExtraInfoBean, MutableList<InventoryFlowBean>>

	//新增固定资产商品
	@FormUrlEncoded
	@POST("Inventory/assetsAdd")
	suspend fun commodityAdd(@Field("name") name: String?,
	                         @Field("commodityNumber") commodityNumber: String?,
	                         @Field("unit") unit: Int,
	                         @Field("commodityTypeId") commodityTypeId: Int,
	                         @Field("supplierIds") supplierIds: String?,
	                         @Field("buyingPrice") buyingPrice: String?,
	                         @Field("remark") remark: String?,
	                         @Field("image") image: String?,
	): BaseResult<Any, Any>

	//固定资产编辑商品
	@FormUrlEncoded
	@PUT("Inventory/assetsUpdate")
	suspend fun commodityEdit(@Field("id") id: Int,
	                          @Field("name") name: String?,
	                          @Field("commodityNumber") commodityNumber: String?,
	                          @Field("unit") unit: Int,
	                          @Field("commodityTypeId") commodityTypeId: Int,
	                          @Field("status") status: Int,
	                          @Field("supplierIds") supplierIds: String?,
	                          @Field("buyingPrice") buyingPrice: String?,
	                          @Field("remark") remark: String?,
	                          @Field("image") image: String?,): BaseResult<Any, Any>

	//固定资产删除商品
	@DELETE("Inventory/assetsDelete")
	suspend fun assetsDelete(@Query("id") id: Int): BaseResult<Any, Any>

	//固定资产详情
	@GET("Inventory/assetsDetail")
	suspend fun commodityDetail(@Query("id") id: Int): BaseResult<Any, GoodsBean>

	//固定资产分类新增
	@FormUrlEncoded
	@POST("Inventory/assetsTypeAdd")
	suspend fun fixedAssetsClassifyAdd(@Field("id") id: Int?,
	                                   @Field("firstName") firstName: String?,
	                                   @Field("secondName") secondName: String?): BaseResult<Any, Any>

	//固定资产分类更新、编辑
	@FormUrlEncoded
	@PUT("Inventory/assetsTypeUpdate")
	suspend fun fixedAssetsClassifyUpdate(@Field("id") id: Int,
	                                      @Field("name") name: String?): BaseResult<Any, Any>

	//固定资产分类删除
	@DELETE("Inventory/assetsTypeDelete")
	suspend fun fixedAssetsClassifyDelete(@Query("id", ) id: Int): BaseResult<Any, Any>

	//固定资产新增入库仓库
	@FormUrlEncoded
	@POST("Inventory/assetsWareHouseAdd")
	suspend fun fixedAssetsWarehouseAdd(@Field("name") name: String?,
	                                    @Field("userGroupIds") userGroupIds: String?,
	                                    @Field("lat") lat: Double,
	                                    @Field("lng") lng: Double,
	                                    @Field("paramGpsType") paramGpsType: Int): BaseResult<Any, Any>

	//固定资产更新仓库信息
	@FormUrlEncoded
	@PUT("Inventory/assetsWareHouseUpdate")
	suspend fun fixedAssetsWarehouseUpdate(@Field("id") id: Int,
	                                       @Field("name") name: String?,
	                                       @Field("userGroupIds") userGroupIds: String?,
	                                       @Field("lat") lat: Double,
	                                       @Field("lng") lng: Double,
	                                       @Field("paramGpsType") paramGpsType: Int): BaseResult<Any, Any>

	//固定资产仓库删除
	@DELETE("Inventory/assetsWareHouseDelete")
	suspend fun fixedAssetsWarehouseDelete(@Query("id") id: Int): BaseResult<Any, Any>

	//固定资产仓库详情
	@GET("Inventory/assetsWareHouseDetail")
	suspend fun fixedAssetsWarehouseDetail(@Query("id") id: Int,
	                                       @Query("gpsType") gpsType: Int,
	): BaseResult<Any, UserGroupBean>

	//固定资产入库
	@FormUrlEncoded
	@POST("Inventory/assetsStoreIn")
	suspend fun fixedAssetsStoreIn(@Field("supplierId") supplierId: Int,
	                               @Field("warehouseId") warehouseId: Int,
	                               @Field("proofImage") proofImage: String?,
	                               @Field("remark") remark: String?,
	                               @Field("receipt") receipt: String?,
	                               @Field("commodityJson") commodityJson: String?,
	                               @Field("storeInDate") storeInDate: String?,
	): BaseResult<Any, Any>

	//固定资产入库地图列表
	@GET("Inventory/assetsWareHouseInMapList")
	suspend fun assetsWareHouseInMapList(@Query("gpsType") gpsType: Int, ): BaseResult<Any, MutableList<FixedAssetsMapBean>>

	//固定资产获取单种物资当前各供应商的库存列表
	@GET("Inventory/assetsGetSupplierInventory")
	suspend fun assetsGetSupplierInventory(@Query("warehouseId") warehouseId: Int?,
	                                       @Query("commodityId") commodityId: Int?,
	                                       @Query("commodityOrderId") commodityOrderId: Int?,
	): BaseResult<CommonExtraInfoBean, MutableList<StockOutBean>>

	//固定资产获取单种物资当前各供应商的库存列表
	@GET("Inventory/assetsGetSupplierInventory")
	fun assetsGetSupplierInventory2(
		@Query("warehouseId") warehouseId: Int?,
		@Query("commodityId") commodityId: Int?,
		@Query("commodityOrderId") commodityOrderId: Int?,
	): Observable<BaseResult<CommonExtraInfoBean, MutableList<StockOutBean>>>

	//固定资产出库
	@FormUrlEncoded
	@PUT("Inventory/assetsExWarehouse")
	suspend fun assetsExWarehouse(@Field("customerId") customerId: String?,
	                              @Field("warehouseId") warehouseId: Int,
	                              @Field("commodityJson") commodityJson: String?,
	                              @Field("remark") remark: String?,
	                              @Field("proofImage") proofImage: String?,
	): BaseResult<Any, Any>

	//固定资产物资领用申请列表
	@GET("Inventory/assetUseList")
	suspend fun fixedAssetUseApply(@Query("page") page: Int,
	                               @Query("size") size: Int,
	): BaseResult<CommonExtraInfoBean, MutableList<FixedAssetsGoodsUseApplyBean>>

	//固定资产物资领用 出门卷接口
	@FormUrlEncoded
	@PUT("Inventory/assetUseUpdate")
	suspend fun assetUseUpdate(@Field("departureVoucher") departureVoucher: String?,
	                           @Field("gpsType") gpsType: Int,
	                           @Field("id") id: Int,
	                           @Field("signImage") signImage: String?,
	                           @Field("status") status: Int, ): BaseResult<Any, Any>

	//固定资产物资领用记录列表
	@GET("Inventory/assetUseRecordsList")
	suspend fun fixedAssetUseReport(@Query("page") page: Int,
	                                @Query("size") size: Int,
	                                @Query("dateFrom") dateFrom: String?,
	                                @Query("dateTo") dateTo: String?,
	                                @Query("warehouseId") warehouseId: Int?,
	                                @Query("keyword") keyword: String?,
	): BaseResult<CommonExtraInfoBean, MutableList<FixedAssetsGoodsUseReportBean>>

	//固定资产物资领用记录详单
	@GET("Inventory/assetUseRecordsDetail")
	suspend fun assetUseRecordsDetail(@Query("gpsType") gpsType: Int,
	                                  @Query("id") id: Int,
	): BaseResult<Any, FixedAssetsGoodsUseReportDetailBean>

	//固定资产物资入库记录列表
	@GET("Inventory/assetsStoreInList")
	suspend fun fixedAssetStockInReport(@Query("page") page: Int,
	                                    @Query("size") size: Int,
	                                    @Query("dateFrom") dateFrom: String?,
	                                    @Query("dateTo") dateTo: String?,
	                                    @Query("createDateFrom") createDateFrom: String?,
	                                    @Query("createDateTo") createDateTo: String?,
	                                    @Query("warehouseId") warehouseId: Int?,
	                                    @Query("supplierId") supplierId: Int?,
	                                    @Query("keyword") keyword: String?,
	): BaseResult<CommonExtraInfoBean, MutableList<FixedAssetsStockInReportBean>>

	//固定资产物资申请签收列表(新增报废出库记录列表)
	@GET("Inventory/assetsSignList")
	suspend fun fixedAssetUselessSign(@Query("page") page: Int,
	                                  @Query("size") size: Int,
	                                  @Query("dateFrom") dateFrom: String?,
	                                  @Query("dateTo") dateTo: String?,
	                                  @Query("status") status: Int?,
	): BaseResult<CommonExtraInfoBean, MutableList<FixedAssetsGoodsUselessSignBean>>

	//固定资产物资申请签收(新增报废出库记录列表)确认接口
	@FormUrlEncoded
	@PUT("Inventory/assetsSignUpdate")
	suspend fun assetsSignUpdate(@Field("id") id: Int,
	                             @Field("signImage") signImage: String?,
	                             @Field("status") status: Int,): BaseResult<Any, Any>

	//固定资产报废记录列表
	@GET("Inventory/assetsExWarehouseList")
	suspend fun fixedAssetUselessReport(@Query("page") page: Int,
	                                    @Query("size") size: Int,
	                                    @Query("dateFrom") dateFrom: String?,
	                                    @Query("dateTo") dateTo: String?,
	                                    @Query("warehouseId") warehouseId: Int?,
	                                    @Query("keyword") keyword: String?,
	                                    @Query("status") status: Int?,
	): BaseResult<CommonExtraInfoBean, MutableList<FixedAssetsGoodsUselessReportBean>>

	//固定资产商品调拨
	@FormUrlEncoded
	@PUT("Inventory/assetsAllot")
	suspend fun assetsAllot(@Field("outWarehouseId") outWarehouseId: Int,
	                        @Field("inWarehouseId") inWarehouseId: Int,
	                        @Field("commodityJson") commodityJson: String?,
	                        @Field("remark") remark: String?,
	                        @Field("receipt") receipt: String?,
	                        @Field("driver") driver: String?,
	                        @Field("vkey") vkey: String?,
	                        @Field("assetsUseRemark") assetsUseRemark: String?,
	                        @Field("contactsName") contactsName: String?,
	                        @Field("contactsMobile") contactsMobile: String?,
	                        @Field("proofImage") proofImage: String?,
	): BaseResult<Any, Any>

	//固定资产获取拷贝地址
	@GET("Inventory/cloneAddWarehouseList")
	suspend fun fixedAssetsCloneAddress(@Query("page") page: Int,
	                                    @Query("size") size: Int,
	                                    @Query("gpsType") gpsType: Int,
	                                    @Query("type") type: Int,
	): BaseResult<CommonExtraInfoBean, MutableList<FixedAssetsCloneAddressBean>>

	//固定资产商品报废操作
	@FormUrlEncoded
	@PUT("Inventory/assetsExWarehouseInInValid")
	suspend fun assetsExWarehouseInInValid(@Field("invalidId") invalidId: Int,
	                                       @Field("type") type: Int,
	): BaseResult<Any, Any>

	//固定资产商品领用报废详情
	@GET("Inventory/assetsExWarehouseAppDetail")
	suspend fun assetsExWarehouseDetail(@Query("gpsType") gpsType: Int,
	                                    @Query("id") id: Int,
	): BaseResult<Any, FixedAssetsGoodsUselessReportDetailBean>

	//固定资产商品入库单删除
	@FormUrlEncoded
	@PUT("Inventory/assetsStoreInValid")
	suspend fun assetsStoreInValid(@Field("invalidId") invalidId: Int,
	                               @Field("type") type: Int,
	): BaseResult<Any, Any>

	//固定资产商品入库详情
	@GET("Inventory/appAssetsStoreInListDetail")
	suspend fun appAssetsStoreInListDetail(@Query("id") id: Int,
	                                       @Query("gpsType") gpsType: Int,): BaseResult<Any, FixedAssetsStockInReportDetailBean>

	//固定资产商品所有图片合物资申请签收图片详情
	@GET("Inventory/assetAllImageDetail")
	suspend fun assetAllImageDetail(@Query("id") id: Int,
	                                @Query("gpsType") gpsType: Int): BaseResult<Any, FixedAssetsGoodsUseSignPicBean>

	//资产/物资领用,签收,报废三处图片合一
	@GET("Inventory/assetImageDetail")
	suspend fun assetImageDetail(@Query("id") id: Int,
	                             @Query("gpsType") gpsType: Int,): BaseResult<Any, FixedAssetsGoodsUseSignPicBean>

}

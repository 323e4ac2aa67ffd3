/*
 * Exposes the fixed-asset server calls to the UI through one view model. Each public method wraps
 * a single request call in a lambda and passes it to the inherited launch, together with a target
 * MutableLiveData and a loading-indicator flag. Read calls each get their own typed LiveData,
 * whose BaseResult type arguments show the extra-info header and the payload that request yields.
 * Every write call (add, update, delete, stock in and out, transfer, void, sign) targets the
 * shared mNoResultData. Arguments are forwarded unchanged, with no checking or defaulting in this
 * class, and the LiveData fields are the only state it holds.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData

import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.GoodsClassifyBean
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.inventory.model.GoodsBean
import com.dorrora.inventory.model.InventoryFlowBean
import com.dorrora.inventory.model.StockOutBean
import com.dorrora.inventory.model.UserGroupBean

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

/**
 * Observers attach to a LiveData instance, so these fields must keep the same object; reassigning
 * one of these var fields would leave existing observers watching the old instance.
 */
class FixedAssetsVm : BaseViewModel() {

    /**
     * 资产首页数据
     */
    var mAssetsAppHomePageData: MutableLiveData<BaseResult<Any, FixedAssetsHomeBean>> =
        MutableLiveData()

    /**
     * 资产首页数据
     */
    fun assetsAppHomePage() {
        // Passes false as the loading flag. Every read call here does the same unless it takes
        // isShowLoading from its caller.
        launch({ assetsAppHomePageRequest() }, mAssetsAppHomePageData, false)
    }

    /**
     * Map result has no extra-info header (first type argument Any) and a mutable list of map
     * entries as payload.
     */
    var mAssetsWareHouseInMapListData: MutableLiveData<BaseResult<Any, MutableList<FixedAssetsMapBean>>> =
        MutableLiveData()

    /**
     * 仓库放置情况地图
     */
    fun assetsWareHouseInMapList() {
        // Takes no parameters, so repeated calls ask for the same data.
        launch({ assetsWareHouseInMapListRequest() }, mAssetsWareHouseInMapListData, false)
    }

    /**
     * 资产列表
     */
    var mFixedAssetsListData: MutableLiveData<BaseResult<CommonExtraInfoBean, MutableList<FixedAssetsListBean>>> =
        MutableLiveData()

    /**
     * 资产列表
     */
    fun fixedAssetsList(
        page: Int,
        size: Int,
        warehouseIds: String?,
        supplierIds: String?,
        keyword: String?,
        isInclueZero: Int,
    ) {
        // page and size go straight through, and nothing here remembers the last page loaded, so
        // the screen must keep its own page counter.
        launch(
            {
                // isInclueZero is an Int forwarded as given. warehouseIds and supplierIds are
                // single String? values, so building them from several ids is up to the caller.
                fixedAssetsListRequest(
                    page,
                    size,
                    warehouseIds,
                    supplierIds,
                    keyword,
                    isInclueZero
                )
            }, mFixedAssetsListData, false
        )
    }

    /**
     * 资产库存明细-获取具体商品的库存情况
     */
    var mAssetsInventoryListDetailData: MutableLiveData<BaseResult<Any, MutableList<FixedAssetsListDetailBean>>> =
        MutableLiveData()

    /**
     * 资产库存明细-获取具体商品的库存情况
     */
    fun assetsInventoryListDetail(
        commodityId: Int
    ) {
        // Result is a list, so one commodityId can come back with several stock rows.
        launch(
            {
                assetsInventoryListDetailRequest(
                    commodityId
                )
            }, mAssetsInventoryListDetailData, false
        )
    }

    /**
     * Only fixedAssetsClassifyList writes here. Category add, update and delete target
     * mNoResultData instead, so an editing screen must call the list again to see changes.
     */
    var mClassifyGroupData: MutableLiveData<BaseResult<CommonExtraInfoBean, MutableList<GoodsClassifyBean>>> =
        MutableLiveData()

    /**
     * 获取资产分类列表
     */
    fun fixedAssetsClassifyList(keyword: String, isShowLoading: Boolean) {
        // keyword is a non-null String here, while the other list calls take String?. The caller
        // chooses whether the loading indicator is shown.
        launch({ fixedAssetsClassifyListRequest(keyword) }, mClassifyGroupData, isShowLoading)
    }

    /**
     * Target for every write call in this class. Its type carries no call-specific payload, so an
     * observer cannot tell from the field which write a value came from; screens issuing two
     * writes together need their own way to tell them apart.
     */
    var mNoResultData: MutableLiveData<BaseResult<Any, Any>> =
        MutableLiveData()


    /**
     * 仓库列表
     */
    var mFixedAssetsWarehouseListData: MutableLiveData<BaseResult<WarehouseHeadBean, MutableList<WarehouseBean>>> =
        MutableLiveData()

    /**
     * 仓库列表
     */
    fun fixedAssetsWarehouseList(page: Int, size: Int, keyword: String?) {
        // keyword may be null, and page and size are forwarded unchanged.
        launch(
            { fixedAssetsWarehouseListRequest(page, size, keyword) },
            mFixedAssetsWarehouseListData,
            false
        )
    }


    /**
     * 转移出库地址列表
     */
    var mFixedAssetsCloneAddressData: MutableLiveData<BaseResult<CommonExtraInfoBean, MutableList<FixedAssetsCloneAddressBean>>> =
        MutableLiveData()

    /**
     * 转移出库地址列表
     */
    fun fixedAssetsCloneAddress(page: Int, size: Int, type: Int) {
        // type is an Int passed through with no checking here.
        launch({ fixedAssetsCloneAddressRequest(page, size, type) }, mFixedAssetsCloneAddressData, false)
    }

    /**
     * 添加资产分类
     */
    fun fixedAssetsClassifyAdd(id: Int?, firstName: String, secondName: String?) {
        // id and secondName may be null while firstName is required, and all three reach the
        // request as given. Loading flag is true, as for the other category writes.
        launch({ fixedAssetsClassifyAddRequest(id, firstName, secondName) }, mNoResultData, true)
    }

    /**
     * 修改资产分类
     */
    fun fixedAssetsClassifyUpdate(id: Int, name: String) {
        // Unlike add, this takes a required id and a single name.
        launch({ fixedAssetsClassifyUpdateRequest(id, name) }, mNoResultData, true)
    }

    /**
     * 删除资产分类
     */
    fun fixedAssetsClassifyDelete(id: Int) {
        // Result also lands on mNoResultData, so observers of that field see deletions alongside
        // adds and updates.
        launch({ fixedAssetsClassifyDeleteRequest(id) }, mNoResultData, true)
    }


    /**
     * 仓库详情
     */
    var mUserGroupData: MutableLiveData<BaseResult<Any, UserGroupBean>> =
        MutableLiveData()

    /**
     * 仓库详情
     */
    fun fixedAssetsWarehouseDetail(id: Int, isShowLoading: Boolean) {
        // Detail payload is typed as UserGroupBean, so screens reading it work with that model's
        // fields.
        launch({ fixedAssetsWarehouseDetailRequest(id) }, mUserGroupData, isShowLoading)
    }

    /**
     * 添加仓库
     */
    fun fixedAssetsWarehouseAdd(
        name: String,
        userGroupIds: String,
        lat: Double,
        lng: Double
    ) {
        launch(
            {
                // lat and lng are non-null Doubles, so the caller must have a location before
                // calling; userGroupIds is one String.
                fixedAssetsWarehouseAddRequest(
                    name,
                    userGroupIds,
                    lat,
                    lng
                )
            }, mNoResultData, true
        )
    }

    /**
     * 修改仓库
     */
    fun fixedAssetsWarehouseUpdate(
        id: Int,
        name: String,
        userGroupIds: String,
        lat: Double,
        lng: Double
    ) {
        launch(
            {
                // Same argument set as the add call plus the id of the warehouse being changed.
                fixedAssetsWarehouseUpdateRequest(
                    id,
                    name,
                    userGroupIds,
                    lat,
                    lng
                )
            }, mNoResultData, true
        )
    }

    /**
     * 删除仓库
     */
    fun fixedAssetsWarehouseDelete(id: Int) {
        // Loading flag is true here, unlike the add and update calls above.
        launch({ fixedAssetsWarehouseDeleteRequest(id) }, mNoResultData, true)
    }


    /**
     * 资产出库
     */
    fun assetsExWarehouse(
        customerId: String,
        warehouseId: Int,
        commodityJson: String?,
        remark: String?,
        proofImage: String?
    ) {
        launch(
            {
                // commodityJson is a JSON string the caller builds; it is nullable here, while
                // stock-in and transfer require it.
                assetsExWarehouseRequest(
                    customerId,
                    warehouseId,
                    commodityJson,
                    remark,
                    proofImage
                )
            },
            mNoResultData,
            false
        )
    }

    /**
     * 商品入库
     */
    fun fixedAssetsStoreIn(
        supplierId: Int,
        warehouseId: Int,
        proofImage: String?,
        remark: String?,
        receipt: String?,
        commodityJson: String,
        storeInDate: String,
    ) {
        // storeInDate is a required String, so any date formatting is done by the caller.
        launch(
            {
                // Keep the order matched to fixedAssetsStoreInRequest. proofImage, remark and
                // receipt are all String?, so swapping them would still compile.
                fixedAssetsStoreInRequest(
                    supplierId,
                    warehouseId,
                    proofImage,
                    remark,
                    receipt,
                    commodityJson,
                    storeInDate
                )
            },
            mNoResultData, false
        )
    }

    /**
     * 商品移库
     */
    fun assetsAllot(
        outWarehouseId: Int,
        inWarehouseId: Int,
        commodityJson: String,
        remark: String?,
        receipt: String?,
        driver: String?,
        vkey: String?,
        assetsUseRemark: String?,
        contactsName: String?,
        contactsMobile: String?,
        proofImage: String?
    ) {
        launch(
            {
                // After commodityJson come eight String? arguments in a row, so a misordered one
                // compiles silently; the order must match assetsAllotRequest's parameters exactly.
                assetsAllotRequest(
                    outWarehouseId,
                    inWarehouseId,
                    commodityJson,
                    remark,
                    receipt,
                    driver,
                    vkey,
                    assetsUseRemark,
                    contactsName,
                    contactsMobile,
                    proofImage
                )
            }, mNoResultData, false
        )
    }

    /**
     * 作废接口
     */
    fun assetsStoreInValid(invalidId: Int, type: Int) {
        // type is passed through unchecked alongside invalidId, with the loading indicator on.
        launch({ assetsStoreInValidRequest(invalidId, type) }, mNoResultData, true)
    }


    /**
     * 作废出库接口
     */
    fun assetsExWarehouseInInValid(invalidId: Int, type: Int) {
        // Same shape as assetsStoreInValid but a separate request function; both report on
        // mNoResultData.
        launch({ assetsExWarehouseInInValidRequest(invalidId, type) }, mNoResultData, true)
    }


    /**
     * 资产商品列表
     */
    var mFixedAssetCommodityListData: MutableLiveData<BaseResult<CommonExtraInfoBean, MutableList<FixedAssetsGoodsBean>>> =
        MutableLiveData()

    /**
     * 资产商品列表
     */
    fun fixedAssetCommodityList(
        page: Int,
        size: Int,
        supplierId: Int?,
        warehouseId: Int?,
        typeId: Int?,
        status: Int?,
        keyword: String?,
        barCode: String?,
    ) {
        launch(
            {
                // supplierId, warehouseId, typeId and status are four Int? in sequence, as are
                // keyword and barCode as String?, so their positions must match the request.
                fixedAssetCommodityListRequest(
                    page, size, supplierId, warehouseId, typeId, status, keyword, barCode
                )
            }, mFixedAssetCommodityListData, false
        )
    }


    /**
     * 商品新增
     */
    fun commodityAdd(
        name: String,
        commodityNumber: String,
        unit: Int,
        commodityTypeId: Int,
        supplierIds: String?,
        buyingPrice: String?,
        remark: String?,
        image: String?,
    ) {
        launch(
            {
                // unit and commodityTypeId are required Ints, while buyingPrice is a String?, so
                // any numeric parsing happens beyond this call.
                commodityAddRequest(
                    name, commodityNumber, unit, commodityTypeId,
                    supplierIds, buyingPrice, remark, image,
                )
            }, mNoResultData, false
        )
    }

    /**
     * Edits an existing item: same fields as commodityAdd plus id and a required status, sent to
     * mNoResultData without the loading indicator.
     */
    fun commodityEdit(
        id: Int,
        name: String,
        commodityNumber: String,
        unit: Int,
        commodityTypeId: Int,
        status: Int,
        supplierIds: String?,
        buyingPrice: String?,
        remark: String?,
        image: String?,
    ) {
        launch(
            {
                commodityEditRequest(
                    id, name, commodityNumber, unit, commodityTypeId,
                    status, supplierIds, buyingPrice, remark, image
                )
            }, mNoResultData, false
        )
    }


    /**
     * 删除商品接口
     */
    fun assetsDelete(id: Int) {
        // Deletes by id with the loading indicator on, unlike commodityAdd and commodityEdit.
        launch({ assetsDeleteRequest(id) }, mNoResultData, true)
    }

    /**
     * Item detail is typed as GoodsBean from the inventory model package rather than a fixed-asset
     * bean.
     */
    var mGoodsDetailData: MutableLiveData<BaseResult<Any, GoodsBean>> =
        MutableLiveData()

    /**
     * 获取商品详情
     */
    fun goodsDetail(id: Int, isShowLoading: Boolean) {
        launch({ goodsDetailRequest(id) }, mGoodsDetailData, isShowLoading)
    }

    /**
     * 申领信息列表
     */
    var mFixedAssetUseApplyData: MutableLiveData<BaseResult<CommonExtraInfoBean, MutableList<FixedAssetsGoodsUseApplyBean>>> =
        MutableLiveData()

    /**
     * 申领信息列表
     */
    fun fixedAssetUseApply(page: Int, size: Int) {
        // Paged list with no filters beyond page and size.
        launch({ fixedAssetUseApplyRequest(page, size) }, mFixedAssetUseApplyData, false)
    }

    /**
     * 申领物品详情
     */
    var mAssetImageDetailData: MutableLiveData<BaseResult<Any, FixedAssetsGoodsUseSignPicBean>> =
        MutableLiveData()

    /**
     * 获取未签字申领信息详情
     */
    fun assetImageDetail(id: Int) {
        // Shares mAssetImageDetailData with assetAllImageDetail. Both target the same field, so an
        // observer cannot tell from the field alone which of the two produced a value.
        launch({ assetImageDetailRequest(id) }, mAssetImageDetailData, false)
    }


    /**
     * 获取已填写明细申领信息详情
     */
    fun assetAllImageDetail(id: Int) {
        // Same id parameter and target as assetImageDetail; only the request function differs.
        launch({ assetAllImageDetailRequest(id) }, mAssetImageDetailData, false)
    }

    /**
     * 申领信息签字
     */
    fun assetUseUpdate(
        departureVoucher: String?,
        id: Int,
        signImage: String?,
        status: Int,
        isShowLoading: Boolean
    ) {
        launch(
            {
                // departureVoucher and signImage may be null while status is required, and the
                // caller chooses the loading flag.
                assetUseUpdateRequest(
                    departureVoucher, id, signImage,
                    status
                )
            }, mNoResultData, isShowLoading
        )
    }

    /**
     * 无用资产签收
     */
    var mFixedAssetUselessSignData: MutableLiveData<BaseResult<CommonExtraInfoBean, MutableList<FixedAssetsGoodsUselessSignBean>>> =
        MutableLiveData()

    /**
     * 无用资产签收列表
     */
    fun fixedAssetUselessSign(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        status: Int?
    ) {
        // dateFrom, dateTo and status are optional filters forwarded as given, so any date format
        // is set by the caller.
        launch(
            { fixedAssetUselessSignRequest(page, size, dateFrom, dateTo, status) },
            mFixedAssetUselessSignData, false
        )
    }

    /**
     * 无用资产报表
     */
    var mFixedAssetUselessReportData: MutableLiveData<BaseResult<CommonExtraInfoBean, MutableList<FixedAssetsGoodsUselessReportBean>>> =
        MutableLiveData()

    /**
     * 无用资产报表
     */
    fun fixedAssetUselessReport(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        warehouseId: Int?,
        keyword: String?,
        status: Int?
    ) {
        // Like the sign list plus warehouseId and keyword. dateFrom and dateTo are adjacent
        // String? values and easy to swap.
        launch(
            { fixedAssetUselessReportRequest(page, size, dateFrom, dateTo, warehouseId, keyword, status) },
            mFixedAssetUselessReportData, false
        )
    }

    /**
     * 资产使用领用列表
     */
    var mFixedAssetUseReportData: MutableLiveData<BaseResult<CommonExtraInfoBean, MutableList<FixedAssetsGoodsUseReportBean>>> =
        MutableLiveData()

    /**
     * 资产使用领用列表
     */
    fun fixedAssetUseReport(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        warehouseId: Int?,
        keyword: String?
    ) {
        // Same filters as the useless-asset report without status.
        launch(
            { fixedAssetUseReportRequest(page, size, dateFrom, dateTo, warehouseId, keyword) },
            mFixedAssetUseReportData, false
        )
    }


    /**
     * 资产入库列表
     */
    var mFixedAssetStockInReportData: MutableLiveData<BaseResult<CommonExtraInfoBean, MutableList<FixedAssetsStockInReportBean>>> =
        MutableLiveData()

    /**
     * 资产入库列表
     */
    fun fixedAssetStockInReport(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        createDateFrom: String?,
        createDateTo: String?,
        warehouseId: Int?,
        supplierId: Int?,
        keyword: String?
    ) {
        launch(
            {
                // Two date ranges give four String? arguments in sequence, dateFrom, dateTo,
                // createDateFrom, createDateTo, so keep their order matched to the request.
                fixedAssetStockInReportRequest(
                    page,
                    size,
                    dateFrom,
                    dateTo,
                    createDateFrom,
                    createDateTo,
                    warehouseId,
                    supplierId,
                    keyword
                )
            },
            mFixedAssetStockInReportData, false
        )
    }

    /**
     * Stock-in detail has no extra-info header and a single detail object as payload.
     */
    var mAssetsStoreInListDetailData: MutableLiveData<BaseResult<Any, FixedAssetsStockInReportDetailBean>> =
        MutableLiveData()

    /**
     * 获取入库信息详情
     */
    fun appAssetsStoreInListDetail(id: Int) {
        launch({ appAssetsStoreInListDetailRequest(id) }, mAssetsStoreInListDetailData, false)
    }


    /**
     * Stock-out detail uses FixedAssetsGoodsUselessReportDetailBean as its payload type.
     */
    var mAssetsExWarehouseDetailData: MutableLiveData<BaseResult<Any, FixedAssetsGoodsUselessReportDetailBean>> =
        MutableLiveData()

    /**
     * 获取出库信息详情
     */
    fun assetsExWarehouseDetail(id: Int) {
        launch({ assetsExWarehouseDetailRequest(id) }, mAssetsExWarehouseDetailData, false)
    }


    /**
     * Use-record detail has no extra-info header and a single detail object as payload.
     */
    var mAssetUseRecordsDetailData: MutableLiveData<BaseResult<Any, FixedAssetsGoodsUseReportDetailBean>> =
        MutableLiveData()

    /**
     * 获取领用使用信息详情
     */
    fun assetUseRecordsDetail(id: Int) {
        launch({ assetUseRecordsDetailRequest(id) }, mAssetUseRecordsDetailData, false)
    }

    /**
     * 出入库列表
     */
    var mInventoryLogListData: MutableLiveData<BaseResult<CommonExtraInfoBean, MutableList<InventoryFlowBean>>> =
        MutableLiveData()

    /**
     * 出入库列表
     */
    fun inventoryLogList(
        page: Int,
        size: Int,
        type: Int?,
        dateFrom: String?,
        dateTo: String?,
        warehouseId: Int?,
        supplierId: Int?,
        keyword: String?
    ) {
        // type is a nullable Int placed before the date range, and all eight arguments go through
        // in order.
        launch(
            { inventoryLogListRequest(page, size, type, dateFrom, dateTo, warehouseId, supplierId, keyword) },
            mInventoryLogListData, false
        )
    }

    /**
     * 获取资产各个供应商的库存信息
     */
    var mAssetsGetSupplierInventoryData: MutableLiveData<BaseResult<CommonExtraInfoBean, MutableList<StockOutBean>>> =
        MutableLiveData()

    /**
     * 获取资产各个供应商的库存信息
     */
    fun assetsGetSupplierInventory(
        warehouseId: Int?,
        commodityId: Int?,
        commodityOrderId: Int?
    ) {
        // All three ids are nullable and are forwarded as given, nulls included.
        launch(
            { assetsGetSupplierInventoryRequest(warehouseId, commodityId, commodityOrderId) },
            mAssetsGetSupplierInventoryData, false
        )
    }

    /**
     * 资产申请签收
     */
    fun assetsSignUpdate(id: Int, signImage: String?, status: Int) {
        // Sign update with the loading flag fixed at false, whereas in assetUseUpdate the caller
        // chooses it. Result goes to mNoResultData.
        launch(
            { assetsSignUpdateRequest(id, signImage, status) },
            mNoResultData, false
        )
    }

}

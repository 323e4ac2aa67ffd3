/*
 * Wraps the billing category, price, associated inventory and delay-time server calls in one
 * ViewModel. Each request method builds an ApiService proxy from RetrofitManager inside a suspend
 * block and passes that block to the inherited launch helper, together with the LiveData field
 * named for the result and a loading flag. Many write operations share mNoResultData, so an
 * observer cannot tell from the field which of them produced a value. The associated inventory
 * list is different: it is returned as a paged Flow and is not stored in a field.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.ApiService
import brameTra.fix.model.AssociatedInventoryBean
import brameTra.fix.model.AssociatedInventoryDetailBean
import brameTra.fix.model.ExpenditureTypeBean
import brameTra.fix.model.PriceLogBean
import brameTra.fix.model.RevenueAndExpenditureBean
import brameTra.fix.model.SubCategoryDetailBean
import brameTra.fix.paging.AssociatedInventoryPagingSource

import kotlinx.coroutines.flow.Flow

class BillVm : BaseViewModel() {
    //所有类别
    var mPaymentsCategoryData = MutableLiveData<BaseResult<Any, List<ExpenditureTypeBean>>>()

    //无返回增删改
    var mNoResultData = MutableLiveData<BaseResult<Any, Any>>()

    //无返回删除
    var mDeleteData = MutableLiveData<BaseResult<Any, Any>>()

    //二级配置详情
    var mSubCategoryDetailData = MutableLiveData<BaseResult<Any, SubCategoryDetailBean>>()

    //关联库存配置详情
    var mAssociatedInventoryDetailData = MutableLiveData<BaseResult<Any, AssociatedInventoryDetailBean>>()

    //修改后的单价日志
    var mLogData = MutableLiveData<BaseResult<Any, List<PriceLogBean>>>()

    //费用app首页
    var mExpendAppHomeData = MutableLiveData<BaseResult<Any, RevenueAndExpenditureBean>>()

    //缓办配置详情
    var mExpendDelationTimeDetailData = MutableLiveData<BaseResult<Any, Int>>()

    //缓办配置修改
    var mExpendDelationTimeUpdateData = MutableLiveData<BaseResult<Any, Any>>()

    /**
     * The argument 1 is fixed, so callers cannot request any other value for the same endpoint.
     */
    fun allTypeList(isShowLoading: Boolean) {
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).allTypeList(1)
        }, mPaymentsCategoryData, isShowLoading)
    }


    /**
     * Every argument is forwarded in the order ApiService declares. status defaults to 1, and the
     * other optional values pass through as null when omitted. Reordering parameters here without
     * matching the interface would silently send values into the wrong fields.
     */
    fun subTypeUpdate(
        carGroupCharge: String?,
        id: Int,
        type: Int,
        status: Int? = 1,
        title: String?,
        unitId: Int? = null,
        unitPrice: Double? = null,
        isNumberNull: Int? = null,
        isPriceNull: Int? = null,
        isCountNull: Int? = null,
        isCarNull: Int? = null,
        carGroupIds: String? = null,
        dateFrom: String? = null,
        dateTo: String? = null,
        carGroupId: Int? = null,
        userGroupIds: String? = null,
        isPrintVotes: Int? = null
    ){
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).subTypeUpdate(
                carGroupCharge, id, type,
                status, title, unitId, unitPrice, isNumberNull, isPriceNull, isCountNull, isCarNull,
                carGroupIds, dateFrom, dateTo, carGroupId, userGroupIds, isPrintVotes
            )
        }, mNoResultData, true)
    }


    /**
     * This is a narrower form of subTypeUpdate. title, unitId and unitPrice must be non-null, and
     * isCarNull, userGroupIds and isPrintVotes are not sent at all.
     */
    fun expendPriceUpdate(
        carGroupCharge: String?,
        id: Int,
        type: Int,
        status: Int? = 1,
        title: String,
        unitId: Int,
        unitPrice: Double,
        isNumberNull: Int? = null,
        isPriceNull: Int? = null,
        isCountNull: Int? = null,
        carGroupIds: String? = null,
        dateFrom: String? = null,
        dateTo: String? = null,
        carGroupId: Int? = null
    ){
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).expendPriceUpdate(
                carGroupCharge, id, type, status, title, unitId, unitPrice, isNumberNull, isPriceNull,
                isCountNull, carGroupIds, dateFrom, dateTo, carGroupId)
        }, mNoResultData, true)
    }

    /**
     * Sends only carGroupCharge and id. It shares mNoResultData with the ordinary updates and
     * always shows loading.
     */
    fun subTypeAdvancedUpdate(
        carGroupCharge: String?,
        id: Int,
    ){
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).subTypeAdvancedUpdate(
                carGroupCharge, id
            )
        }, mNoResultData, true)
    }

    /**
     * A null id is accepted and forwarded unchanged. The result goes to mDeleteData, so a delete
     * can be observed separately from other writes.
     */
    fun subTypeDelete(id: Int?){
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).subTypeDelete(id)
        }, mDeleteData, true)
    }

    fun subTypeAdvancedUpdateNormal(
        carGroupCharge: String?,
        id: Int,
    ){
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).subTypeAdvancedUpdateNormal(
                carGroupCharge, id
            )
        }, mNoResultData, true)
    }

    /**
     * The fields match subTypeUpdate minus id, carGroupIds, dateFrom and dateTo, because an id
     * does not exist until the server creates the record.
     */
    fun subTypeAdd(
        carGroupCharge: String?,
        type: Int,
        status: Int? = 1,
        title: String?,
        unitId: Int? = null,
        unitPrice: Double? = null,
        isNumberNull: Int? = null,
        isPriceNull: Int? = null,
        isCountNull: Int? = null,
        isCarNull: Int? = null,
        carGroupId: Int? = null,
        userGroupIds: String? = null,
        isPrintVotes: Int? = null
    ){
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).subTypeAdd(
                carGroupCharge, type, status, title, unitId, unitPrice, isNumberNull, isPriceNull, isCountNull,
                isCarNull, carGroupId, userGroupIds, isPrintVotes)
        }, mNoResultData, true)
    }

    fun expendTypeDetail(type: Int, subType: Int, isShowLoading: Boolean){
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).expendTypeDetail(type, subType)
        }, mSubCategoryDetailData, isShowLoading)
    }


    /**
     * Every call builds a new Pager, which loads 20 items per page and starts from a null initial
     * key. The factory lambda captures remark and creates a fresh AssociatedInventoryPagingSource
     * each time paging invalidates. cachedIn(viewModelScope) keeps loaded pages for the
     * ViewModel's lifetime, but only within this one Flow. A new remark therefore needs a new
     * call, and collectors must switch to the Flow it returns.
     */
    fun associatedInventoryList(remark: String?): Flow<PagingData<AssociatedInventoryBean>> {
        return Pager(
            config = PagingConfig(pageSize = 20),
            null,
            pagingSourceFactory = {
                AssociatedInventoryPagingSource(remark)
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * customerId and remark are the only nullable values here. type and subType tie the new link
     * to its category.
     */
    fun associatedInventoryAdd(
        type: Int,
        subType: Int,
        warehouseId: Int,
        commodityId: Int,
        customerId: Int?,
        noInventoryAllowIn: Int,
        remark: String?,
        supplierId: Int,
        customerType: Int
    ){
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).associatedInventoryAdd(
                type, subType, warehouseId, commodityId, customerId, noInventoryAllowIn, remark, supplierId, customerType
            )
        }, mNoResultData, true)
    }

    fun associatedInventoryDetail(id: Int, isShowLoading: Boolean){
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).associatedInventoryDetail(id)
        }, mAssociatedInventoryDetailData, isShowLoading)
    }

    /**
     * The record is identified by id alone, so type and subType cannot be changed through this
     * call.
     */
    fun associatedInventoryUpdate(
        id: Int,
        warehouseId: Int,
        commodityId: Int,
        customerId: Int?,
        noInventoryAllowIn: Int,
        remark: String?,
        supplierId: Int,
        customerType: Int
    ){
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).associatedInventoryUpdate(
                id, warehouseId, commodityId, customerId, noInventoryAllowIn, remark, supplierId, customerType
            )
        }, mNoResultData, true)
    }

    fun disassociateInventory(id: Int){
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).disassociateInventory(id)
        }, mNoResultData, true)
    }

    /**
     * page and size are passed through unchecked. Every page's response lands in the same mLogData
     * field, so a caller showing several pages has to combine them itself.
     */
    fun expendPriceModifyLogList(page: Int, size: Int, subType: Int, isShowLoading: Boolean){
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).expendPriceModifyLogList(page, size, subType)
        }, mLogData, isShowLoading)
    }

    fun expendAppHomePage(isShowLoading: Boolean){
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).expendAppHomePage()
        }, mExpendAppHomeData, isShowLoading)
    }

    /**
     * This is the only request here that hard-codes false for the loading flag.
     */
    fun expendDelationTimeDetail(){
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).expendDelationTimeDetail()
        }, mExpendDelationTimeDetailData, false)
    }

    fun expendDelationTimeUpdate(expendDelationTime: Int){
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).expendDelationTimeUpdate(expendDelationTime)
        }, mExpendDelationTimeUpdateData, true)
    }
}

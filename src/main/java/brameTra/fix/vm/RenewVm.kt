/*
 * Wraps the renewal, shopping-cart and payment endpoints of ApiService for the UI. Each public
 * method builds an ApiService through RetrofitManager, then hands the request block, a target
 * MutableLiveData and a loading flag to launch from BaseViewModel. The methods return nothing, so
 * screens observe a field and then call the matching method. Some fields are shared: cart update,
 * add and delete all post to mNoResultData, and the three payment calls all post to mPayData. An
 * observer therefore cannot tell from the field alone which call answered.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData
import quasara.data.model.PayPlatformParameter
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.PayRenewBean
import com.dorrora.common.model.PayRenewHeadBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.ShoppingCartBean
import brameTra.fix.model.ShoppingCartHeadBean

/**
 * mPayListWithAppData spells out the ui.activity.renew bean types in full because the imported
 * PayRenewHeadBean and PayRenewBean names already refer to the com.dorrora.common.model classes.
 */
class RenewVm : BaseViewModel() {

    /**
     * 设备付款列表
     */
    var mPayDeviceData = MutableLiveData<BaseResult<PayRenewHeadBean, List<PayRenewBean>>>()

    /**
     * 付款列表(新版本)
     */
    var mPayListWithAppData =
        MutableLiveData<BaseResult<brameTra.fix.ui.activity.renew.PayRenewHeadBean, List<brameTra.fix.ui.activity.renew.PayRenewBean>>>()

    /**
     * 购物车列表
     */
    var mShoppingCartData = MutableLiveData<BaseResult<ShoppingCartHeadBean, List<ShoppingCartBean>>>()

    /**
     * 不返回任何数据
     * shopCartUpdate——更新购物车
     * shopCartAdd--添加购物车
     * deleteShopCart-删除购物车
     */
    var mNoResultData = MutableLiveData<BaseResult<Any, Any>>()

    /**
     * 支付
     */
    var mPayData = MutableLiveData<BaseResult<Any, PayPlatformParameter>>()

    /**
     * 购物车批量添加(新版本)
     */
    var mShopCartBatchAddWithAppData = MutableLiveData<BaseResult<Any, Any>>()

    /**
     * 设备付款(续费)
     */
    fun payDevices(
        keyword: String?,
        listFilter: Int,
        page: Int,
        size: Int, isShowLoading: Boolean
    ) {
        // keyword is nullable and is forwarded unchanged, as are page and size with no checks; the
        // reply lands in mPayDeviceData.
        launch({
            // Retrofit's create is called on every request, so each call builds a new ApiService
            // proxy rather than reusing one.
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .payDevices(keyword, listFilter, page, size)
        }, mPayDeviceData, isShowLoading)
    }

    /**
     *付款列表(新版本)
     */
    fun getPayListWithApp(
        keyword: String?, listFilter: Int, page: Int, size: Int, isShowLoading: Boolean
    ) {
        // Takes the same arguments as payDevices but hits a different endpoint, and its reply type
        // is posted to mPayListWithAppData.
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .getPayListWithApp(keyword, listFilter, page, size)
        }, mPayListWithAppData, isShowLoading)
    }

    /**
     * 获取购物车
     */
    fun shoppingCart(page: Int, size: Int, keyword: String?, isShowLoading: Boolean) {
        // Argument order differs from the pay lists: page and size come before keyword here,
        // matching ApiService.shoppingCart.
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .shoppingCart(page, size, keyword)
        }, mShoppingCartData, isShowLoading)
    }

    /**
     * 更新购物车
     */
    fun shopCartUpdate(id: Int, isSelect: Int, updateType: Int, year: Int) {
        // Passes false for the loading flag, while shopCartAdd passes true; both post to the
        // shared mNoResultData.
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .shopCartUpdate(id, isSelect, updateType, year)
        }, mNoResultData, false)
    }

    /**
     *添加购物车
     */
    fun shopCartAdd(deviceId: String, year: Int) {
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .shopCartAdd(deviceId, year)
        }, mNoResultData, true)
    }

    /**
     *删除购物车
     */
    fun deleteShopCart(ids: String?, deviceId: String?, type: Int) {
        // Leaves out the loading flag, so launch's own default value for it applies; ids and
        // deviceId may both be null and are forwarded as given.
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .deleteShopCart(ids,deviceId,type)
        }, mNoResultData)
    }

    /**
     * 支付选中车辆的续费
     */
    fun gpsBatchRenewal(payType: Int, renewCars: String, isRenewal: Int) {
        // This overload takes renewCars as a String. A call whose second argument is a String
        // resolves here; a call with only Int arguments goes to the three-Int overload below.
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .gpsBatchRenewal(payType, renewCars, isRenewal)
        }, mPayData, true)
    }

    /**
     * 购物支付
     * listFilter：筛选条件
     * notDeviceIds：不需要支付的车辆ID
     * payType:1.微信2支付宝
     * renewCars：需要支付的车辆ID
     * isRenewal：是否续费或缴费 默认传1
     * years：年限
     * isAll：是否全部车辆
     * proof：凭证
     */
    fun gpsBatchRenewalWithApp(
        listFilter: Int,
        notDeviceIds: String?,
        payType: Int,
        renewCars: String?,
        isRenewal: Int=1,
        years: Int?,
        isAll: Int,
        proof: String?,
        isSureSubmit: Int?
    ) {
        // isRenewal defaults to 1 when omitted, and the nullable values are forwarded as null; the
        // reply goes to mPayData like the other payment calls.
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .gpsBatchRenewalWithApp(
                    listFilter,
                    notDeviceIds,
                    payType,//1.微信2支付宝
                    renewCars,
                    isRenewal,//默认传1,是否续费支付
                    years,
                    isAll,
                    proof,
                    isSureSubmit
                )
        }, mPayData, true)
    }


    /**
     * 批量续费
     */
    fun shopCartBatchAddWithApp(
        listFilter: Int,
        notDeviceIds: String?,
        renewCars: String?,
        years: Int?,
        isAll: Int
    ) {
        // Uses the same selection arguments as gpsBatchRenewalWithApp minus the payment details,
        // and reports to its own field rather than mNoResultData.
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .shopCartBatchAddWithApp(
                    listFilter,
                    notDeviceIds,
                    renewCars,
                    years,
                    isAll
                )
        }, mShopCartBatchAddWithAppData, true)
    }


    /**
     * 续费
     * 续费支付 payType=2，isRenewal=1，isShop=0
     *车辆缴费 payType=1，isRenewal=1，isShop=0
     * 加入购物车 payType=1，isRenewal=1，isShop=1
     */
    fun gpsBatchRenewal(
        payType: Int,
        isRenewal: Int = 1,
        isShop: Int = 1,
    ) {
        // With both defaults, gpsBatchRenewal(1) sends payType=1, isRenewal=1, isShop=1, which is
        // the add-to-cart case. Renewal payment needs gpsBatchRenewal(2, 1, 0), since isShop
        // defaults to 1.
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .gpsBatchRenewal(
                    payType,
                    isRenewal,
                    isShop
                )
        }, mPayData, true)
    }


}

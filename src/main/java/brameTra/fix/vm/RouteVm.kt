/*
 * Sends three route requests: a live follow list for a pid, a price-adjust list and a price-adjust
 * update. Each method passes BaseViewModel's launch three things: a block that builds the
 * RouteApiService call, the MutableLiveData that receives the result, and false. Callers observe
 * the matching field rather than a return value.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData

import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.model.SignHomeBean

import brameTra.fix.api.RouteApiService
import brameTra.fix.model.RoutePriceEditBean
import brameTra.fix.model.RoutePriceEditHeadBean

class RouteVm : BaseViewModel() {

    var mLiveItemListData = MutableLiveData<BaseResult<Any, List<SignHomeBean>>>()
    var mPriceAdjustListData =
        MutableLiveData<BaseResult<RoutePriceEditHeadBean, List<RoutePriceEditBean>>>()
    var mPriceAdjustUpdateData = MutableLiveData<BaseResult<Any, Any>>()

    /**
     * 实时跟车列表
     */
    fun liveItemList(pid: Int) = launch({
        RetrofitManager.retrofit
            .create(RouteApiService::class.java)
            .liveItemList(pid)
    }, mLiveItemListData, false)

    /**
     * 改价列表
     */
    fun priceAdjustList(dateFrom: String, dateTo: String, id: Int, type: Int) = launch({
        RetrofitManager.retrofit
            .create(RouteApiService::class.java)
            .priceAdjustList(dateFrom, dateTo, id, type)
    }, mPriceAdjustListData, false)

    /**
     * 改价
     */
    fun priceAdjustUpdate(
        dateFrom: String,
        dateTo: String,
        id: Int,
        priceAdjustJson: String,
        type: Int
    ) = launch({
        // priceAdjustJson is sent as one string. The dates, id and type go in the same order as in
        // priceAdjustList.
        RetrofitManager.retrofit
            .create(RouteApiService::class.java)
            .priceAdjustUpdate(dateFrom, dateTo, id, priceAdjustJson, type)
    }, mPriceAdjustUpdateData, false)

}

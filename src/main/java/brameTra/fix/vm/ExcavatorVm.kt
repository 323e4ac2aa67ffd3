/*
 * Fetches excavator and big box logs and their details over the network, with each query
 * publishing its result to its own LiveData for observers. Each method creates an ApiService proxy
 * from the shared RetrofitManager retrofit instance. It then passes a lambda that makes the call,
 * the target LiveData and false to BaseViewModel's launch.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.BigBoxDetailBean
import brameTra.fix.model.BigBoxListBean
import brameTra.fix.model.ExcavatorDetailBean
import brameTra.fix.model.ExcavatorHeadBean
import brameTra.fix.model.ExcavatorListBean

class ExcavatorVm: BaseViewModel() {

    /**
     * The page header comes in the first type slot of BaseResult and the entries in the second.
     */
    val mExcavatorLogsData: MutableLiveData<BaseResult<ExcavatorHeadBean, List<ExcavatorListBean>>> = MutableLiveData()
    val mExcavatorLogDetailData: MutableLiveData<BaseResult<Any, ExcavatorDetailBean>> = MutableLiveData()
    val mTopLargeBoxExDataDetailData: MutableLiveData<BaseResult<Any, BigBoxDetailBean>> = MutableLiveData()
    val mTopLargeBoxDataListInfoData: MutableLiveData<BaseResult<CommonExtraInfoBean, List<BigBoxListBean>>> = MutableLiveData()

    /**
     * The page size is fixed at 20, and null timeFrom or timeTo values are passed to the API
     * unchanged.
     */
    fun excavatorLogs(vkey:String,timeFrom:String?,timeTo:String?, page: Int){
        launch({
            RetrofitManager.retrofit.create(ApiService::class.java)
                .excavatorLogs(vkey, timeFrom, timeTo, page,20)
        }, mExcavatorLogsData, false)
    }
    /**
     * A detail call takes only the vkey, with no paging.
     */
    fun excavatorLogDetail(vkey:String){
        launch({
            RetrofitManager.retrofit.create(ApiService::class.java)
                .excavatorLogDetail(vkey)
        }, mExcavatorLogDetailData, false)
    }

    /**
     * Its response fills mTopLargeBoxExDataDetailData.
     */
    fun topLargeBoxExDataDetail(vkey:String){
        launch({
            RetrofitManager.retrofit.create(ApiService::class.java).topLargeBoxExDataDetail(vkey)
        }, mTopLargeBoxExDataDetailData, false)

    }

    /**
     * 获取big box 日志列表
     */
    fun topLargeBoxDataListInfo(page:Int,vkey:String,timeFrom:String?,timeTo:String?){
        launch({
            // size is passed by name because it sits between page and vkey in the ApiService
            // signature; its value of 20 matches the page size used for the excavator logs.
            RetrofitManager.retrofit.create(ApiService::class.java).topLargeBoxDataListInfo(page, size = 20, vkey, timeFrom, timeTo)
        }, mTopLargeBoxDataListInfoData, false)
    }
}

/*
 * Holds two LiveData results, a turn log list and a single turn detail. Each request method builds
 * the ApiService proxy and passes the suspend call, its target LiveData and the loading flag to
 * the inherited launch.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData
import quasara.data.model.Car
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService

class ReversibleVm : BaseViewModel() {
    /**转向日志*/
    val mTurnLogData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<Car.TurnLog>>>()

    /**转向详情*/
    val mTurnDetailData = MutableLiveData<BaseResult<Any, Car.TurnDetail>>()

    /**转向日志*/
    fun rotateLogs(
        vkey: String,
        alarmId: Int?,
        timeFrom: String?, timeTo: String?

        , page: Int, isShowLoading: Boolean,
    ) {

        // The lambda is the request launch runs, and its result type must match mTurnLogData.
        launch({
            // Page size is fixed at 20, while alarmId and both time bounds pass through as given,
            // null included.
            RetrofitManager.retrofit.create(ApiService::class.java).rotateLogs(vkey, alarmId,
                timeFrom, timeTo, page, 20)
        }, mTurnLogData, isShowLoading)

    }

    /**转向详情*/
    fun rotateDetail(vkey: String,isShowLoading: Boolean) {
        // The rotateDetail result is matched to mTurnDetailData, whose extra info type is Any.
        launch({
            RetrofitManager.retrofit.create(ApiService::class.java).rotateDetail(vkey)
        }, mTurnDetailData, isShowLoading)
    }
}

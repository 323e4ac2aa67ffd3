/*
 * Fetches to-do data through ApiService and publishes it on two LiveData fields: one call loads
 * date groups for a date range, the other loads a page of items for a date. Each call passes its
 * request lambda and its own LiveData to the inherited launch.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData

import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.widget.calendarview.other.DateGroupBean

import brameTra.fix.api.ApiService
import brameTra.fix.model.WaitHandleListBean

class WaitHandleVm : BaseViewModel() {

    /**
     * Holds the outcome of myToDoCalendarList for observers.
     */
    var mMyToDoCalendarListData: MutableLiveData<BaseResult<Any, List<DateGroupBean>>> = MutableLiveData()
    fun myToDoCalendarList(
        dateFrom: String,
        dateTo: String
    ) {
        launch({
            // Builds a new ApiService from RetrofitManager on each call.
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .myToDoCalendarList(dateFrom, dateTo)
        }, mMyToDoCalendarListData, false)
    }

    var mMyToDoCalendarDetailData: MutableLiveData<BaseResult<Any, List<WaitHandleListBean>>> =
        MutableLiveData()
    /**
     * dateTime may be null and is passed to the API unchanged, as are page and size.
     */
    fun myToDoCalendarDetail(
        page: Int,
        size: Int,
        dateTime: String?
    ) {
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).myToDoCalendarDetail(
                page,
                size,
                dateTime
            )
        }, mMyToDoCalendarDetailData, false)
    }

}

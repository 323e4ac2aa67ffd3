/*
 * Fetches the simple live list through ApiService and passes mSimpleLiveData to launch. The
 * caller's isShowLoading goes through as launch's third argument, where RouteVm always passes
 * false.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData

import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.ApiService
import brameTra.main.model.LiveBean

class SimpleVm : BaseViewModel() {

    var mSimpleLiveData = MutableLiveData<BaseResult<Any, List<LiveBean>>>()

    fun simpleLiveList(isShowLoading: Boolean) = launch({
        RetrofitManager.retrofit
            .create(ApiService::class.java)
            .simpleLiveList()
    }, mSimpleLiveData, isShowLoading)
}

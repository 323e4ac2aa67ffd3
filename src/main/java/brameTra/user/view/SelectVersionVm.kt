/*
 * Holds the trial version list for SelectVersionActivity. getVersionList passes the Retrofit call,
 * mVersionListData as the result target and the loading flag to BaseViewModel.launch.
 */
package brameTra.user.view

import androidx.lifecycle.MutableLiveData

import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.user.model.SelectVersionBean

class SelectVersionVm : BaseViewModel() {

    var mVersionListData: MutableLiveData<BaseResult<Any,List<SelectVersionBean>>> = MutableLiveData()

    fun getVersionList(isShowLoading: Boolean) {
        launch({
           RetrofitManager.getRetrofit().create(ApiService::class.java).getVersionList()
        },mVersionListData, isShowLoading)
    }
}

/*
 * Wraps the car model requests of CarTypeApiService for the screens. Each public method builds the
 * service from RetrofitManager's Retrofit instance, hands the request to the inherited launch as a
 * block, and names the LiveData given to launch for the result. List and detail results have their
 * own LiveData, while add, delete and update all share mNoResultData.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData

import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.CarTypeBean
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.CarTypeApiService

class CarTypeVm : BaseViewModel() {

    //车型列表
    var mCarModelListData: MutableLiveData<BaseResult<CommonExtraInfoBean, List<CarTypeBean>>> =
        MutableLiveData()

    //无返回值
    var mNoResultData: MutableLiveData<BaseResult<Any?, Any?>> = MutableLiveData()

    //车型详情
    var mCarTypeDetailData: MutableLiveData<BaseResult<Any?, CarTypeBean>> =
        MutableLiveData()


    /**
     * 车型列表
     */
    fun carModelList(page: Int, size: Int, isShowLoading: Boolean) {

        // The service object is created anew on every call, and page and size go to carModelList
        // unchanged; only this request and the detail request let the caller choose the loading
        // flag.
        launch(
            block = {
                RetrofitManager.retrofit.create(CarTypeApiService::class.java).carModelList(
                    page,
                    size
                )
            },
            liveData = mCarModelListData,
            isShowLoading = isShowLoading
        )
    }

    fun carModelAdd(name: String, status: Int) {

        // The result goes to mNoResultData, which delete and update share, so an observer of it
        // cannot tell from the value alone which of the three requests finished.
        launch(
            block = {
                RetrofitManager.retrofit.create(CarTypeApiService::class.java).carModelAdd(
                    name,
                    status
                )
            },
            liveData = mNoResultData,
            isShowLoading = true
        )
    }

    fun carModelDelete(id: Int) {

        // As with add and update, isShowLoading is always passed as true here.
        launch(
            block = {
                RetrofitManager.retrofit.create(CarTypeApiService::class.java).carModelDelete(id)
            },
            liveData = mNoResultData,
            isShowLoading = true
        )
    }

    fun carModelUpdate(id: Int, name: String, status: Int) {

        launch(
            block = {
                RetrofitManager.retrofit.create(CarTypeApiService::class.java).carModelUpdate(
                    id,
                    name,
                    status
                )
            },
            liveData = mNoResultData,
            isShowLoading = true
        )
    }

    fun carModelDetail(id: Int, isShowLoading: Boolean) {

        // The detail result's first type argument is Any? rather than the CommonExtraInfoBean used
        // by the list, so this result carries no typed extra info.
        launch(
            block = {
                RetrofitManager.retrofit.create(CarTypeApiService::class.java).carModelDetail(
                    id
                )
            },
            liveData = mCarTypeDetailData,
            isShowLoading = isShowLoading
        )
    }


}

/*
 * Holds three LiveData holders for listing, taking and deleting photos. Each method builds a
 * PhotoApiService call and hands it, with its holder and a loading flag, to the inherited launch.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.PhotoApiService
import brameTra.fix.model.PhotoBean
import brameTra.fix.model.PhotoHeadBean

class PhotoVm : BaseViewModel() {

    /**
     * Holder given to launch by carInfoDetail, typed with a PhotoHeadBean header and a list of
     * PhotoBean.
     */
    var mPhotoListData: MutableLiveData<BaseResult<PhotoHeadBean, List<PhotoBean>>> = MutableLiveData()
    var mTakePhotoData: MutableLiveData<BaseResult<Any, Any>> = MutableLiveData()
    var mDeletePhotoData: MutableLiveData<BaseResult<Any, Any>> = MutableLiveData()

    /**
     * Passes page, size, the date range and vkey through as given. The sixth API argument is fixed
     * at 0, so callers can't vary it.
     */
    fun carInfoDetail(page: Int, size: Int, dateFrom: String?, dateTo: String?, vkey: String?,isShowLoading:Boolean) {
        launch(
            {
                // A new service proxy is created from the shared retrofit on every call.
                RetrofitManager.retrofit.create(PhotoApiService::class.java).carPhotoList(
                    page,
                    size,
                    dateFrom,
                    dateTo,
                    vkey,0
                )
            }, mPhotoListData,isShowLoading
        )
    }

    fun takePhoto(cmdKey: String?, deviceId: String?,isShowLoading:Boolean) {
        launch(
            {
                RetrofitManager.retrofit.create(PhotoApiService::class.java).takePhoto(
                    cmdKey, deviceId
                )
            }, mTakePhotoData,isShowLoading
        )
    }
    /**
     * Unlike the other two methods, the loading flag is always true, and ids goes to the API as
     * one string.
     */
    fun carPhotoDelete(ids:String,isMainted:Int){
        launch({ RetrofitManager.retrofit.create(PhotoApiService::class.java).carPhotoDelete(ids,isMainted)},
            mDeletePhotoData,true
        )
    }
}

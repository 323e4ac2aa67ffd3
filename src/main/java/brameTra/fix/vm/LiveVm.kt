/*
 * Requests live-room and mall product data. Each method passes an ApiService call, the LiveData
 * field whose type matches that call's result, and false as the loading flag to the inherited
 * launch helper. Each list result pairs a head bean with a list of items, and the detail result
 * holds one LiveGoodsBean.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.HomeLiveHeadBean
import brameTra.fix.model.HomeLiveListBean
import brameTra.fix.model.LiveGoodsBean
import brameTra.fix.model.LiveGoodsHeadBean

class LiveVm : BaseViewModel() {
    var mLiveListData = MutableLiveData<BaseResult<HomeLiveHeadBean, List<HomeLiveListBean>>>()
    var mMallProductsListData = MutableLiveData<BaseResult<LiveGoodsHeadBean, List<LiveGoodsBean>>>()
    var mMallProductsDetailData = MutableLiveData<BaseResult<Any, LiveGoodsBean>>()

    /**
     * 直播间
     */
    fun liveListV2(){
        launch({RetrofitManager.retrofit.create(ApiService::class.java).liveListV2()},mLiveListData,false)
    }
    fun mallProductsList(page: Int,size:Int,type:Int){
        // Unlike the command-log list, the caller sets the page size here, and type goes to the
        // service unchanged.
        launch({RetrofitManager.retrofit.create(ApiService::class.java).mallProductsList(page,size,type)},mMallProductsListData,false)
    }
    fun mallProductsDetail(id: Int){
        launch({RetrofitManager.retrofit.create(ApiService::class.java).mallProductsDetail(id)},mMallProductsDetailData,false)
    }
}

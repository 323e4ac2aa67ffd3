/*
 * Sends material add, update, delete, detail and list requests through TicketApiService and posts
 * each response into one of three LiveData fields that the UI observes. Add, update and delete all
 * share mNoResultData, so an observer cannot tell from the field alone which request finished.
 * Only add and update pass true as the third argument to launch.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData

import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketMaterialBean

class MaterialVm : BaseViewModel() {

    // Results of add/update/delete, which carry no payload
    var mNoResultData = MutableLiveData<BaseResult<Any?, Any?>>()

    var mMaterialDetailData = MutableLiveData<BaseResult<Any?, TicketMaterialBean?>>()

    /**
     * Both materialList and materialSelectList post here, so a response from either replaces
     * whatever the other last posted.
     */
    var mMaterialListData = MutableLiveData<BaseResult<Any?, List<TicketMaterialBean>?>>()

    fun materialAdd(name:String) {
        // Each call builds a fresh service proxy with retrofit.create rather than reusing one.
        launch({ RetrofitManager.retrofit.create(TicketApiService::class.java).materialAdd(name) }, mNoResultData, true)
    }



    fun materialUpdate(id:Int,name:String,status: Int) {
        launch({ RetrofitManager.retrofit.create(TicketApiService::class.java).materialUpdate(id,name,status) }, mNoResultData, true)
    }

    fun materialDetail(id:Int) {
        launch({ RetrofitManager.retrofit.create(TicketApiService::class.java).materialDetail(id) }, mMaterialDetailData, false)
    }

    fun materialDelete(id:Int) {
        launch({ RetrofitManager.retrofit.create(TicketApiService::class.java).materialDelete(id) }, mNoResultData, false)
    }

    /**
     * The keyword may be null and is passed to the service unchanged.
     */
    fun materialList(page:Int,size:Int,keyword:String?) {
        launch({ RetrofitManager.retrofit.create(TicketApiService::class.java).materialList(page,size,keyword) }, mMaterialListData, false)
    }

    fun materialSelectList(page:Int,size:Int) {
        launch({ RetrofitManager.retrofit.create(TicketApiService::class.java).materialSelectList(page,size) }, mMaterialListData, false)
    }

}

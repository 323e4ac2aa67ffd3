/*
 * Each method builds an ApiService from RetrofitManager's Retrofit instance. It passes three
 * things to the inherited launch helper: a block that makes one request, a LiveData and a loading
 * flag. Results from getPrintList go to mDataTemplateListData, while the other four calls all
 * share mPrintAddData.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.dataTemplates.model.DataTemplates
import brameTra.fix.api.ApiService

class TemplateVm : BaseViewModel() {

    /**
     * Receives only getPrintList results, typed as a list of DataTemplates.
     */
    var mDataTemplateListData = MutableLiveData<BaseResult<Any, List<DataTemplates>>>()

    /**
     * isShowLoading is forwarded to launch, whereas the other four methods always pass true.
     */
    fun getPrintList(page:Int, size:Int, userKey:String?, vkey:String?, isAll:Int?, isShowLoading: Boolean) {
        launch({
            val service = RetrofitManager.getRetrofit().create(ApiService::class.java)
            service.getPrintList(page, size, userKey, vkey, isAll)
        }, mDataTemplateListData, isShowLoading)
    }


    /**
     * Add, update, delete and detail all hand this one LiveData to launch, so its type alone does
     * not tell observers which call a value came from.
     */
    var mPrintAddData = MutableLiveData<BaseResult<Any, Any>>()
    fun printAdd(companyId:Int?, imageKeys:String, templateId:Int, title:String){
        launch({
            val service = RetrofitManager.getRetrofit().create(ApiService::class.java)
            service.printAdd(companyId, imageKeys, templateId, title)
        }, mPrintAddData,true)
    }
    fun printUpdate(id:Int, imageKeys:String, title:String){
        launch({
            val service = RetrofitManager.getRetrofit().create(ApiService::class.java)
            service.printUpdate(id, imageKeys, title)
        }, mPrintAddData,true)
    }
    fun printDelete(id:Int){
        launch({
            val service = RetrofitManager.getRetrofit().create(ApiService::class.java)
            service.printDelete(id)
        }, mPrintAddData,true)
    }
    fun printDetail(id:Int, userKey:String?, vkey:String?){
        launch({
            val service = RetrofitManager.getRetrofit().create(ApiService::class.java)
            service.printDetail(id, userKey, vkey)
        }, mPrintAddData,true)
    }
}

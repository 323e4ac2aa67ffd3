/*
 * Sends three command-log requests (list, detail and cancel). Each one passes an ApiService call,
 * the LiveData field whose type matches that call's result, and a loading flag to the inherited
 * launch helper, so observers read results from those fields.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.InstructionLogBean

class InstructionVm : BaseViewModel() {
    var mInstructionLogData = MutableLiveData<BaseResult<CommonExtraInfoBean,List<InstructionLogBean>>>()
    var mInstructionDetailData = MutableLiveData<BaseResult<Any,InstructionLogBean>>()
    var mCancelCmdData = MutableLiveData<BaseResult<Any,Any>>()

    fun gpsCmdLogList(type: Int,vkey:String?,dateFrom:String?,dateTo:String?,status:Int?,userKey:String?,page:Int,isShowLoading:Boolean){
        // Page size is fixed at 20 here, and the nullable filters go to the service unchanged.
        launch({RetrofitManager.retrofit.create(ApiService::class.java).gpsCmdLogList(type,vkey,dateFrom,dateTo,status,userKey,page,20)},mInstructionLogData,isShowLoading)
    }
    fun gpsCmdLogDetail(id:Int,isShowLoading:Boolean){
        launch({RetrofitManager.retrofit.create(ApiService::class.java).gpsCmdLogDetail(id)},mInstructionDetailData,isShowLoading)
    }
    fun cancelCmd(id:Int){
        // The loading flag is always true here, while the other two methods let the caller choose.
        launch({RetrofitManager.retrofit.create(ApiService::class.java).cancelCmd(id)},mCancelCmdData,true)
    }
}

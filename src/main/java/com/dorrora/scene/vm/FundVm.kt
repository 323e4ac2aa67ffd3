/*
 * Sends an approval decision for a fund record (id, status, reject reason) and posts the reply to
 * a LiveData whose result carries no typed payload.
 */
package com.dorrora.scene.vm

import androidx.lifecycle.MutableLiveData

import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.FundApiService

class FundVm:BaseViewModel() {

    /**
     * Observers of this LiveData receive the approval reply.
     */
    val mNoResultData = MutableLiveData<BaseResult<Any,Any>>()

    fun fundApprovalExamine(id:Int,status:Int,rejectReason:String){
        launch({
            // The block, the LiveData and the true flag are handed to the base class's launch.
            RetrofitManager.retrofit.create(FundApiService::class.java).fundApprovalExamine(id,status,rejectReason)
        }, mNoResultData,true)
    }
}

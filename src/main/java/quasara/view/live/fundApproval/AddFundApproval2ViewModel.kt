/*
 * Sends fund approval requests through a Retrofit AssistantService to add an approval, update one,
 * or load one for editing. Each method creates the service anew and passes the call, a target
 * LiveData and the loading flag to the inherited launch.
 */
package quasara.view.live.fundApproval

import androidx.lifecycle.MutableLiveData
import quasara.data.api.AssistantService
import quasara.data.model.MyFundApprovalModel
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

class AddFundApproval2ViewModel : BaseViewModel() {
    /**
     * Add and update both use this field, so an observer cannot tell from it alone which of the
     * two calls a result came from.
     */
    var mNoResultData = MutableLiveData<BaseResult<Any, Any>>()
    var mFundApprovalData = MutableLiveData<BaseResult<Any, MyFundApprovalModel>>()

    fun fundApprovalAdd(userKey: String, fundJson: String, fundDate: String, remark: String,
                        isShowLoading: Boolean) {
        launch({
            RetrofitManager.getRetrofit().create(AssistantService::class.java)
                .fundApprovalAdd2(userKey, fundJson, fundDate, remark)
        }, mNoResultData, isShowLoading)
    }

    fun fundApprovalUpdate(id: Int, userKey: String, fundJson: String, fundDate: String, remark: String, isShowLoading: Boolean) {
        launch({
            RetrofitManager.getRetrofit().create(AssistantService::class.java)
                .fundApprovalUpdate2(id, userKey,0, fundJson, fundDate,remark,"",0)
        }, mNoResultData, isShowLoading)
    }

    fun getEditDetail(approvalId: Int, isShowLoading: Boolean) {
        launch({
            RetrofitManager.getRetrofit().create(AssistantService::class.java)
                .fundApprovalDetail2(approvalId)
        }, mFundApprovalData, isShowLoading)
    }


}

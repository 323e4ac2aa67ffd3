/*
 * Wraps three account requests. Each one passes a suspend ServiceApi call to the base class's
 * launch together with its own LiveData and the isShowLoading flag, and the resulting BaseResult
 * is delivered through that LiveData.
 */
package brameTra.user.account

import androidx.lifecycle.MutableLiveData

import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.user.model.CancelCompanyBean

class CancelCompanyVm : BaseViewModel() {
    /**
     * Filled only by cancelCompany and observed by the activity for the cancellation result.
     */
    var mCompanyData: MutableLiveData<BaseResult<CancelCompanyBean, Any>> = MutableLiveData()
    var mUserData: MutableLiveData<BaseResult<Any, Any>> = MutableLiveData()
    /**
     * Filled only by sendMsg, and its success is what starts the activity's resend countdown.
     */
    var mCodeData: MutableLiveData<BaseResult<Any, Any>> = MutableLiveData()

    /**
     * 注销企业
     */
    fun cancelCompany(mobile: String, code: String, companyKey: String, isShowLoading: Boolean) {
        launch({
            // A new ServiceApi proxy is created from RetrofitManager's Retrofit instance on every
            // call.
            RetrofitManager.getRetrofit().create(ServiceApi::class.java)
                .cancelCompany(mobile, code, companyKey)
        }, mCompanyData, isShowLoading)
    }

    /**
     * 注销用户
     */
    fun cancelUser(mobile: String, code: String, isShowLoading: Boolean) {
        launch({
            RetrofitManager.getRetrofit().create(ServiceApi::class.java)
                .cancelUser(mobile, code)
        }, mUserData, isShowLoading)
    }


    /**
     * 发送验证码
     */
    fun sendMsg(mobile: String, type: Int, isShowLoading: Boolean) {
        launch({
            RetrofitManager.getRetrofit().create(ServiceApi::class.java)
                .sendMsg123(mobile, type)
        }, mCodeData, isShowLoading)
    }
}

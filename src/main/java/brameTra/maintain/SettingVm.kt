/*
 * Requests switch data and passes each result to launch together with its LiveData. messageSwitch
 * takes a pid and fills mMessageSwitchData. messageSwitchList takes no argument and fills
 * mMessageSwitchNewData. isShowLoading is passed on unchanged.
 */
package brameTra.maintain

import androidx.lifecycle.MutableLiveData
import com.dorrora.common.CommonApiService
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.MessageSwitchBean
import com.dorrora.common.model.MessageSwitchNewBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

class SettingVm : BaseViewModel() {

    var mMessageSwitchData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<MessageSwitchBean>>>()
    fun messageSwitch(pid: Int, isShowLoading: Boolean) {
        launch({
            RetrofitManager.getRetrofit().create(CommonApiService::class.java).messageSwitch(pid)
        }, mMessageSwitchData, isShowLoading)
    }

    /**
     * MessageSwitchActivity observes this. It fills the list when errorCode is 0.
     */
    var mMessageSwitchNewData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<MessageSwitchNewBean>>>()
    fun messageSwitchList(isShowLoading: Boolean) {
        launch({
            RetrofitManager.getRetrofit().create(CommonApiService::class.java).messageSwitchList()
        }, mMessageSwitchNewData, isShowLoading)
    }
}

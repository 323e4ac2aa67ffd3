/*
 * Drives the phone-binding screen: getVerifyCode requests an SMS code, then weChatLoginBindMobile
 * sends the phone, code and WeChat credentials, and the screen reads the outcome from the state
 * flows. Each call runs in viewModelScope, so its work is cancelled when the view model is
 * cleared.
 */
package quasara.view.wechat

import androidx.lifecycle.viewModelScope
import quasara.data.repository.UserRepository
import quasara.view.base.ComposeViewModel
import com.dorrora.common.model.ExtraInfo
import com.dorrora.common.model.Results
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BindPhoneViewModel : ComposeViewModel() {
    /**
     * Holds the error code of the latest bind response; it stays 0 until a response arrives.
     */
    val errorCode = MutableStateFlow(0)
    val errorMessage = MutableStateFlow("")
    val userInfo = MutableStateFlow<Results?>(null)
    val bindData = MutableStateFlow<ExtraInfo?>(null)

    val refresh = MutableStateFlow<Boolean>(false)

    fun getVerifyCode(phoneNum: String) {
        viewModelScope.launch {
            commonHandle(
                UserRepository.instance.sendVerifyCode(
                    phoneNum,
                    9
                )
            ).collect()
        }
    }

    fun weChatLoginBindMobile(
        phone: String,
        code: String,
        unionId: String,
        openId: String,
        accessToken: String,
        cid: String
    ) {
        viewModelScope.launch {

                UserRepository.instance.weChatLoginBindMobile(
                    phone,
                    code,
                    unionId,
                    openId,
                    accessToken,
                    cid
                ).collect { response ->

                    errorCode.update { response.errorCode }
                    // This is set true on each bind response and never reset here; a StateFlow
                    // skips equal values, so only the first response emits a change.
                    refresh.update { true }
                    userInfo.update { response.results }
                    bindData.update { response.extraInfo }
                    errorMessage.update { response.errorStr.toString() }


                }
        }
    }

}

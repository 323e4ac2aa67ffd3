/*
 * One event class serves three sign-in outcomes; the errCode tells the receiver which fields are
 * filled.
 */
package quasara.view.wechat

import com.dorrora.common.model.User

/**
 * EventBus message about WeChat sign-in. errCode 0 carries the auth [code]; 11 carries the saved
 * login ([userString], [extraString]); 22 carries the [user] to log in with after binding.
 */
class WechatMessage(val errCode: Int, val code: String?) {
    var userString: String? = null
    var extraString: String? = null
    var user: User? = null

    /**
     * Leaves code null and fills the two saved-login strings; user is only ever set by assignment
     * afterwards.
     */
    constructor(errCode: Int, userString: String?, extraString: String?) : this(errCode, null) {
        this.userString = userString
        this.extraString = extraString
    }
}

/*
 * Click callback that opens UserActivity for one account, sending its userKey and an isAgree extra
 * of 1.
 */
package quasara.view.account.leave

import android.content.Intent

import quasara.data.model.AccountModel.AccountGroup

import com.dorrora.common.ext.ToastUtil

import brameTra.user.view.UserActivity

class ChildItemOpenUser(private val account: AccountGroup.Account, private val activity: LeaveOfficeActivity) : () -> Unit {
    override fun invoke() {
        // Status 2 returns early after a toast, so no UserActivity starts for that account.
        if (account.status == 2) {
            ToastUtil.showText(activity, "冻结状态不能查看编辑详情！", 3)
            return
        }
        val intent = Intent(activity, UserActivity::class.java)
        intent.putExtra("userKey", account.userKey)
        intent.putExtra("isAgree", 1)
        activity.startActivity(intent)
    }
}

/*
 * Callback handing the activity's startWeb a fixed title and a document address, the same each
 * time.
 */
package quasara.view.wechat

private class UserPrivacyLinkAction(
    private val activity: BindPhoneActivity
) : () -> Unit {
    override fun invoke() {
        activity.startWeb(
            "用户隐私",
            "https://doc.vendor.example/showContent?id=DMU7GGNXhPI="
        )
    }
}

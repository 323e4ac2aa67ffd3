/*
 * Callback passing a fixed title and document address to the activity's startWeb on every call.
 */
package quasara.view.wechat

private class PrivacyPolicyLinkAction(
    private val activity: BindPhoneActivity
) : () -> Unit {
    override fun invoke() {
        activity.startWeb(
            "隐私协议",
            "https://doc.vendor.example/showContent?id=7vYLFdjINP0="
        )
    }
}

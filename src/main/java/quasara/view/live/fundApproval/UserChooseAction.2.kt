package quasara.view.live.fundApproval

import quasara.data.model.User

/**
 * Click action of a user item: passes the user to onChoose
 */
internal class UserChooseAction(
    private val onChoose: (User) -> Unit,
    private val user: User,
) : () -> Unit {
    /**
     * Holds the user so one instance can serve as a plain click callback per item.
     */
    override fun invoke() {
        onChoose(user)
    }
}

/*
 * Binds one user to onChoose, giving a no-argument action that passes that user.
 */
package quasara.view.live.fundApproval

import quasara.data.model.User

/**
 * 用户选择动作
 */
class UserChooseAction(
    private val onChoose: (User) -> Unit,
    private val user: User
) : () -> Unit {
    override fun invoke() {
        onChoose(user)
    }
}

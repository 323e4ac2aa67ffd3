/*
 * The listener gets the long-pressed account, possibly null, and returns whether it consumed the
 * press.
 */
package quasara.view.ui.account

import quasara.data.model.AccountModel

/**
 * Handles a long press on an account row; answers whether the press was consumed.
 */
interface AccountGroupListener {
    fun onAccountLongClick(account: AccountModel.AccountGroup.Account?): Boolean
}

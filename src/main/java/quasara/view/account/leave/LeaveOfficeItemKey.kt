/*
 * Turns a key function over AccountGroup items into a position-based key lookup: position p1
 * yields key(items[p1]).
 */
package quasara.view.account.leave

import quasara.data.model.AccountModel.AccountGroup

class LeaveOfficeItemKey(private val key: (Any) -> Any, private val items: List<AccountGroup>) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return key(items[p1])
    }
}

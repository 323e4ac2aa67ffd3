/*
 * Holds the search keyword and the grouped account list, fetching and changing them through
 * UserRepository inside launch blocks. load() runs on construction and again after a cancelled
 * deletion succeeds.
 */
package quasara.view.account.leave

import quasara.data.model.AccountModel.AccountGroup
import quasara.data.repository.UserRepository
import quasara.view.base.ComposeViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class LeaveOfficeViewModel : ComposeViewModel() {

    val keyword = MutableStateFlow<String?>(null)
    val accounts = MutableStateFlow<List<AccountGroup>?>(null)

    init {
        load()        // 初始化方法
    }


    /**
     * Reads keyword at call time and passes it with 2. accounts stays null until the first
     * emission, then each emitted list replaces it.
     */
    fun load() {
        launch {
            UserRepository.getInstance().userList(2, keyword.value).commonHandle().collect { list ->
                accounts.update { list }
            }
        }
    }


    /**
     * The Account is changed in place only after the update emits, so accounts keeps the same list
     * object.
     */
    fun updateAccount(account: AccountGroup.Account, status: Int) {
        launch {
            UserRepository.getInstance().update(account.userKey, status).commonHandle().collect {
                account.status = status
            }
        }
    }

    /**
     * On success the whole list is fetched again with load() instead of patching it locally.
     */
    fun cancelEmployeeDelete(account: AccountGroup.Account) {
        launch {
            UserRepository.getInstance().cancelEmployeeDelete(account.userKey).commonHandle().collect {
                load()
            }
        }
    }




}

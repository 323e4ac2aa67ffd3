/*
 * Loads the userCreateCompanyNum result from UserRepository when constructed and publishes each
 * collected value into a state flow for the screen.
 */
package quasara.view.account.cancellation

import quasara.data.repository.UserRepository
import quasara.view.base.ComposeViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class AccountCancellationViewModel : ComposeViewModel() {
  /**
   * Stays null until the first value is collected.
   */
  val data = MutableStateFlow<String?>(null)
  init {
    check()
  }
  fun check() {
    launch {
      UserRepository.instance.userCreateCompanyNum().commonHandle().collect { value ->
        data.update { value }
      }
    }
  }
}

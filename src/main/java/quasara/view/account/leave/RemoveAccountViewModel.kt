/*
 * Fetches the delete data for userKey into data as soon as it is built; delete() then asks
 * UserRepository to delete that user and raises deleteSuccess once the returned flow emits.
 */
package quasara.view.account.leave

import quasara.data.repository.UserRepository
import quasara.view.base.ComposeViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class RemoveAccountViewModel(private val userKey: String) : ComposeViewModel() {

    /**
     * Holds an empty string until the first emission; each later emission replaces it.
     */
    val data = MutableStateFlow("")

    val deleteSuccess = MutableStateFlow(false)

    init {
        launch {
            val flow =
                UserRepository.getInstance().getEmployeeDeleteData(userKey).commonHandle()
            flow.collect { newData ->
                data.update { newData }
            }
        }
    }


    fun delete() {
        launch {
            val flow =
                UserRepository.getInstance().employeeDelete(userKey).commonHandle()
            flow.collect {
                // Any emitted value sets the flag, and nothing here resets it to false.
                deleteSuccess.update { true }
            }
        }
    }

}

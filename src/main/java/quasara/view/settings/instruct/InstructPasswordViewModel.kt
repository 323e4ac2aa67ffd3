/*
 * Keeps the command password detail in passWordState. getDetail fills it from the repository.
 * updatePassword shows each result's errorStr through updateMessage. Only when errorCode is 0 does
 * it overwrite the state with the submitted values, without fetching again.
 */
package quasara.view.settings.instruct

import quasara.data.model.CommandPasswordDetailModel
import quasara.data.repository.CompanyRepository
import quasara.view.base.ComposeViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class InstructPasswordViewModel : ComposeViewModel() {
    /**
     * Stays null until getDetail's flow emits or an update succeeds.
     */
    val passWordState = MutableStateFlow<CommandPasswordDetailModel?>(null)

    fun getDetail() {
        launch {
            CompanyRepository.getInstance().getCommandPasswordDetail().collect { detail ->
                passWordState.update { detail }
            }
        }
    }

    fun updatePassword(commandPassword: String, passwordSwitch: Int) {
        launch {
            CompanyRepository.getInstance().updateCommandPassword(commandPassword, passwordSwitch)
                .collect {
                    updateMessage(it.errorStr)
                    if (it.errorCode == 0)
                    passWordState.update { CommandPasswordDetailModel(commandPassword, passwordSwitch) }
                }
        }
    }
}

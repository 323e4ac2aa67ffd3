/*
 * Loads help and feedback content from the system repository when created, and publishes each
 * model the request emits as observable state.
 */
package quasara.view.helpfeedback

import quasara.data.model.HelpFeedbackModel
import quasara.data.repository.SystemRepository
import quasara.view.base.ComposeViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class HelpFeedbackViewModel : ComposeViewModel() {

    /**
     * Stays null until the first model arrives.
     */
    val data = MutableStateFlow<HelpFeedbackModel?>(null)

    init {
        get()
    }

    fun get() {
        launch {
            SystemRepository.getInstance().helpFeedbacks()
                .commonHandle()
                .collect { model -> data.update { model } }
        }
    }
}

/*
 * Builds the dispatch-modify view model from the launching activity's intent extras, seeding its
 * id, car count and finish time.
 */
package quasara.view.dispatch.modify

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import kotlinx.coroutines.flow.update

class DispatchModifyViewModelFactory(private val activity: DispatchModifyActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A missing id falls back to "0". A missing useCarNum reads as 0, which is then stored as
        // the string "0".
        val viewModel = DispatchModifyViewModel(activity.intent.getStringExtra("id") ?: "0").apply {
            useCarNum.update { activity.intent.getIntExtra("useCarNum", 0).toString() }
            finishTime.update { activity.intent.getStringExtra("finishTime") }
        }
        // The cast ignores modelClass and always returns this view model.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}

/*
 * Builds the dispatch detail ViewModel from the launching intent's "id" extra.
 */
package quasara.view.dispatch.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 调度-调度详情ViewModel工厂
 */
class DispatchDetailViewModelFactory(private val self: DispatchDetailActivity) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every requested class gets this ViewModel; a missing intent or extra yields an empty id.
        return DispatchDetailViewModel(
            self.intent?.getStringExtra("id") ?: ""
        ) as T
    }
}

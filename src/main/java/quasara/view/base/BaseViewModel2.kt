/*
 * Both flows are public and writable, so a screen can also reset them, for example by clearing
 * throwable to null after showing it.
 */
package quasara.view.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** View model whose screen state is in flows: a request in progress, and the last failure's message (null: none). */
abstract class BaseViewModel2 : ViewModel() {
    val awaiting = MutableStateFlow(false)
    val throwable = MutableStateFlow<String?>(null)
}

/*
 * Creates the signature view model for any requested class, taking the order id from the launching
 * intent's "id" extra, or an empty string when it is missing.
 */
package quasara.view.dispatch.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PhotoSignatureViewModelFactory(private val activity: PhotoSignatureActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PhotoSignatureViewModel(activity.intent?.getStringExtra("id")?:"") as T
    }
}

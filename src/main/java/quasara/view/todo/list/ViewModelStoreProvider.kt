/*
 * Turns a producer of a store owner into a producer of that owner's ViewModelStore, calling the
 * producer again on each invoke.
 */
package quasara.view.todo.list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: Function0<*>) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    // The cast throws if the producer returns anything that is not a ViewModelStoreOwner.
    val owner: ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
    return owner.viewModelStore
  }
}

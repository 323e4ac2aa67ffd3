/*
 * Wraps one Fragment as a no-argument function that returns that same instance on every call.
 */
package quasara.view.todo.list

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(private val thisViewModels: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment {
    return thisViewModels
  }
}

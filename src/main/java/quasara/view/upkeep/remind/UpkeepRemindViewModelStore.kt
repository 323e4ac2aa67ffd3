/*
 * Exposes a ComponentActivity's ViewModelStore under the shorter name store.
 */
package quasara.view.upkeep.remind

import androidx.activity.ComponentActivity

internal val ComponentActivity.store get() = this.viewModelStore

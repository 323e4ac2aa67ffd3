/*
 * Returns the activity's default view model factory; internal, so only this module can call it.
 */
package quasara.view.device.gps

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal fun defaultViewModelFactory(activity: ComponentActivity): ViewModelProvider.Factory =
    activity.defaultViewModelProviderFactory

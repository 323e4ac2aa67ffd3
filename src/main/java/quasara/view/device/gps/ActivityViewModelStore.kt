/*
 * Hands back the ViewModelStore owned by the given activity, unchanged.
 */
package quasara.view.device.gps

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun activityViewModelStore(activity: ComponentActivity): ViewModelStore = activity.viewModelStore

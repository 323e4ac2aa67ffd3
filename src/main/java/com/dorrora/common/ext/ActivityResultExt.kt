/*
 * Builds an explicit intent for a result-returning screen from a fragment.
 */
package com.dorrora.common.ext

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import java.io.Serializable

/** Opens T through launcher, with the pairs as its extras, to wait for its result. */
inline fun <reified T : Activity> Fragment.startResultIntentActivity(
    launcher: ActivityResultLauncher<Intent>,
    vararg extras: Pair<String, Any?>
) {
    // requireContext throws IllegalStateException when the fragment is detached.
    val intent = Intent(requireContext(), T::class.java)
    // Parcelable wins when both types match; null and values of neither kind are silently dropped.
    extras.forEach { (key, value) ->
        when (value) {
            is Parcelable -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
        }
    }
    launcher.launch(intent)
}

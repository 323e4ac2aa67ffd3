/*
 * Data-binding adapter that sets a toggle group's checked button from a bound view id.
 */
package quasara.bind.adapter

import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButtonToggleGroup

@BindingAdapter(value = ["checkedButton"], requireAll = true)
fun checkedButton(button: MaterialButtonToggleGroup, id: Int) {
    // -1 clears every selection instead of going to check.
    if (id != -1) {
        button.check(id)
    } else {
        button.clearChecked()
    }
}

/*
 * Checks the button with the given id in the group, or clears the selection.
 */
package app.bind.adapter

import android.view.View
import com.google.android.material.button.MaterialButtonToggleGroup

fun setCheckedId(button: MaterialButtonToggleGroup, checkedId: Int) {
    // View.NO_ID means that no button is selected.
    if (checkedId != View.NO_ID) {
        button.check(checkedId)
    } else {
        button.clearChecked()
    }
}

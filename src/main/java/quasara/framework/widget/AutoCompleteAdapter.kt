/*
 * Array adapter for auto-complete fields, fixed to the platform's single-line dropdown item
 * layout.
 */
package quasara.framework.widget

import android.content.Context
import android.widget.ArrayAdapter

open class AutoCompleteAdapter<T> constructor(context: Context) :
    ArrayAdapter<T>(
        context, android.R.layout.simple_dropdown_item_1line
    )

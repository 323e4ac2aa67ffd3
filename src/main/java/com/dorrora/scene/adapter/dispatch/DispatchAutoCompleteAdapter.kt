/*
 * Generic array adapter that shows its items in the platform's single-line dropdown row layout.
 */
package com.dorrora.scene.adapter.dispatch

import android.content.Context
import com.dorrora.common.adapter.ArrayAdapter

class DispatchAutoCompleteAdapter<T>(context: Context) : ArrayAdapter<T>(context, android.R.layout.simple_dropdown_item_1line)

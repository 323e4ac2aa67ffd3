/*
 * Drives a two-type filter list in which type 1 rows are plain selectable names and type 2 rows
 * add two edit fields that write a from/to consumption range straight back into their
 * OilFilterBean. Typing in those fields sets isEtChanged, and updateItem clears it when a row is
 * picked, so a caller can tell whether the range was edited since the last selection. updateList
 * resets the selection and the ranges, and isHaveValue reports whether any range text remains.
 */
package com.dorrora.scene.adapter.oil

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher

import com.dorrora.scene.R
import com.dorrora.scene.model.OilFilterBean
import brameTra.fix.widget.MyEditTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OilFilterAdapter : BaseMultiItemQuickAdapter<OilFilterBean, BaseViewHolder>() {
    /**
     * Public flag read by callers; either range watcher sets it to true, and only updateItem sets
     * it back to false.
     */
    var isEtChanged = false

    init {
        // The itemType of each OilFilterBean picks the layout, and 1 and 2 are the only types
        // registered here.
        addItemType(1, R.layout.item_oil_filter_01)
        addItemType(2, R.layout.item_oil_filter_02)
    }

    override fun convert(holder: BaseViewHolder, item: OilFilterBean) {

        // The colour is set in both branches so that a recycled row never keeps an earlier
        // highlight.
        if (item.isChecked) {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#3794FF"))
        } else {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#43494E"))
        }
        holder.setText(R.id.tv_name, item.name)
        if (holder.itemViewType == 2) {
            val etStart = holder.getView<MyEditTextView>(R.id.et_start)
            // The field is filled from the model before the watcher is created, so this binding
            // setText does not write into consumeFrom or raise isEtChanged.
            etStart.setText(item.consumeFrom)

            //监听是否输入了值
            val textWatcher: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    // The raw text is stored as typed, so an emptied field leaves "", which
                    // isHaveValue counts as no value.
                    item.consumeFrom = charSequence.toString()
                    isEtChanged = true
                }

                override fun afterTextChanged(editable: Editable?) {}
            }
            // The watcher is added only when the field gains focus, and clearTextChangedListeners
            // is called when focus leaves.
            etStart.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    etStart.addTextChangedListener(textWatcher)
                } else {
                    etStart.clearTextChangedListeners()
                }
            }
            val etEnd = holder.getView<MyEditTextView>(R.id.et_end)
            etEnd.setText(item.consumeTo)

            //监听是否输入了值
            val textWatcher2: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    // Same write-back as the start field, but into consumeTo.
                    item.consumeTo = charSequence.toString()
                    isEtChanged = true
                }

                override fun afterTextChanged(editable: Editable?) {}
            }
            etEnd.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    etEnd.addTextChangedListener(textWatcher2)
                } else {
                    etEnd.clearTextChangedListeners()
                }
            }
        }
    }

    fun updateItem(position: Int) {
        // Clears every flag, refreshes all rows, then marks one row. position must be a valid
        // index into data or the lookup throws.
        for (item in data) {
            item.isChecked = false
        }
        notifyDataSetChanged()
        data[position].isChecked = true
        notifyItemChanged(position)
        // Picking a row starts a fresh edit session for the range fields.
        isEtChanged = false
    }

    fun updateList() {
        for (item in data) {
            item.isChecked = false
            // Only non-empty values are overwritten, and null values stay null, which isHaveValue
            // also treats as empty. isEtChanged is left unchanged here.
            if (!item.consumeFrom.isNullOrEmpty()) {
                item.consumeFrom = ""
            }
            if (!item.consumeTo.isNullOrEmpty()) {
                item.consumeTo = ""
            }
        }
        notifyDataSetChanged()
    }

    fun isHaveValue() : Boolean {
        // Returns at the first item with non-empty from or to text, and an empty list gives false.
        for (item in data) {
            if (!item.consumeFrom.isNullOrEmpty()) {
                return true
            }
            if (!item.consumeTo.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }


}

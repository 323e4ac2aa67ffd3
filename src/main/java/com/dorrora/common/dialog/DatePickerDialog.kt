/*
 * Hosts a picker's wheel view in a bottom dialog: the picker hands itself in through onCreate,
 * which must run before showDialog because the binding is only created there. The buttons report
 * back to the picker only when it also implements OnPickerChooseListener.
 */
package com.dorrora.common.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrora.common.R
import com.dorrora.common.databinding.DialogDatePickerBinding
import com.dorrora.common.widget.pickview.dialog.IPickerDialog
import com.dorrora.common.widget.pickview.dialog.OnPickerChooseListener
import com.dorrora.common.widget.pickview.picker.BasePicker

/**
 * 时间选择底部弹窗：标题、取消、确定，下面是选择器的滚轮。确定时滚轮须已停稳，选择器取走所选时间后关闭。
 */
class DatePickerDialog(context: Context) : Dialog(context, R.style.dialog_pickerview), IPickerDialog, View.OnClickListener {
    private var picker: BasePicker? = null
    private lateinit var v: DialogDatePickerBinding

    override fun onCreate(picker: BasePicker) {
        this.picker = picker
        v = DialogDatePickerBinding.inflate(LayoutInflater.from(context))
        v.btnCancel.setOnClickListener(this)
        v.btnConfirm.setOnClickListener(this)
        v.root.addView(picker.view())
        // Outside touches follow one shared default on BasePicker rather than a per-dialog
        // setting.
        setCanceledOnTouchOutside(BasePicker.sDefaultCanceledOnTouchOutside)
        setContentView(v.root)
        window?.apply {
            setWindowAnimations(R.style.picker_dialog_anim)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun showDialog() {
        show()
    }

    override fun onClick(view: View) {
        val chooser = picker as? OnPickerChooseListener
        if (view == v.btnConfirm) {
            // a wheel still moving has no settled value yet
            if (picker?.canSelected() == false) return
            // Dismisses when the picker is not a chooser or its onConfirm does not return false,
            // so onConfirm can keep the dialog open by returning false.
            if (chooser?.onConfirm() != false) dismiss()
        } else if (view == v.btnCancel) {
            chooser?.onCancel()
            dismiss()
        }
    }
}

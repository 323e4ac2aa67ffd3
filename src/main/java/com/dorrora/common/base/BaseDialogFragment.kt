/*
 * onAttach keeps the context that onCreateDialog later uses to build a themed Dialog around the
 * inflated layout, and findViewById then searches that layout's root.
 */
package com.dorrora.common.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs: the subclass names its layout, theme, whether it can be cancelled
 * and its window size/position, then finds its views with findViewById (from onActivityCreated on).
 */
abstract class BaseDialogFragment : DialogFragment() {
    protected lateinit var mContext: Context
    private var mRootView: View? = null

    abstract fun getLayoutId(): Int

    abstract fun getDialogStyle(): Int

    abstract fun canCancel(): Boolean

    abstract fun setWindowAttributes(window: Window?)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(mContext, getDialogStyle())
        // Inflated without a parent, so size attributes on the layout's root are ignored;
        // setWindowAttributes sizes the window instead.
        val root = LayoutInflater.from(mContext).inflate(getLayoutId(), null)
        mRootView = root
        dialog.setContentView(root)
        // isCancelable covers the back press; outside touches are set separately from the same
        // answer.
        isCancelable = canCancel()
        dialog.setCanceledOnTouchOutside(canCancel())
        setWindowAttributes(dialog.window)
        return dialog
    }

    /**
     * Throws NullPointerException before onCreateDialog has run or when the id isn't in the
     * layout.
     */
    fun <T : View> findViewById(id: Int): T = mRootView!!.findViewById<T>(id)!!
}

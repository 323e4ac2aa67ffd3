/*
 * Base for dialogs tied to an Activity. onCreate inflates the layout a subclass names, sets it as
 * content, then calls initView before initData. bottom and the with overloads change the window's
 * width or gravity and return the dialog for chaining. show and dismiss act only while the
 * Activity is not finishing.
 */
package com.dorrora.common.base

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.dorrora.common.R
import com.dorrora.common.ext.NoneDoubleClick

abstract class BaseDialog(
    private val contextAct: Activity,
    themeResId: Int = R.style.bottomDialog
) : Dialog(contextAct, themeResId) {

    lateinit var view: View

    override fun onCreate(savedInstanceState: Bundle?) {
        val inflater = LayoutInflater.from(context)
        val layoutID = getLayoutID()
        // A layout id of zero means the subclass set no layout, so creation stops with an
        // exception naming that subclass.
        if (layoutID == 0) throw NullPointerException(this.javaClass.simpleName + "没有设置资源文件")
        view = inflater.inflate(layoutID, null)
        setContentView(view)
        initView()
        initData()
    }

    protected abstract fun getLayoutID(): Int

    protected abstract fun initView()

    protected abstract fun initData()
    fun bottom(): BaseDialog {
        window?.decorView?.setPadding(0, 0, 0, 0)
        // The attributes are read, changed, then assigned back, because the window applies new
        // layout values only on assignment.
        window?.attributes.apply {
            this?.width = WindowManager.LayoutParams.MATCH_PARENT
            this?.gravity = Gravity.BOTTOM
        }.let {
            window?.attributes = it
        }
        return this
    }

    fun with(with: Int): BaseDialog {
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes.apply {
            this?.width = with
        }.let {
            window?.attributes = it
        }
        return this
    }

    fun with(with: Float): BaseDialog {
        // Fractional widths are truncated toward zero, so 320.7f becomes 320 pixels.
        return with(with.toInt())
    }

    /**
     * View点击事件
     * @param views
     * @param listener
     */
    fun setOnClick(vararg views: View , listener:(View)->Unit) {
        // One wrapped listener instance is shared by all the given views.
        val click = NoneDoubleClick(listener)
        for (view in views) {
            view.setOnClickListener(click)
        }
    }

    /**
     * Activity 未结束时才显示
     */
    override fun show() {
        if (!contextAct.isFinishing)
            super.show()
    }

    /**
     * Activity 未结束时才关闭
     */
    override fun dismiss() {
        if (!contextAct.isFinishing)
            super.dismiss()
    }

}

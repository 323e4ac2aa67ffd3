/*
 * Points the user to the system location settings: the sure button is the only view wired. Tapping
 * it starts the settings screen from this fragment and then closes the dialog, so coming back from
 * settings lands on the screen beneath, not on this tip.
 */
package com.dorrora.common.dialog

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.dorrora.common.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.utils.DpUtil

/**
 * Shown when the phone's location service is off: the tip of dialog_tips_9 and a button that
 * opens the system location settings.
 */
class Tips9DialogFragment : BaseDialogFragment(), View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.dialog_tips_9

    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    override fun canCancel(): Boolean = true

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.width = DpUtil.dp2px(280)
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        window?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_sure) {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            // Dismissed after startActivity so the fragment is still attached when the intent is
            // launched; startActivity on a detached fragment throws.
            dismiss()
        }
    }
}

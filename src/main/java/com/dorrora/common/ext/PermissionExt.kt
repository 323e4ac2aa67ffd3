/*
 * Puts an XXPermissions request behind a consent dialog. If the permissions are already granted,
 * the callback runs at once. Otherwise a Tips10DialogFragment shows the tips, and only its agree
 * button starts the system request. A denial with do-not-ask-again opens a second dialog that
 * offers the permission settings screen. Refusing either dialog ends the flow without calling the
 * callback.
 */
package com.dorrora.common.ext

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.dorrora.common.R
import com.dorrora.common.dialog.Tips10DialogFragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/** The same from inside the activity. */
@JvmName("applyPermissionsFrom")
fun FragmentActivity.applyPermissions(
    permissionList: MutableList<String>,
    tips: String, deniedTips: String,
    callback: ActionListener
) = applyPermissions(this, permissionList, tips, deniedTips, callback)

fun applyPermissions(
    activity: FragmentActivity,
    permissionList: MutableList<String>,
    tips: String, deniedTips: String,
    callback: ActionListener
)
{
    //已授权
    if (XXPermissions.isGranted(activity, permissionList)) {
        // Reports true straight away and shows no dialog.
        callback.onGranted(true)
        return
    }
    //未授权
    val fragment = Tips10DialogFragment()
    val bundle = Bundle()
    bundle.putString("tips", tips)
    bundle.putString("rightBtn", activity.getString(R.string.agree))
    bundle.putString("leftBtn", activity.getString(R.string.refuse))
    fragment.arguments = bundle
    fragment.setOnActionListener(object : Tips10DialogFragment.ActionListener {
        override fun onRightClick() {
            XXPermissions.with(activity)
                .permission(permissionList)
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        allGranted: Boolean,
                    ) {
                        // Passes allGranted through, so a partial grant reaches the callback as
                        // false.
                        callback.onGranted(allGranted)
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        // A plain denial ends silently with no callback. Only a do-not-ask-again
                        // denial leads on to the settings dialog.
                        if (doNotAskAgain) {
                            denied(activity, permissionList, deniedTips)
                        }
                    }
                })
        }

        override fun onLeftClick() {

        }
    })
    // On a destroyed activity the dialog isn't shown, so the callback never fires.
    if (!activity.isDestroyed) {
        fragment.show(
            activity.supportFragmentManager,
            Tips10DialogFragment::class.java.simpleName
        )
    }
}

/**
 * Shows a second dialog whose right button opens the system settings page for the same permission
 * list. Nothing is reported back to the original callback afterwards.
 */
private fun denied(
    activity: FragmentActivity,
    permissionList: MutableList<String>,
    deniedTips: String,
) {
    val fragment=Tips10DialogFragment()
    val bundle = Bundle()
    bundle.putString("tips", deniedTips)
    bundle.putString("rightBtn", activity.getString(R.string.set_go))
    bundle.putString("leftBtn", activity.getString(R.string.text_9_0_0_461))
    fragment.arguments=bundle
    fragment.setOnActionListener(object : Tips10DialogFragment.ActionListener {
        override fun onRightClick() {
            XXPermissions.startPermissionActivity(activity as Activity, permissionList)
        }

        override fun onLeftClick() {

        }

    })
    fragment.show(
        activity.supportFragmentManager,
        Tips10DialogFragment::class.java.simpleName
    )
}

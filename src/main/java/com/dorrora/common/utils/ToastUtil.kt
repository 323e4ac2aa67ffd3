/*
 * Shows a short toast, skipping null or empty messages through TextUtils.isEmpty.
 */
package com.dorrora.common.utils

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

object ToastUtil {
    fun showToast(context: Context?, message: String?) {
        if (!TextUtils.isEmpty(message)) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

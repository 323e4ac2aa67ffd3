package com.dorrora.common.ext

import android.content.Context

/** ToastUtil.showText on this context; type picks the toast's style as there. */
fun Context.showText(text: CharSequence?, type: Int) = ToastUtil.showText(this, text, type)

/** ToastUtil.showTextApi on this context: the server's message, styled by its error code. */
fun Context.showTextApi(text: CharSequence?, code: Int) = ToastUtil.showTextApi(this, text, code)

// Stand-in for drake Net's thread helper runMain (com.github.liangjingkanji:Net, served only by JitPack):
// runs the block on the main thread, at once when already there, else posted to the main looper.
package com.drake.net.utils

import android.os.Handler
import android.os.Looper

fun runMain(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}

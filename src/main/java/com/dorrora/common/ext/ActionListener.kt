/*
 * Callback that receives one flag saying whether everything asked for was granted.
 */
package com.dorrora.common.ext

interface ActionListener {
    fun onGranted(allGranted: Boolean)
}

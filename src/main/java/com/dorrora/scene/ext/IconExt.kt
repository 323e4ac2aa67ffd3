/*
 * Maps a key string to a mipmap icon resource id through a lazily created file-level map that is
 * cleared and refilled on every call.
 */
package com.dorrora.scene.ext

import com.dorrora.scene.R

private var mOilIconMap: HashMap<String, Int>? = null

fun getIconByKey(key: String): Int {
    if (mOilIconMap == null) {
        mOilIconMap = HashMap()
    }
    mOilIconMap!!.clear()
    mOilIconMap!!["live_oil_1"] = R.mipmap.icon_oil_01
    mOilIconMap!!["live_oil_2"] = R.mipmap.icon_oil_02
    mOilIconMap!!["live_oil_3"] = R.mipmap.icon_oil_03
    mOilIconMap!!["live_oil_4"] = R.mipmap.icon_oil_04
    mOilIconMap!!["live_oil_5"] = R.mipmap.icon_oil_05
    mOilIconMap!!["live_oil_6"] = R.mipmap.icon_oil_09

    // Unknown keys return 0 rather than a resource id.
    return mOilIconMap!![key] ?: 0
}

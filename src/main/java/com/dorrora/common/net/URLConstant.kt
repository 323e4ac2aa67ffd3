/*
 * Holds two fixed base URL prefixes as compile-time constants.
 */
package com.dorrora.common.net

class URLConstant {
    companion object {
        const val BASE_URL_QINIU = "http://bsms-img.quasara.com/"
        const val BASE_URL_BAIDU_MAP = "https://api.map.baidu.com/staticimage/v2?ak="
    }
}

/*
 * Reads device state: whether a location provider is on, whether any runtime permission in a list
 * is denied, and a one-line summary of brand, board, model, OS release, total memory and app
 * version. Each function reads the system when called and keeps nothing between calls. getMemory
 * serves getSystemParams only.
 */
package brameTra.fix.ext

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.utils.SysUtils
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

/**
 * 判断定位是否开启，GPS或者网络定位开启一个就认为是开启的
 * @param context
 * @return true 表示开启
 */
fun isSystemLocationEnable(context: Context): Boolean {
    //获取location管理服务
    var isEnabled = false
    var isEnabled2 = false
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    isEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    isEnabled2 = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    // Both providers are queried every time, and either one being enabled is enough.
    if (isEnabled || isEnabled2) {
        return true
    }
    return false
}

/**
 * 判断是否缺少权限
 */
fun lacksPermissions(context: Context, permissions: List<String>): Boolean {
    // Returns at the first denied permission; an empty list gives false.
    for (permission in permissions) {
        if (lacksPermission(context, permission)) {
            return true
        }
    }
    return false
}

/**
 * 判断单个权限
 * permission 权限
 * return true-表示没有该权限   false-表示权限已开启
 */
private fun lacksPermission(context: Context, permission: String): Boolean {
    // Only PERMISSION_DENIED counts as lacking; any other result counts as granted.
    return ContextCompat.checkSelfPermission(
        context,
        permission
    ) == PackageManager.PERMISSION_DENIED
}

/**
 * 获取基础系统参数
 */
fun getSystemParams(): String {
    // Labels and values alternate; the memory part is "NONE" when /proc/meminfo cannot be read or
    // parsed.
    return StringUtil.contact(
        "手机厂商：",
        Build.BRAND,

        "_手机处理器：",
        Build.BOARD,

        "_手机型号：",
        android.os.Build.MODEL,

        "_系统版本号：",
        Build.VERSION.RELEASE,

        "_内存：",
        getMemory(),

        "_APP版本号：",
        SysUtils.getAppVersion()
    )
}

private fun getMemory(): String {
    var mem = "NONE"
    var reader: BufferedReader? = null
    try {
        // The first line of /proc/meminfo normally gives total memory in kB, e.g. "MemTotal:
        // 3882352 kB".
        reader = BufferedReader(FileReader("/proc/meminfo"), 8192)
        val str = reader.readLine()
        if (!TextUtils.isEmpty(str)) {
            str.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.apply {
                // Token 1 is the kB count, and dividing by 1048576 (1024 × 1024) turns it into GB.
                // 3882352 gives about 3.70, which rounds up to 4, so the result is "4GB".
                val memI = this[1].toDouble() / 1048576
                val m = Math.ceil(memI).toInt().toString()
                mem = StringUtil.contact(m, "GB")
            }
        }
    } catch (e: Exception) {
        // Any failure, such as a missing file, a short line or a bad number, leaves mem as "NONE".
        e.printStackTrace()
    } finally {
        try {
            reader?.close()
        } catch (e1: IOException) {
            e1.printStackTrace()
        }
    }
    return mem
}

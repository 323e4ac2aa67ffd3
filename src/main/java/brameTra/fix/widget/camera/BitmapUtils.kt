/*
 * Saves camera image bytes to a file on a background thread, then reports the saved path, or the
 * exception message, through the caller's callbacks.
 */
package brameTra.fix.widget.camera

import android.app.Activity
import com.dorrora.common.utils.FileUtil
import com.dorrora.common.utils.LogUtil
import kotlin.concurrent.thread

object BitmapUtils {


    /**
     * 保存图片
     */
    fun savePic(activity: Activity, data: ByteArray?, onSuccess: (path: String, picSize: String) -> Unit,onFailed:(msg:String)->Unit) {
        thread {
            try {
                val startTime = System.currentTimeMillis()
                // Null data calls neither callback. Both callbacks run on the worker thread, not
                // the main thread.
                if (data != null) {
                    val file = FileUtil.saveByteFile(activity, data)
                    // The second argument is the elapsed save time in milliseconds.
                    onSuccess(file.absolutePath, (System.currentTimeMillis() - startTime).toString())
                    LogUtil.e("图片已保存! 耗时：" + (System.currentTimeMillis() - startTime) + "    路径：  " + file.absolutePath)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                onFailed(ex.message.toString())
            }
        }
    }

}

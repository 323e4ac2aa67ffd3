/*
 * Opens the activity's picture-source chooser only once every requested permission is granted.
 */
package brameTra.maintain

import com.dorrora.common.ext.ActionListener

class PicPermissionListener(private val activity: BaseStockAddActivity<*,*>): ActionListener{
    override fun onGranted(allGranted: Boolean) {
        if (allGranted) {
            activity.selectUploadPic()
        }
    }
}

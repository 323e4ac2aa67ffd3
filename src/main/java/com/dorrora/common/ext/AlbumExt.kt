/*
 * Opens the GalleryFinal camera or the single-photo picker and passes the result to an optional
 * listener. One flag builds the config used by whichever screen is opened. The library's success
 * or failure callback is forwarded unchanged, request code included, to AlbumActionListener.
 */
package com.dorrora.common.ext

import cn.finalteam.galleryfinal.FunctionConfig
import cn.finalteam.galleryfinal.GalleryFinal
import cn.finalteam.galleryfinal.model.PhotoInfo

/**
 * A null callback still opens the screen, but its result is dropped.
 */
fun selectCameraOrAlbum(
    enableEdit: Boolean, isCamera: Boolean,
    callback: AlbumActionListener?
) {
    // enableEdit turns editing, cropping, preview, rotation and the camera option on or off
    // together.
    val functionConfig = FunctionConfig.Builder()
            .setEnableEdit(enableEdit)
            .setEnableCrop(enableEdit)
            .setEnablePreview(enableEdit)
            .setEnableRotate(enableEdit)
            .setEnableCamera(enableEdit)
            .build()
    if (isCamera) {
        // Both branches pass the same request code 987, so a listener cannot tell a camera result
        // from a gallery result by its code.
        GalleryFinal.openCamera(
                987, functionConfig,
                object : GalleryFinal.OnHanlderResultCallback {
                    override fun onHanlderSuccess(
                        reqeustCode: Int,
                        list: List<PhotoInfo>
                    ) {
                        callback?.onHandlerSuccess(reqeustCode, list)
                    }

                    override fun onHanlderFailure(requestCode: Int, result: String) {
                        callback?.onHandlerFailure(requestCode, result)
                    }
                })
    } else {
        GalleryFinal.openGallerySingle(
                987, functionConfig,
                object : GalleryFinal.OnHanlderResultCallback {
                    override fun onHanlderSuccess(
                        reqeustCode: Int,
                        list: List<PhotoInfo>
                    ) {
                        callback?.onHandlerSuccess(reqeustCode, list)
                    }

                    override fun onHanlderFailure(requestCode: Int, result: String) {
                        callback?.onHandlerFailure(requestCode, result)
                    }
                })
    }
}

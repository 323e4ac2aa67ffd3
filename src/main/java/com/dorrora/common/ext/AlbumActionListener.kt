/*
 * Callback that receives either the photo list or an error message, each with its request code.
 */
package com.dorrora.common.ext

import cn.finalteam.galleryfinal.model.PhotoInfo

interface AlbumActionListener {
    fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>)
    fun onHandlerFailure(requestCode: Int, errorMsg: String)
}

/*
 * Pictures start as an empty mutable list, so uploads can be added without a null check.
 */
package com.dorrora.scene.model

import com.dorrora.common.upload.UploadBean

/** One picture group of a transport document (运输单据 / 签收单据): its title, whether it is required and its pictures. */
class TransportDocumentPicBean {
    var title: String? = null
    /** 1 必填 */
    var isRequired: Int = 0
    var pics: MutableList<UploadBean> = mutableListOf()
}

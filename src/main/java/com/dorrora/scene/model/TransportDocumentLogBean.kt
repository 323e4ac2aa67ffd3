package com.dorrora.scene.model

/** One entry of a transport document's change log. */
class TransportDocumentLogBean(val msg: String? = null, val modifyTime: String? = null)

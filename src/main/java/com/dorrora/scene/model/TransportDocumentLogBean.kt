package com.dorrora.scene.model

class TransportDocumentLogBean {
}

package com.dorrora.scene.model

class TransportationFuncBean {
}

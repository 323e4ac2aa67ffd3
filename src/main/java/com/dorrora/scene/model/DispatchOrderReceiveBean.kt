package com.dorrora.scene.model

class DispatchOrderReceiveBean {
}

package com.dorrora.scene.model

class DispatchOrderLogBean {
}

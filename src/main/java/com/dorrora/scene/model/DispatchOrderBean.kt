package com.dorrora.scene.model

class DispatchOrderBean {
}

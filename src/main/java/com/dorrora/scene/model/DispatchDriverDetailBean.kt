package com.dorrora.scene.model

class DispatchDriverDetailBean {
}

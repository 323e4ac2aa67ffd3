package com.dorrora.scene.model

class DispatchDriverOrderBean {
}

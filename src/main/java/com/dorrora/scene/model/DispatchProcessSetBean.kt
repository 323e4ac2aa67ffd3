package com.dorrora.scene.model

class DispatchProcessSetBean {
}

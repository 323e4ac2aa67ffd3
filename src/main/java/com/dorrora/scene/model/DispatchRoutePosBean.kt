package com.dorrora.scene.model

class DispatchRoutePosBean {
}

package com.dorrora.scene.model

class DriverOutputBean {
}

package com.dorrora.scene.model

/** A sensor of a car (Link/sensorList): its type (8 rotation, 11 fuel, 12 compressor, 14 excavator, 15 big box) and name. */
class SensorDeviceBean(val type: Int = 0, val typeName: String = "")

package com.dorrora.scene.model

/** A sensor of a car (Link/sensorList); no screen of this package reads its fields. */
class SensorDeviceBean

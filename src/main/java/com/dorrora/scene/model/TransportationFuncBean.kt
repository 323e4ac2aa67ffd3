package com.dorrora.scene.model

/**
 * Server reply row; its fields come in with the screens that read them (none in the build reads one yet).
 */
class TransportationFuncBean

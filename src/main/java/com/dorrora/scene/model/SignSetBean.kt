package com.dorrora.scene.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One attendance setting (User/signSetList): its id (10001 shifts, 10004 sign-in fences, ...),
 * titles, switch status (1 on), the row layout it uses (itemType 0-3) and, for the parking rows,
 * the parks it lists when expanded.
 */
data class SignSetBean(
    var id: Int = 0,
    var title: String? = null,
    var topTitle: String? = null,
    var status: Int = 0,
    override var itemType: Int = 0,
    var list: List<SignSettingBean>? = null,
    var isExpand: Boolean = false,
) : MultiItemEntity

/*
 * Default DiffUtil callbacks for items, comparing with equals and reporting no change payload.
 */
package com.dorrora.common.paging3

/**
 * 普通数据分页比对基类，需要做唯一标识
 */
interface DifferData {

    fun areItemsTheSame(d: DifferData): Boolean {
        return this == d
    }

    fun areContentsTheSame(d: DifferData): Boolean {
        return this == d
    }

    fun getChangePayload(d: DifferData): Any? {
        return null
    }
}

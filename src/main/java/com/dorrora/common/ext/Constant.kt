/*
 * Shared key strings, paging values, ticket type numbers and the ticket printer version string.
 */
package com.dorrora.common.ext

/**
 * 常量
 */
const val CUSTOM_MAP_STYLE_ID = "YOUR_CUSTOM_MAP_STYLE_ID"//地图自定义样式id

const val EVENT_CONNECT_STATUS = "EVENT_CONNECT_STATUS"

const val BUCKET_TICKET = "votes-image"

const val CAR_NUM = "carNum"

const val CAR_KEY = "carKey"

const val FROM_PAGE = "fromPage"

/**
 * Number of the first page; paging starts at 1, not 0.
 */
const val PAGE_START = 1

const val PAGE_SIZE = 20

const val TICKET_TYPE_01 = 1

const val TICKET_TYPE_02 = 2

const val TICKET_TYPE_03 = 3

const val TICKET_TYPE_06 = 6

const val TICKET_TYPE_07 = 7

const val TICKET_TYPE_08 = 8

const val TICKET_TYPE_09 = 9

//当前小票打印版本
const val TICKET_PRINTER_VERSION = "9.9.1"

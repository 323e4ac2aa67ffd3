/*
 * Enumerates the codes that an EventMessage carries to tell events apart.
 */
package com.dorrora.common.event

enum class EventCode {
    LOGIN_OUT, LOGIN_SUCCESS, REFRESH, FINISH_ACTIVITY, CLICK, PLUS,
    REFRESH_DISPATCH, REFRESH_CUSTOMER_CASE, REFRESH_CHART, REFRESH_HOME_FRAGMENT
    , SEARCH
    , SIGN_FINISH
    , FINISH_ENCLOSURE_SELECT
    , FINISH_OUT_COMPANY
    , MONTH_SELECT
    , LOCATION
    ,LOAD_ID,
    RECORD_FILTER,

}

/*
 * Resolves string keys to icons for several feature areas. Each top-level function looks the key
 * up in its own lazily built map of local mipmap resource ids. When the key is missing, it returns
 * what StringUtil.contact gives for a fixed base prefix and the key. The result is typed Any
 * because it is either an Int resource id or that other value, so callers must handle both kinds.
 * Each map lives in a private file-level nullable variable that starts null, is filled on the
 * first call to its function and is reused unchanged afterwards. The functions never read each
 * other's maps.
 */
package com.dorrora.common.ext

import com.dorrora.common.R
import com.dorrora.common.utils.StringUtil

/**
 * Returns the fence icon for a key: for example "live_fence_3" yields R.mipmap.icon_fence_03,
 * while "live_fence_6" is not in this map (it is only in the road map), so it takes the
 * StringUtil.contact branch.
 */
fun getFenceIconByKey(key: String): Any {
    // The run block only groups the setup; its value is discarded and it changes nothing about
    // when the map is built.
    run {
        // The map is built only while the variable is still null, so the five entries are inserted
        // on the first call and later calls skip straight to the lookup.
        if (mFenceIconMap == null) {
            mFenceIconMap = HashMap()
            mFenceIconMap?.clear()
            mFenceIconMap?.put("live_fence_1", R.mipmap.icon_fence_01)
            mFenceIconMap?.put("live_fence_2", R.mipmap.icon_fence_02)
            mFenceIconMap?.put("live_fence_3", R.mipmap.icon_fence_03)
            mFenceIconMap?.put("live_fence_4", R.mipmap.icon_fence_04)
            mFenceIconMap?.put("live_fence_5", R.mipmap.icon_fence_05)
        }
    }

    // Matching is exact and case-sensitive on the whole key; any other string, including one with
    // extra spaces, falls to the else branch.
    if (mFenceIconMap?.containsKey(key) == true) {
        // get cannot return null here because containsKey just matched and every stored value is a
        // non-null Int, so the 0 only satisfies the nullable type.
        return mFenceIconMap?.get(key) ?: 0
    } else {
        // Unknown keys are not rejected: the fixed prefix and the raw key go to StringUtil.contact
        // and its result is returned as-is.
        return StringUtil.contact("http://media-host.example/", key)
    }
}

/**
 * Same lookup as the fence function but over its own map of two keys, so "live_fence_1" falls
 * through to StringUtil.contact here even though the fence map knows it.
 */
fun getRoadIconByKey(key: String): Any {

    if (mRoadIconMap == null) {
        mRoadIconMap = HashMap()
        mRoadIconMap?.clear()
        mRoadIconMap?.put("live_fence_6", R.mipmap.icon_fence_06)
        // The key ending in 7 maps to the resource named with 08, so the key number and the
        // resource number do not have to match.
        mRoadIconMap?.put("live_fence_7", R.mipmap.icon_fence_08)
    }

    // A hit returns the resource id; a miss goes to StringUtil.contact exactly as in the other
    // functions.
    if (mRoadIconMap?.containsKey(key) == true) {
        return mRoadIconMap?.get(key) ?: 0
    } else {
        return StringUtil.contact("http://media-host.example/", key)
    }
}

/**
 * Resolves four leave keys, leave_01 to leave_04, to local icons, built once on first call.
 */
fun getLeaveIconByKey(key: String): Any {

    if (mLeaveIconMap == null) {
        mLeaveIconMap = HashMap()
        mLeaveIconMap?.clear()
        mLeaveIconMap?.put("leave_01", R.mipmap.icon_leave_01)
        mLeaveIconMap?.put("leave_02", R.mipmap.icon_leave_02)
        mLeaveIconMap?.put("leave_03", R.mipmap.icon_leave_03)
        mLeaveIconMap?.put("leave_04", R.mipmap.icon_leave_04)
    }
    // Keys use two-digit suffixes, so "leave_1" does not match "leave_01" and goes to
    // StringUtil.contact.
    if (mLeaveIconMap?.containsKey(key) == true) {
        return mLeaveIconMap?.get(key) ?: 0
    } else {
        return StringUtil.contact("http://media-host.example/", key)
    }
}

/**
 * Resolves the four fixed_assets keys the same way; the map is filled only on the first call.
 */
fun getFixedAssetsIconByKey(key: String): Any {

    if (mFixedAssetsIconMap == null) {
        mFixedAssetsIconMap = HashMap()
        mFixedAssetsIconMap?.clear()
        mFixedAssetsIconMap?.put("fixed_assets_01", R.mipmap.icon_fixed_assets_01)
        mFixedAssetsIconMap?.put("fixed_assets_02", R.mipmap.icon_fixed_assets_02)
        mFixedAssetsIconMap?.put("fixed_assets_03", R.mipmap.icon_fixed_assets_03)
        mFixedAssetsIconMap?.put("fixed_assets_04", R.mipmap.icon_fixed_assets_04)
    }
    // A miss, such as "fixed_assets_05", is handed to StringUtil.contact rather than returning a
    // local icon.
    if (mFixedAssetsIconMap?.containsKey(key) == true) {
        return mFixedAssetsIconMap?.get(key) ?: 0
    } else {
        return StringUtil.contact("http://media-host.example/", key)
    }
}

/**
 * Holds the largest map, 25 ticket keys, built on the first call and reused afterwards.
 */
fun getTicketFuncIconByKey(key: String): Any {

    if (mTicketFuncIconMap == null) {
        mTicketFuncIconMap = HashMap()
        mTicketFuncIconMap?.clear()
        mTicketFuncIconMap?.put("ticket_func_01", R.mipmap.icon_ticket_func_01)
        mTicketFuncIconMap?.put("ticket_func_02", R.mipmap.icon_ticket_func_02)
        mTicketFuncIconMap?.put("ticket_func_03", R.mipmap.icon_ticket_func_03)
        mTicketFuncIconMap?.put("ticket_func_04", R.mipmap.icon_ticket_func_04)
        mTicketFuncIconMap?.put("ticket_func_05", R.mipmap.icon_ticket_func_05)
        mTicketFuncIconMap?.put("ticket_func_06", R.mipmap.icon_ticket_func_06)
        mTicketFuncIconMap?.put("ticket_func_07", R.mipmap.icon_ticket_func_07)
        mTicketFuncIconMap?.put("ticket_func_08", R.mipmap.icon_ticket_func_08)
        mTicketFuncIconMap?.put("ticket_func_09", R.mipmap.icon_ticket_func_09)
        mTicketFuncIconMap?.put("ticket_func_10", R.mipmap.icon_ticket_func_10)
        mTicketFuncIconMap?.put("ticket_func_11", R.mipmap.icon_ticket_func_11)
        mTicketFuncIconMap?.put("ticket_func_12", R.mipmap.icon_ticket_func_12)
        mTicketFuncIconMap?.put("ticket_func_13", R.mipmap.icon_ticket_func_13)
        // Not every key has its own resource: ticket_func_14 and ticket_func_18 both give
        // icon_ticket_print_button, and ticket_func_15 and ticket_func_20 both give
        // icon_ticket_work_shift.
        mTicketFuncIconMap?.put("ticket_func_14", R.mipmap.icon_ticket_print_button)
        mTicketFuncIconMap?.put("ticket_func_15", R.mipmap.icon_ticket_work_shift)
        mTicketFuncIconMap?.put("ticket_func_16", R.mipmap.icon_ticket_company_manager)
        mTicketFuncIconMap?.put("ticket_func_17", R.mipmap.icon_ticket_home_pic)
        // Keys 14 to 20 point at resources with descriptive names rather than numbered ones, so
        // the key number cannot be used to guess the resource name.
        mTicketFuncIconMap?.put("ticket_func_18", R.mipmap.icon_ticket_print_button)
        mTicketFuncIconMap?.put("ticket_func_19", R.mipmap.icon_stockyard_print)
        mTicketFuncIconMap?.put("ticket_func_20", R.mipmap.icon_ticket_work_shift)
        mTicketFuncIconMap?.put("ticket_func_21", R.mipmap.icon_ticket_func_21)
        mTicketFuncIconMap?.put("ticket_func_22", R.mipmap.icon_ticket_func_22)
        mTicketFuncIconMap?.put("ticket_func_23", R.mipmap.icon_ticket_func_23)
        mTicketFuncIconMap?.put("ticket_func_24", R.mipmap.icon_ticket_func_24)
        mTicketFuncIconMap?.put("ticket_func_25", R.mipmap.icon_ticket_func_25)
    }

    // Lookup and fallback match the other functions: a local id on a hit, otherwise the
    // StringUtil.contact result.
    if (mTicketFuncIconMap?.containsKey(key) == true) {
        return mTicketFuncIconMap?.get(key) ?: 0
    } else {
        return StringUtil.contact("http://media-host.example/", key)
    }
}

/**
 * Keys are named bill_func_NN, but the map and its resources use the bill_home naming; only the
 * key strings matter for the lookup.
 */
fun getBillFuncIconByKey(key: String): Any {

    if (mBillHomeIconMap == null) {
        mBillHomeIconMap = HashMap()
        mBillHomeIconMap?.clear()
        mBillHomeIconMap?.put("bill_func_01", R.mipmap.icon_bill_home_01)
        mBillHomeIconMap?.put("bill_func_02", R.mipmap.icon_bill_home_02)
        mBillHomeIconMap?.put("bill_func_03", R.mipmap.icon_bill_home_03)
        mBillHomeIconMap?.put("bill_func_04", R.mipmap.icon_bill_home_04)
        mBillHomeIconMap?.put("bill_func_05", R.mipmap.icon_bill_home_05)
        mBillHomeIconMap?.put("bill_func_06", R.mipmap.icon_bill_home_06)
        mBillHomeIconMap?.put("bill_func_07", R.mipmap.icon_bill_home_07)
        mBillHomeIconMap?.put("bill_func_08", R.mipmap.icon_bill_home_08)
        mBillHomeIconMap?.put("bill_func_09", R.mipmap.icon_bill_home_09)
        mBillHomeIconMap?.put("bill_func_10", R.mipmap.icon_bill_home_10)
        mBillHomeIconMap?.put("bill_func_11", R.mipmap.icon_bill_home_11)
        mBillHomeIconMap?.put("bill_func_12", R.mipmap.icon_bill_home_12)
        mBillHomeIconMap?.put("bill_func_13", R.mipmap.icon_bill_home_13)
    }

    // Only bill_func_01 to bill_func_13 resolve locally; every other key goes to
    // StringUtil.contact.
    if (mBillHomeIconMap?.containsKey(key) == true) {
        return mBillHomeIconMap?.get(key) ?: 0
    } else {
        return StringUtil.contact("http://media-host.example/", key)
    }
}

/**
 * Resolves six repair keys, built once inside a run block that has no effect beyond grouping.
 */
fun getRepairIconByKey(key: String): Any {
    run {
        if (mRepairIconMap == null) {
            mRepairIconMap = HashMap()
            mRepairIconMap?.clear()
            mRepairIconMap?.put("repair_01", R.mipmap.icon_repair_01)
            mRepairIconMap?.put("repair_02", R.mipmap.icon_repair_02)
            mRepairIconMap?.put("repair_03", R.mipmap.icon_repair_03)
            mRepairIconMap?.put("repair_04", R.mipmap.icon_repair_04)
            mRepairIconMap?.put("repair_05", R.mipmap.icon_repair_05)
            mRepairIconMap?.put("repair_06", R.mipmap.icon_repair_06)
        }
    }

    // A hit returns the repair resource id; anything else is passed through StringUtil.contact.
    if (mRepairIconMap?.containsKey(key) == true) {
        return mRepairIconMap?.get(key) ?: 0
    } else {
        return StringUtil.contact("http://media-host.example/", key)
    }
}

/**
 * Keys here are weather condition text rather than codes, so the caller must pass the exact
 * description string it received.
 */
fun getWeatherIconByKey(key: String): Any {
    run {
        if (mWeatherIconMap == null) {
            mWeatherIconMap = HashMap()
            mWeatherIconMap?.clear()
            // Each compound or graded condition has its own entry, so no partial or prefix
            // matching is needed or done.
            mWeatherIconMap?.put("晴", R.mipmap.icon_weather_clear)
            mWeatherIconMap?.put("多云", R.mipmap.icon_weather_cloudy)
            mWeatherIconMap?.put("阴", R.mipmap.icon_weather_yin)
            mWeatherIconMap?.put("阵雨", R.mipmap.icon_weather_shower)
            mWeatherIconMap?.put("雷阵雨", R.mipmap.icon_weather_thunderstorm)
            mWeatherIconMap?.put("雷阵雨伴有冰雹", R.mipmap.icon_weather_thunderstorm_hail)
            mWeatherIconMap?.put("雨夹雪", R.mipmap.icon_weather_sleet)
            mWeatherIconMap?.put("小雨", R.mipmap.icon_weather_light_rain)
            mWeatherIconMap?.put("中雨", R.mipmap.icon_weather_moderate_rain)
            mWeatherIconMap?.put("大雨", R.mipmap.icon_weather_heavy_rain)
            mWeatherIconMap?.put("暴雨", R.mipmap.icon_weather_storm)
            mWeatherIconMap?.put("大暴雨", R.mipmap.icon_weather_heavy_storm)
            mWeatherIconMap?.put("特大暴雨", R.mipmap.icon_weather_severe_storm)
            mWeatherIconMap?.put("阵雪", R.mipmap.icon_weather_snow_flurry)
            mWeatherIconMap?.put("小雪", R.mipmap.icon_weather_light_snow)
            mWeatherIconMap?.put("中雪", R.mipmap.icon_weather_moderate_snow)
            mWeatherIconMap?.put("大雪", R.mipmap.icon_weather_heavy_snow)
            mWeatherIconMap?.put("暴雪", R.mipmap.icon_weather_snowstorm)
            mWeatherIconMap?.put("雾", R.mipmap.icon_weather_fog)
            mWeatherIconMap?.put("冻雨", R.mipmap.icon_weather_ice_rain)
            mWeatherIconMap?.put("沙尘暴", R.mipmap.icon_weather_duststorm)
            mWeatherIconMap?.put("小到中雨", R.mipmap.icon_weather_light_to_moderate_rain)
            mWeatherIconMap?.put("中到大雨", R.mipmap.icon_weather_moderate_to_heavy_rain)
            mWeatherIconMap?.put("大到暴雨", R.mipmap.icon_weather_heavy_rain_to_storm)
            mWeatherIconMap?.put("暴雨到大暴雨", R.mipmap.icon_weather_storm_to_heavy_storm)
            mWeatherIconMap?.put("大暴雨到特大暴雨", R.mipmap.icon_weather_heavy_to_severe_storm)
            mWeatherIconMap?.put("小到中雪", R.mipmap.icon_weather_light_to_moderate_snow)
            mWeatherIconMap?.put("中到大雪", R.mipmap.icon_weather_moderate_to_heavy_snow)
            mWeatherIconMap?.put("大到暴雪", R.mipmap.icon_weather_heavy_snow_to_snowstorm)
            mWeatherIconMap?.put("浮尘", R.mipmap.icon_weather_dust)
            mWeatherIconMap?.put("扬沙", R.mipmap.icon_weather_sand)
            mWeatherIconMap?.put("强沙尘暴", R.mipmap.icon_weather_sandstorm)
            mWeatherIconMap?.put("浓雾", R.mipmap.icon_weather_dense_fog)
            mWeatherIconMap?.put("龙卷风", R.mipmap.icon_weather_tornado)
            mWeatherIconMap?.put("弱高吹雪", R.mipmap.icon_weather_weak_high_blow_snow)
            mWeatherIconMap?.put("轻雾", R.mipmap.icon_weather_mist)
            mWeatherIconMap?.put("强浓雾", R.mipmap.icon_weather_heavy_dense_fog)
            mWeatherIconMap?.put("霾", R.mipmap.icon_weather_haze)
            mWeatherIconMap?.put("中度霾", R.mipmap.icon_weather_moderate_haze)
            mWeatherIconMap?.put("重度霾", R.mipmap.icon_weather_severe_haze)
            mWeatherIconMap?.put("严重霾", R.mipmap.icon_weather_hazardous_haze)
            mWeatherIconMap?.put("大雾", R.mipmap.icon_weather_heavy_fog)
            mWeatherIconMap?.put("特强浓雾", R.mipmap.icon_weather_extra_heavy_dense_fog)
            // The short single-character entries are separate keys, so a longer description that
            // contains them still does not match them.
            mWeatherIconMap?.put("雨", R.mipmap.icon_weather_rain)
            mWeatherIconMap?.put("雪", R.mipmap.icon_weather_snow)
        }
    }

    // Any condition text not listed, or text with extra characters, returns the StringUtil.contact
    // result instead of a local icon.
    if (mWeatherIconMap?.containsKey(key) == true) {
        return mWeatherIconMap?.get(key) ?: 0
    } else {
        return StringUtil.contact("http://media-host.example/", key)
    }
}

/**
 * Resolves six transport home keys, building the map on the first call like the other functions.
 */
fun getTransportIconByKey(key: String): Any {
    run {
        if (mTransportIconMap == null) {
            mTransportIconMap = HashMap()
            mTransportIconMap?.clear()
            mTransportIconMap?.put("transport_home_01", R.mipmap.icon_transport_home_01)
            mTransportIconMap?.put("transport_home_02", R.mipmap.icon_transport_home_02)
            mTransportIconMap?.put("transport_home_03", R.mipmap.icon_transport_home_03)
            mTransportIconMap?.put("transport_home_04", R.mipmap.icon_transport_home_04)
            mTransportIconMap?.put("transport_home_05", R.mipmap.icon_transport_home_05)
            mTransportIconMap?.put("transport_home_06", R.mipmap.icon_transport_home_06)
        }
    }

    // Same exact-match lookup with the StringUtil.contact fallback on a miss.
    if (mTransportIconMap?.containsKey(key) == true) {
        return mTransportIconMap?.get(key) ?: 0
    } else {
        return StringUtil.contact("http://media-host.example/", key)
    }
}


//围栏
private var mFenceIconMap: HashMap<String, Int>? = null
//道路
private var mRoadIconMap: HashMap<String, Int>? = null

//请假
private var mLeaveIconMap: HashMap<String, Int>? = null

//固定资产
private var mFixedAssetsIconMap: HashMap<String, Int>? = null

//票据
private var mTicketFuncIconMap: HashMap<String, Int>? = null

//单据
private var mBillHomeIconMap: HashMap<String, Int>? = null

//维修
private var mRepairIconMap: HashMap<String, Int>? = null

//天气
private var mWeatherIconMap: HashMap<String, Int>? = null

//运输
private var mTransportIconMap: HashMap<String, Int>? = null

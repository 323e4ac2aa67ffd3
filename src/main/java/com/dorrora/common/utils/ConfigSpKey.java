/*
 * String keys for reading and writing stored app settings and session values, grouped by use such
 * as login, map display, device and company identity, last GPS fix, language and payment.
 */
package com.dorrora.common.utils;

public interface ConfigSpKey {


    String USER_KEY = "userKey";
    String IS_FIRST = "isFirst";

    String IS_LOGIN = "isLogin";
    String COMPANY_COUNT = "companyCount";
    String MINE = "mine";

    String LOGIN_INFO="loginInfo";

    String CAR_TRACK_QUERY_INTERVAL = "car_track_query_interval";


    String MAP_TYPE = "mapType";
    /**
     * The stored key text is "interMap", not a form of the constant's name.
     */
    String MAP_TYPE_SWITCH = "interMap";

    //key
    String DEVICE_KEY="devicekey";
    String COMPANYKEY="company_key";
    String AUTHORIZATION = "authorization";
    /**
     * Unlike its neighbours, this key is stored in upper case.
     */
    String IS_OPEN_TRAFFIC = "IS_OPEN_TRAFFIC";


    String GPS_LAST_LAT = "gps_last_lat";
    String GPS_LAST_LNG ="gps_last_lng";

    String MAP_MULTI_STYLE_KY = "map_multi_style_key";
    String IS_MULTI_STYLE = "is_multi_style";
    String IS_SIMPLE = "is_simple";

    // 是否开启 回家围栏
    String IS_OPEN_HOME_FENCE = "is_open_home_fence";

    String LANGUAGE = "language";

    //支付id
    String PAY_ORDER_ID = "pay_order_id";

    String INTERCOM_KEY = "intercom_key";

}

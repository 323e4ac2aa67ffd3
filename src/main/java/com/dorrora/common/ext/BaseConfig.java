/*
 * Picks the API server host at call time from two inputs: a stored domain_service flag and
 * Tools.IsDebug(). The international host is returned whenever the flag is false. When the flag is
 * true, debug builds read the host from the stored API_HOST value and other builds get the release
 * host.
 */
package com.dorrora.common.ext;

import com.dorrora.common.utils.SharePreferenceUtil;
import com.dorrora.common.utils.SpUtil;

public class BaseConfig {
    /**
     * Static shared store that only the debug branch of API_HOST() reads, separate from the SpUtil
     * store that holds domain_service.
     */
    private static SharePreferenceUtil sp= SharePreferenceUtil.getInstance();

    public static final String TAG = "BaseConfig";
    public static final String HAOCONNECT_SECRET_HAX = "secret=YOUR_SECRET";
    public static final long BAIDU_YINGYAN_SERVICE_ID = 0L;//鹰眼服务ID

    public static final String API_HOST_RELEASE = "api.iotcloud.example";//发布
    public static final String API_HOST_PRE = "api-pre.iotcloud.example:9095";//预发布环境
    public static final String API_HOST_9090 = "api-dev.iotcloud.example:9090";
    public static final String API_HOST_9091 = "api-dev.iotcloud.example:9091";
    public static final String API_HOST_9092 = "api-dev.iotcloud.example:9092";
    public static final String API_HOST_9093 = "api-dev.iotcloud.example:9093";
    public static final String API_HOST_ZYP = "192.168.3.36:9091";
    public static final String API_HOST_INTERNATION = "api.mapcloud.example";//国际版服务


    /**
     * Nothing is cached, so a changed flag or a changed stored host is picked up on the next call.
     */
    public static String API_HOST(){
        String host;
        boolean domain_service = SpUtil.getInstance().getBooleanValueTrue("domain_service");
        if (Tools.IsDebug()){
            //测试环境
            if (domain_service){//true  国图服务
                // Falls back to the 9092 host when no API_HOST value has been stored.
                host=BaseConfig.sp.getValue("API_HOST",BaseConfig.API_HOST_9092);
            }else {//false
                host=BaseConfig.API_HOST_INTERNATION;

            }
        }else {
            if (domain_service){//true  国图服务
                host = BaseConfig.API_HOST_RELEASE;
            }else {//false
                host=BaseConfig.API_HOST_INTERNATION;

            }

        }
        return host;
    }

}

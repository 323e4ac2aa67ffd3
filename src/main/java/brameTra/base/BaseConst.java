/*
 * Fixed constants: codes 0, 1 and 2 selecting which map provider is used, and the image address,
 * title and summary for QQ sharing.
 */
package brameTra.base;

/**
 * 一些常量参数
 */
public class BaseConst {
    public static final int GPS_TYPE = 0;//需求图的是使用哪一个地图 0
    public static final int GPS_TYPE_BD = 1;//需求图的是使用哪一个地图 1代表百度
    public static final int GPS_TYPE_GD = 2;//需求图的是使用哪一个地图 2代表高德

    // qq分享
    public static final String QQ_SHARE_IMAGE_URL = "https://ss1.baidu.com/6ONXsjip0QIZ8tyhnq/it/u=409249117,716984700&fm=58";
    public static final String QQ_SHARE_TITLE = "标题";
    public static final String QQ_SHARE_SUMMARY = "描述";
}

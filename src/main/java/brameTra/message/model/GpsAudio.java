package brameTra.message.model;

/**
 * One location voice message. fileUrls is a single comma-separated string that the adapter splits
 * into child rows.
 */
public class GpsAudio {

    public int id;
    public String icon;
    public String carNum;
    public String createTime;
    public String address;
    public String fileUrls;
    /**
     * Length of each clip in seconds. A value of exactly 10 narrows the row in the adapter.
     */
    public int singleLen;
    public String dueDate;
    public double lat;
    public double lng;
    /**
     * 0 means no authorisation is needed, 1 means downloadable, and -1 means not downloadable.
     */
    public int downloadable;
    /*
    "id": "1",   //消息ID
    "icon": "http://",  //图标
    "carNum": "苏A12345", //车牌号
    //车辆定位地址(存文字)
    "address": "",
    "fileUrls": ["REC00001"], //定点语音内容,多个内容逗号","隔开
    "singleLen": "x", //单个语音长度(秒)
    "createTime": "yyyy-MM-dd hh:mm:ss", //创建时间
    "dueDate": "yyyy-MM-dd hh:mm:ss", //截止日期
    "downloadable":0, //是否可下载[0不需要授权,1可下载,-1不可下载]
    */

}

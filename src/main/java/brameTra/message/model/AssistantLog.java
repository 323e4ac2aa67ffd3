package brameTra.message.model;

/**
 * Assistant log entry. type follows the app push types listed below, and status is "success" or
 * "error".
 */
public class AssistantLog {
    //"id":1,  //编号
    public int id;
    //"icon":"http://", //图标
    public String icon;
    //"title":"标题", //标题
    public String title;
    /**
     * Colour for the title text, sent with the log entry.
     */
    public String titleColor;
    //"type":1, //类型[同 APP 推送类型 1 视频 2 设备执行信息 3 定点上传 4 车辆多媒体上传 5 凌晨统计 ]
    public int type;
    //"status":"success", //状态[success,error]
    public String status;
    //"noteMessage":"", //消息
    public String noteMessage;
    //"params":"参数", //参数
    public String params;
    //"comType":1, //跳转路由
    public int comType;
    //"aodAct":"1232", //累加协议
    public String aodAct;
    //"url":"http://", //跳转地址
    public String url;
    //"createTime":"yyyy" //创建时间
    public String createTime;


}

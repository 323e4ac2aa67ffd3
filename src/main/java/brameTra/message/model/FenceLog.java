package brameTra.message.model;

/**
 * Electronic fence log for a car. lat and lng are doubles, although the samples show them as
 * strings.
 */
public class FenceLog {
    //"id":1, //编号
    public String id;
    //"icon":"http://", //图标
    public String icon;
    //"carNum":"苏E12345", //车牌号
    public String carNum;
    //"comMessage":"进入电子围栏:禁区", //消息
    public String comMessage;
    //"type":1, //类型
    public int type;
    //"lat":"31.23456", //纬度
    public double lat;
    //"lng":"104.23456", //经度
    public double lng;
    //"createTime":"yyyy-MM-dd hh:mm:ss", //时间
    public String createTime;
    //"companyId":1000 //所属企业
    public int companyId;

    /**
     * Colour for the title text of this log row.
     */
    public String titleColor;
}

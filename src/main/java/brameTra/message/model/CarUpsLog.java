package brameTra.message.model;

/**
 * Power supply status log for a car. id is a string even though the sample is numeric.
 */
public class CarUpsLog {
    //"id":1, //编号
    public String id;
    //"icon":"http://", //图标
    public String icon;
    //"carNum":"苏E12345", //车牌号
    public String carNum;
    //"upsStatus":"停电", //供电状态
    public String upsStatus;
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

package brameTra.bsManger.model;

/*卸货地*/
public class UnloadingSite {
    public int id;//地点id
    public double lat;//纬度
    public double lng;//经度
    public String vkey;
    public String unloadingSite;//名称
    public int gpsRange;//半径
    public String address;//	String	地址详情
    public int distance;//距离多少米
    public String carNum;//车牌号
    public String lastRcvTime;//	String	最后接收数据时间
    /**
     * Edit screens write 0 or -1 here.
     */
    public int status;//状态，0正常，其它作废

}

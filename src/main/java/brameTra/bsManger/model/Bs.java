package brameTra.bsManger.model;

/*单位*/
public class Bs {
    /**
     * id is this location; bs_id links it to its parent name record.
     */
    public int id;//地点id
    public int bs_id;//上一层id
    public double lat;//纬度
    public double lng;//经度
    public String vkey;
    public int gpsRange;//半径
    public String bsName;//名称
    public String address;//	String	地址详情
    public int distance;//距离多少米
    public String description;//	String	备注
    public String carNum;
    public String lastRcvTime;//	String	最后接收数据时间
    /**
     * The edit screen writes 0 when the box is checked and -1 when it is not.
     */
    public int status;//状态，0正常，其它作废

}

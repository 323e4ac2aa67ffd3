package com.dorrora.common.model;

/**
 * A loading point (地点) as the point lists and pickers show it; isChecked marks the current choice.
 */
public class Bs {
    public int id;//地点id
    public int bsId;
    public double lat;//纬度
    public double lng;//经度
    public String vkey;
    public int gpsRange;//半径
    public String bsName;//名称
    public String address;//地址详情
    public int distance;//距离多少米
    public String description;//备注
    public String carNum;
    public String lastRcvTime;//最后接收数据时间
    public int status;//状态，0正常，其它作废
    public int isShare;
    public boolean isChecked;
}

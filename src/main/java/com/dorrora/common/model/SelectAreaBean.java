package com.dorrora.common.model;

/**
 * Fence area selection item. The point set and the center are kept as raw strings, not parsed
 * here.
 */
public class SelectAreaBean {
    public int id;
    public String companyId;//用户id
    public String fenceName;//围栏名称
    /**
     * fenceIcon and shapeType are separate ints. This class keeps no link between them.
     */
    public int fenceIcon;//0 长方形图标   1 圆形图标  2 多边形图标
    public double lat;
    public double lng;
    public int regionsId;//0普通卡口围栏 1进场卡口围栏 2出场卡口围栏
    public int type;   //1 进出场类型   0 普通类型
    public String points; //区域点集合
    public String address;//区域所属地址
    public int carCount;//区域所属车辆个数
    public int status;  //区域是  有效（1）还是无效（0）
    public String center;
    public int gpsRange;//GPS矫正范围（米）
    public boolean isChecked;
    public int shapeType;
}

/*
 * A fee type as exchanged with the server, holding its parent, group, unit, pricing and date
 * range, with nested types of the same class.
 */
package brameTra.expendMange.model;

import java.util.ArrayList;

public class ExpendAllSub {
    /**
     * 费用类型ID
     */
    public int id;
    /**
     * 普通设置直接显示的提示（费用描述-起始日期-结束日期）
     */
    public String expendDesc;
    /**
     * 下拉显示提示类型（子费用类型-费用描述-起始日期-结束日期）
     */
    public String subExpendDesc;
    /**
     * 备注费用类型
     */
    public String groupName;
    public int groupId;
    /**
     * 费用类型pid
     */
    public int pid;

    /**
     * 是否显示，默认0，不显示。 1，首页显示
     */
    public int status;
    /**
     * 费用类型（1费用收入，2费用支出）
     */
    public int type;
    /**
     * 比例
     */
    public double expendPercent;

    /**
     * Children of the same class, so fee types can nest to any depth; null until assigned.
     */
    public ArrayList<ExpendAllSub> subList;
    public ArrayList<ExpendAllSub> settingList;

    public String percent;

    public String remark;
    /**
     * 计量单位 （30 次，31 升）
     */
    public int unitId;
    /**
     * 费用单价
     * 非按比例费用显示费用（单价）
     */
    public double unitPrice;
    /**
     * 计量单位
     */
    public String unitName;
    /**
     * 费用起始计算时间
     */
    public String dataFrom;
    /**
     * 费用截止计算时间
     */
    public String dataTo;

    /**
     * 是否允许新增子类型（0：新增此类型 1：新增子类型）
     */
    public int allowSub;

    /**
     * 负责人
     */
    public String carGroupCharge;

    /**
     * Separate from expendPercent and from the text field percent; this class keeps no link
     * between them.
     */
    public double expendPercentValue;
}

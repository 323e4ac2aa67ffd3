package brameTra.carManger.model;

/**
 * Default group shown on start. isShowDuc is an int flag.
 */
public class DefaultCarGroup {

    /*
     *  defaultGroupId 车辆分组id
     *  isShowDuc 是否显示不随班角标
     *  defaultGroupName  默认显示车辆分组名称
     */
    public int defaultGroupId;
    public int isShowDuc;
    public String defaultGroupName;

}

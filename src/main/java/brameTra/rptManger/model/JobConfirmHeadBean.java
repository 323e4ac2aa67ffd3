package brameTra.rptManger.model;

/**
 * 运输调度despatch==》配载调度（列表）
 */

public class JobConfirmHeadBean {

    /**
     * 装货提货数量
     */
    public int loadNum;
    /**
     * 卸货送货数量
     */
    public int unloadNum;


}

/*
 * Mutable holder for four int settings and a default group name. Every accessor stores or returns
 * its field unchanged, with no checks, so unset ints read 0 and the name reads null.
 */
package brameTra.fix.model;

public class CarHeadBean {



    /**
     * 是否显示车头辅助线
     */

    private int isShowDuc;

    /**
     * Kept as a raw int with no range limit here. Callers decide what each value means.
     */
    private int checkSwitch;

    /**
     * 默认分组id
     */
    private int defaultGroupId;

    /**
     * 默认分组名称
     */
    private String defaultGroupName;

    /**
     * Has the same name and type as the only field of CarShowPwdBean, but the classes share no
     * code, so each copy is set separately.
     */
    private int companyIsSignLinkRelay ;


    public int getIsShowDuc() {
        return isShowDuc;
    }

    public void setIsShowDuc(int isShowDuc) {
        this.isShowDuc = isShowDuc;
    }

    public int getDefaultGroupId() {
        return defaultGroupId;
    }

    public void setDefaultGroupId(int defaultGroupId) {
        this.defaultGroupId = defaultGroupId;
    }

    public String getDefaultGroupName() {
        return defaultGroupName;
    }

    public void setDefaultGroupName(String defaultGroupName) {
        this.defaultGroupName = defaultGroupName;
    }

    public int getCompanyIsSignLinkRelay() {
        return companyIsSignLinkRelay;
    }

    public void setCompanyIsSignLinkRelay(int companyIsSignLinkRelay) {
        this.companyIsSignLinkRelay = companyIsSignLinkRelay;
    }

    public int getCheckSwitch() {
        return checkSwitch;
    }

    public void setCheckSwitch(int checkSwitch) {
        this.checkSwitch = checkSwitch;
    }
}

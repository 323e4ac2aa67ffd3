/*
 * Holds home page header values as plain fields: date and work text, a group name, several int
 * flags and counters, a version URL, and a list of top-bar button descriptors in the nested
 * LiveTopBtnInfos type. Unlike the neighbouring models it implements neither Parcelable nor
 * Serializable. Its only behaviour in both classes is getters and setters.
 */
package brameTra.fix.model;

import java.util.List;

public class HomeLiveHeadBean {

    private String jobDate;
    private String workTime;
    private String workMsg;
    private String carGroupName;
    /**
     * isAdmin, isShowBrief, isDist and isHasToDo are ints, not booleans. The class stores whatever
     * value is set and attaches no meaning to it.
     */
    private int isAdmin;
    private int isShowBrief;//是否显示数据简报
    private int accountType;
    private String versionCompUrl;
    /**
     * The getter returns the same list reference the setter received, so a change made through
     * either one is visible to both.
     */
    private List<LiveTopBtnInfos> liveTopBtnInfos;//首页所有顶部按钮列表
    private int dueDays;
    private int isDist;
    private int isHasToDo;
    private int toDoCount;

    public String getJobDate() {
        return jobDate;
    }

    public void setJobDate(String jobDate) {
        this.jobDate = jobDate;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getWorkMsg() {
        return workMsg;
    }

    public void setWorkMsg(String workMsg) {
        this.workMsg = workMsg;
    }

    public String getCarGroupName() {
        return carGroupName;
    }

    public void setCarGroupName(String carGroupName) {
        this.carGroupName = carGroupName;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public int getIsShowBrief() {
        return isShowBrief;
    }

    public void setIsShowBrief(int isShowBrief) {
        this.isShowBrief = isShowBrief;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getVersionCompUrl() {
        return versionCompUrl;
    }

    public void setVersionCompUrl(String versionCompUrl) {
        this.versionCompUrl = versionCompUrl;
    }

    public List<LiveTopBtnInfos> getLiveTopBtnInfos() {
        return liveTopBtnInfos;
    }

    public void setLiveTopBtnInfos(List<LiveTopBtnInfos> liveTopBtnInfos) {
        this.liveTopBtnInfos = liveTopBtnInfos;
    }

    public int getDueDays() {
        return dueDays;
    }

    public void setDueDays(int dueDays) {
        this.dueDays = dueDays;
    }

    public int getIsDist() {
        return isDist;
    }

    public void setIsDist(int isDist) {
        this.isDist = isDist;
    }

    public int getIsHasToDo() {
        return isHasToDo;
    }

    public void setIsHasToDo(int isHasToDo) {
        this.isHasToDo = isHasToDo;
    }

    public int getToDoCount() {
        return toDoCount;
    }

    public void setToDoCount(int toDoCount) {
        this.toDoCount = toDoCount;
    }

    /**
     * Describes one top button: its title, value text, per-platform action strings, and an int
     * flag for showing the value. Like its parent, it is not Parcelable.
     */
    public static class LiveTopBtnInfos {

        private String title;
        private String value;
        private String aodAct;// android 对应跳转页面
        /**
         * iosAct is carried alongside aodAct, and nothing in this class picks between them.
         */
        private String iosAct;
        /**
         * An int flag that this class stores without interpreting.
         */
        private int isDisplayValue;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getAodAct() {
            return aodAct;
        }

        public void setAodAct(String aodAct) {
            this.aodAct = aodAct;
        }

        public String getIosAct() {
            return iosAct;
        }

        public void setIosAct(String iosAct) {
            this.iosAct = iosAct;
        }

        public int getIsDisplayValue() {
            return isDisplayValue;
        }

        public void setIsDisplayValue(int isDisplayValue) {
            this.isDisplayValue = isDisplayValue;
        }
    }
}

/*
 * Holds an alarm message and an Integer isInToRenewal that starts as null, so an unset value stays
 * distinct from 0.
 */
package brameTra.fix.model;

public class Renewal2GAlarmMsgBean {

    private String alarmMsg;
    /**
     * Unboxing a null from getIsInToRenewal into an int throws NullPointerException, so check for
     * null first.
     */
    private Integer isInToRenewal = null;

    public String getAlarmMsg() {
        return alarmMsg;
    }

    public void setAlarmMsg(String alarmMsg) {
        this.alarmMsg = alarmMsg;
    }

    public Integer getIsInToRenewal() {
        return isInToRenewal;
    }

    public void setIsInToRenewal(Integer isInToRenewal) {
        this.isInToRenewal = isInToRenewal;
    }
}

/*
 * Holds a date, an int position and a list of key strings. The constructor sets all three
 * together, and plain getters and setters expose them.
 */
package brameTra.jobConfirm.model;

import java.util.List;

public class FloatWindowBean {
    private String date;
    private int currentPos;
    /**
     * The list is stored by reference, so a caller that keeps the list it passed in shares any
     * later changes with this bean.
     */
    private List<String> vKeys;//car

    public FloatWindowBean(String date, int currentPos, List<String> vKeys){
        this.date = date;
        this.currentPos = currentPos;
        this.vKeys = vKeys;
    }


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getCurrentPos() {
        return currentPos;
    }

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    /**
     * 任务日期对应的车辆
     */
    public List<String> getvKeys() {
        return vKeys;
    }

    public void setvKeys(List<String> vKeys) {
        this.vKeys = vKeys;
    }
}

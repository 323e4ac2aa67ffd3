/*
 * Plain holder for a fence name and its pinyin name, with a getter and setter each and no logic;
 * both are null until set.
 */
package brameTra.fix.model;

public class TaskFenceListBean {

    private String fenceName;//围栏名称
    private String pinYinName;//拼音名称

    public String getFenceName() {
        return fenceName;
    }

    public void setFenceName(String fenceName) {
        this.fenceName = fenceName;
    }

    public String getPinYinName() {
        return pinYinName;
    }

    public void setPinYinName(String pinYinName) {
        this.pinYinName = pinYinName;
    }
}

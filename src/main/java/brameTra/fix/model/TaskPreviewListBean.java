/*
 * Plain holder of two strings with a getter and setter each; neither is parsed or checked, and
 * both are null until set.
 */
package brameTra.fix.model;

public class TaskPreviewListBean {

    private String fenceName;//围栏名称
    private String inTime;//围栏进入时间

    public String getFenceName() {
        return fenceName;
    }

    public void setFenceName(String fenceName) {
        this.fenceName = fenceName;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }
}

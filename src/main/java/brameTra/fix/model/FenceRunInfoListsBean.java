/*
 * Holds one fence's name, pinyin name, a distance value and an in-fence flag for a run-info list,
 * through plain getters and setters with no parceling or checks.
 */
package brameTra.fix.model;

public class FenceRunInfoListsBean {

    private String fenceName;

    /**
     * Boxed Double, so it stays null when nothing has been set.
     */
    private Double km;

    private String pinYinName;

    /**
     * 是否在电子围栏中，1：在，其他不在
     */
    private int isIn;

    public String getFenceName() {
        return fenceName;
    }

    public void setFenceName(String fenceName) {
        this.fenceName = fenceName;
    }

    public Double getKm() {
        return km;
    }

    public void setKm(Double km) {
        this.km = km;
    }

    public String getPinYinName() {
        return pinYinName;
    }

    public void setPinYinName(String pinYinName) {
        this.pinYinName = pinYinName;
    }

    public int getIsIn() {
        return isIn;
    }

    public void setIsIn(int isIn) {
        this.isIn = isIn;
    }
}

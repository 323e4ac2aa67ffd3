/*
 * Data holder for one list entry: createTime and toTime strings, coordinates, a liftTime int and a
 * maxRollX value, all with plain getters and setters and no logic.
 */
package brameTra.fix.model;

public class BigBoxListBean {
    private String createTime;
    private double lat;
    private double lng;
    /**
     * An int with no unit fixed by this code.
     */
    private int liftTime;
    private double maxRollX;
    private String toTime;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getMaxRollX() {
        return maxRollX;
    }

    public void setMaxRollX(double maxRollX) {
        this.maxRollX = maxRollX;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public int getLiftTime() {
        return liftTime;
    }

    public void setLiftTime(int liftTime) {
        this.liftTime = liftTime;
    }
}

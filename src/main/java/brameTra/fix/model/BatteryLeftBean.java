/*
 * Plain data holder for one device row: car group name, car number and alias, device id, power
 * status text, online status code, GPS and connection times, coordinates and battery value. It has
 * no logic, and every field stays at null, 0 or 0.0 until a setter fills it.
 */
package brameTra.fix.model;

public class BatteryLeftBean {
    private String carGroupName;
    private String carNum;
    private String carAlias;
    private String deviceId;
    /**
     * Power status is free text, unlike onlineStatus, which is an int code; this code defines the
     * values of neither.
     */
    private String powerStatus;
    private int onlineStatus;
    /**
     * Both times stay strings as received; nothing here parses or checks their format.
     */
    private String gpsTime;
    private String connTime;
    /**
     * lat and lng are 0.0 when never set, which cannot be told apart from a real zero coordinate.
     */
    private double lat;
    private double lng;
    /**
     * An int with no range check; its unit is not fixed here.
     */
    private int battery;

    public String getCarGroupName() {
        return carGroupName;
    }

    public void setCarGroupName(String carGroupName) {
        this.carGroupName = carGroupName;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getCarAlias() {
        return carAlias;
    }

    public void setCarAlias(String carAlias) {
        this.carAlias = carAlias;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPowerStatus() {
        return powerStatus;
    }

    public void setPowerStatus(String powerStatus) {
        this.powerStatus = powerStatus;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getGpsTime() {
        return gpsTime;
    }

    public void setGpsTime(String gpsTime) {
        this.gpsTime = gpsTime;
    }

    public String getConnTime() {
        return connTime;
    }

    public void setConnTime(String connTime) {
        this.connTime = connTime;
    }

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

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }
}

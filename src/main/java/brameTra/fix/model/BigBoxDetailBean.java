/*
 * Data holder for one sensor reading of a car: a status code, angleRollX, vol, angleTemp,
 * altitude, sensor time, car number and vkey. It has no logic; numbers default to 0 and strings to
 * null.
 */
package brameTra.fix.model;

public class BigBoxDetailBean {
    private int status;
    /**
     * The doubles are stored as given, with no unit conversion or rounding.
     */
    private double angleRollX;
    private double vol;
    private double angleTemp;
    private int altitude;
    /**
     * Kept as a string; nothing here parses it.
     */
    private String sensorTime;
    private String carNum;
    private String vkey;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getAngleRollX() {
        return angleRollX;
    }

    public void setAngleRollX(double angleRollX) {
        this.angleRollX = angleRollX;
    }

    public double getVol() {
        return vol;
    }

    public void setVol(double vol) {
        this.vol = vol;
    }

    public double getAngleTemp() {
        return angleTemp;
    }

    public void setAngleTemp(double angleTemp) {
        this.angleTemp = angleTemp;
    }

    public int getAltitude() {
        return altitude;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    public String getSensorTime() {
        return sensorTime;
    }

    public void setSensorTime(String sensorTime) {
        this.sensorTime = sensorTime;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }
}

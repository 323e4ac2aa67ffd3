/*
 * Holds one reading for a vehicle: three angle values, vol, angleTemp, altitude, a sensor time
 * string, identifying strings and two int codes. Values are stored and returned exactly as given,
 * with no unit conversion or range check, so angles and temperature keep whatever units their
 * setter received.
 */
package brameTra.fix.model;

public class ExcavatorDetailBean {

    /**
     * The angles are doubles and are never normalised; 370.0 stays 370.0 rather than wrapping to
     * 10.0, and NaN is stored like any other value.
     */
    private double angleRollX;
    private double anglePitchY;
    private double angleYawZ;
    private double vol;
    private double angleTemp;
    /**
     * altitude is an int, so any fractional part must be dropped or rounded by whoever calls the
     * setter.
     */
    private int altitude;
    /**
     * sensorTime is text; comparing two readings by time requires parsing outside this class.
     */
    private String sensorTime;
    private String carNum;
    private String vkey;
    private int anglePower;
    private int status;

    /**
     * The status accessors come first although the field is declared last; the order of accessors
     * carries no meaning.
     */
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

    public double getAnglePitchY() {
        return anglePitchY;
    }

    public void setAnglePitchY(double anglePitchY) {
        this.anglePitchY = anglePitchY;
    }

    public double getAngleYawZ() {
        return angleYawZ;
    }

    public void setAngleYawZ(double angleYawZ) {
        this.angleYawZ = angleYawZ;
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

    public int getAnglePower() {
        return anglePower;
    }

    public void setAnglePower(int anglePower) {
        this.anglePower = anglePower;
    }
}

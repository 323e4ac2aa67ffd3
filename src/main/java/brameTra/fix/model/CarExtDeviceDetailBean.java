/*
 * Settings holder for an external device on a car: com port, SOS trigger type, per-axis error
 * values, orientation, minX, liftTime, car number and vkey. Unlike the other fields, five start
 * with preset values, so a new instance already carries them until a setter replaces them.
 */
package brameTra.fix.model;

public class CarExtDeviceDetailBean {

    private String comPort;
    private int sosTriggerType;
    /**
     * Each axis starts at 0.05f; the setters accept any float without a range check.
     */
    private float  errorX = 0.05f;
    private float  errorY = 0.05f;
    private float  errorZ = 0.05f;
    private int orient;
    /**
     * minX starts at 30 and liftTime at 10; both are plain ints with no unit or bounds enforced
     * here.
     */
    private int minX=30;
    private int liftTime=10;
    private String carNum;
    private String vkey;

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getComPort() {
        return comPort;
    }

    public void setComPort(String comPort) {
        this.comPort = comPort;
    }

    public int getSosTriggerType() {
        return sosTriggerType;
    }

    public void setSosTriggerType(int sosTriggerType) {
        this.sosTriggerType = sosTriggerType;
    }

    public float getErrorX() {
        return errorX;
    }

    public void setErrorX(float errorX) {
        this.errorX = errorX;
    }

    public float getErrorY() {
        return errorY;
    }

    public void setErrorY(float errorY) {
        this.errorY = errorY;
    }

    public float getErrorZ() {
        return errorZ;
    }

    public void setErrorZ(float errorZ) {
        this.errorZ = errorZ;
    }

    public int getOrient() {
        return orient;
    }

    public void setOrient(int orient) {
        this.orient = orient;
    }

    public int getMinX() {
        return minX;
    }

    public void setMinX(int minX) {
        this.minX = minX;
    }

    public int getLiftTime() {
        return liftTime;
    }

    public void setLiftTime(int liftTime) {
        this.liftTime = liftTime;
    }
}

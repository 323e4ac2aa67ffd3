/*
 * Pairs a vehicle's carNum and vkey with an int repairCount, which starts at 0. The class only
 * stores and returns these values, with no checks and no Parcelable support.
 */
package brameTra.fix.model;

public class ProblemVehicleToTimesBean {

    private String carNum;
    private String vkey;
    private int repairCount;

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

    public int getRepairCount() {
        return repairCount;
    }

    public void setRepairCount(int repairCount) {
        this.repairCount = repairCount;
    }
}

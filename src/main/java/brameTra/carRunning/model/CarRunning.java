/*
 * Per-car daily running record read from server lists. The adapter divides mil by 1000 for
 * kilometres and colours rows by carIsRun 0 or 1.
 */
package brameTra.carRunning.model;

/**
 * 车辆数据
 */
public class CarRunning {

    public int id;
    public String carNum;
    public String pingYinName;
    public String vkey;
    public int mil;
    public float km;
    public int carIsRun;
    public double lat;
    public double lng;
    public String carStatus;
    public String date;
    public String accOnTime;
    public String accWorkTime;
    public String userName;
    public int isLoaded;
}

package brameTra.carManger.model;

/**
 * Maintenance cycle record for one vehicle.
 */
public class CarMaint {

    public int id;
    public String vkey;
    public String carNum;
    public String unit;
    public int totalNum;
    public int cycleNum;
    public int remindNum;
    public String cycleStartDate;
    public String modifyTime;
    public int cycleWorkNum;
    /** Pinyin of the car number, sent by the server for the local search. */
    public String pingYinName;
}

/*
 * One vehicle's fuel and mileage figures for a month, used as a row of the monthly fuel list
 * loaded by MonthGasPresenter.
 */
package brameTra.expendMange.model;

public class MonthGas {
    /**
     * 月份（yyyy-MM）
     */
    public String logDate;
    /**
     * 车牌号
     */
    public String carNum;
    /**
     * 加油量
     */
    public double fuelAdd;
    /**
     * 油耗量(只是总)
     */
    public double fuelConsume;
    /**
     * Sits beside avg; this class computes neither from the other.
     */
    public double fuelAvg;
    /**
     * 里程
     */
    public int mil;
    /**
     * 里程折算油耗量
     */
    public double avg;
    /**
     * 总里程
     */
    public int totalMil;
    /**
     * 总加油量
     */
    public double totalLitre;
    /**
     * 总里程
     */
    public int totalKm;
    /**
     * 设备号
     */
    public String vkey;
    public String pingYinName;
    /**
     * 里程单位，"km" 时油耗按百公里显示
     */
    public String unit;
    public double decialKm;
}

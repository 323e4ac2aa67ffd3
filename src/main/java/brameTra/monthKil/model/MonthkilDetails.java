/*
 * One day's row for a vehicle: its log date, ACC value and kilometres.
 */
package brameTra.monthKil.model;

public class MonthkilDetails {
    public String logDate;
    public String accOpenTimes;
    public float km;
}

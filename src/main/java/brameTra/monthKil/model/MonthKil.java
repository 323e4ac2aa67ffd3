/*
 * One vehicle's monthly row: mileage, work and attendance figures, plus the vkey used to load its
 * details.
 */
package brameTra.monthKil.model;

public class MonthKil {
    public String vkey;
    public String carNum;
    public String pingYinName;
    public int workDay;
    public String accWorkTime;
    public int monthKm;
    public int attendanceDay;
    public String attendance;
}

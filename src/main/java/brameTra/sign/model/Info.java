/*
 * Plain holder of public mutable fields with no methods; the numeric fields start at zero and the
 * String fields at null until a caller assigns them.
 */
package brameTra.sign.model;

public class Info {
    public String bsName;
    public int id;
    public double km;
    public double mil;
    public double price;
    public int status;
    public double ton;
    public String carNum;
    public String vkey;
    public String userName;
    public String jobDate;
    public String unloadingSite;
    public String receiveBsTime;
    public String receiveUnloadingTime;
    public double shipmentTotalPrice;
    public double bonus;
}

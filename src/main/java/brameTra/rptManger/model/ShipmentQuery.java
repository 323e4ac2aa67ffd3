/*
 * One shipment query row; tapping it passes its vkey and carNum to the detail screen.
 */
package brameTra.rptManger.model;

public class ShipmentQuery {
    public int unloadingSiteId;
    public int qty;
    public String bsName;
    public String unloadingSite;
    public String vkey;
    public String carNum;
    public double subtotal;
    public double bonus;
    public double decialKm;
    public int mil;
}

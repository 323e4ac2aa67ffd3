/*
 * One selectable fault type: the id sent with saves and the label shown.
 */
package brameTra.faultCar.model;

public class FaultType {
    public int id;
    public String titleShow;
}

/*
 * Plain data holder with three public integer counts about cars, read and written directly by
 * field.
 */
package brameTra.carManger.model;

public class CarInfo {
    public int carQty;
    public int runQty;
    public int shipmentQty;
}

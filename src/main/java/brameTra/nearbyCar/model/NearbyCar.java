/*
 * Public-field record of a car with id, carNum, lat and lng coordinates, and connTime.
 */
package brameTra.nearbyCar.model;

public class NearbyCar {
    public int id;
    public String carNum;
    public double lat;
    public double lng;
    public String connTime;
}

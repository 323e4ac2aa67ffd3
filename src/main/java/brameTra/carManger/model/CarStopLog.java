/*
 * Holds one stop with its position, heading, time span, stop duration and ACC work time.
 */
package brameTra.carManger.model;

public class CarStopLog {

    public String id;
    public double lng;
    public double lat;
    public String address;
    public double dir;
    public String fromTime;
    public String toTime;
    public String stopTimes;
    public String accWorkTime;
}

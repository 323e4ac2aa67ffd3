/*
 * Holds one car's park status, position and times.
 */
package brameTra.carManger.model;

import java.io.Serializable;

import brameTra.trackGuide.model.TrackLatLng;

/**
 * Serializable, so a non-null mapLatLng must also be of a Serializable type for Java serialization
 * to write it.
 */
public class CarWorkPark implements Serializable {

    public int id;
    public String carNum;
    public String pingYinName;
    public String connTime;
    public String itemDesc;
    public TrackLatLng mapLatLng;
    public String gpsId;
    public String parkingTime;
    public String carStatus;
    public int carIsRun;
    public String parkName;
}

/*
 * Mutable record for one car: ids, a vkey, a car number, a connection time, a running flag and a
 * status string. Its position is stored twice, as flat lat/lng doubles and as a nested MapLatLng
 * object. No setter updates the other copy, so code that fills one and reads the other gets 0.0 or
 * null.
 */
package brameTra.fix.model;

public class CarParkOutBean {

    private int id;
    private int gpsId;
    private String vkey;
    private String carNum;
    /**
     * Kept as text and never parsed here, so any format the source sends is stored as given.
     */
    private String connTime;
    /**
     * Null until setMapLatLng is called. It is independent of the lat and lng fields below.
     */
    private MapLatLng mapLatLng;
    /**
     * Defaults to 0.0, so an unset coordinate looks the same as a real zero.
     */
    private double lat;
    private double lng;
    /**
     * Plain int with no range check here.
     */
    private int carIsRun;


    /**
     * 车辆状态
     */
    private String carStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGpsId() {
        return gpsId;
    }

    public void setGpsId(int gpsId) {
        this.gpsId = gpsId;
    }

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getConnTime() {
        return connTime;
    }

    public void setConnTime(String connTime) {
        this.connTime = connTime;
    }

    public MapLatLng getMapLatLng() {
        return mapLatLng;
    }

    public void setMapLatLng(MapLatLng mapLatLng) {
        this.mapLatLng = mapLatLng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getCarIsRun() {
        return carIsRun;
    }

    public void setCarIsRun(int carIsRun) {
        this.carIsRun = carIsRun;
    }


    public String getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    /**
     * Static nested class, so it can be built without a CarParkOutBean instance. Its fields also
     * default to 0.0.
     */
    public static class MapLatLng {

        private double lng;
        private double lat;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }
}

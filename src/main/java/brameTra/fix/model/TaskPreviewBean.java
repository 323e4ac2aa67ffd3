/*
 * Plain data model pairing a list of fences with a list of vehicles, each element a nested static
 * class of plain fields with getter and setter pairs. None of the classes is Parcelable or has
 * logic. The outer bean only holds the two list references, so both are null until set and callers
 * must check before iterating.
 */
package brameTra.fix.model;

import java.util.List;

public class TaskPreviewBean {

    /**
     * The getter hands back the stored list itself, so edits through it change this bean.
     */
    private List<FenceSelectInfos> fenceSelectInfos;
    private List<CarList> carList;

    public List<FenceSelectInfos> getFenceSelectInfos() {
        return fenceSelectInfos;
    }

    public void setFenceSelectInfos(List<FenceSelectInfos> fenceSelectInfos) {
        this.fenceSelectInfos = fenceSelectInfos;
    }

    public List<CarList> getCarList() {
        return carList;
    }

    public void setCarList(List<CarList> carList) {
        this.carList = carList;
    }

    public static class FenceSelectInfos {
        private String fenceName;
        /**
         * Coordinates are doubles that default to 0.0, so an entry with no position set reads as
         * 0,0 rather than as missing.
         */
        private double lng;
        private double lat;
        /**
         * Only 1 and 2 are named; any other int is stored unchecked, including 0 on a fresh
         * object.
         */
        private int isIn;// 1：进    2：出

        public String getFenceName() {
            return fenceName;
        }

        public void setFenceName(String fenceName) {
            this.fenceName = fenceName;
        }

        public int getIsIn() {
            return isIn;
        }

        public void setIsIn(int isIn) {
            this.isIn = isIn;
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
    }

    public static class CarList {
        private String carNum;
        private String vkey;
        private int carIconId;//车标
        private double lng;
        private double lat;
        /**
         * speed and overSpeed are separate ints; nothing here compares them or derives one from
         * the other.
         */
        private int speed;
        private int overSpeed;
        /**
         * An int flag kept as given; unlike disableGps it is not a boolean.
         */
        private int isConn;
        /**
         * The default 0 matches the first listed state, so an unset value cannot be told apart
         * from a real 0.
         */
        private int accStatus;// 0:停车  1:学习中  2:行驶中
        /**
         * Stored as is, with no range check or wrap-around.
         */
        private int dir;
        /**
         * Boolean whose getter follows the isX form, isDisableGps.
         */
        private boolean disableGps;

        public String getVkey() {
            return vkey;
        }

        public void setVkey(String vkey) {
            this.vkey = vkey;
        }

        public int getCarIconId() {
            return carIconId;
        }

        public void setCarIconId(int carIconId) {
            this.carIconId = carIconId;
        }

        public String getCarNum() {
            return carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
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

        public int getSpeed() {
            return speed;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        public int getOverSpeed() {
            return overSpeed;
        }

        public void setOverSpeed(int overSpeed) {
            this.overSpeed = overSpeed;
        }

        public int getIsConn() {
            return isConn;
        }

        public void setIsConn(int isConn) {
            this.isConn = isConn;
        }

        public int getAccStatus() {
            return accStatus;
        }

        public void setAccStatus(int accStatus) {
            this.accStatus = accStatus;
        }

        public int getDir() {
            return dir;
        }

        public void setDir(int dir) {
            this.dir = dir;
        }

        public boolean isDisableGps() {
            return disableGps;
        }

        public void setDisableGps(boolean disableGps) {
            this.disableGps = disableGps;
        }
    }
}

/*
 * Carries one car's task summary for a fence: plate number, driver, creation time, finished and
 * unfinished task counts and an isFinish flag. It also holds a nested FenceSimpleCarInfo with that
 * car's position and state. Both classes are plain getter/setter holders with only the default
 * constructor, no parceling and no validation, so unset strings stay null and numbers stay 0.
 */
package brameTra.fix.model;

public class FenceTaskCarDetailListBean {

    private String carNum;

    private String driver;

    private String createTime;

    //完成的任务数
    private int finishTaskCount;

    //未完成任务数
    private int notFinishTaskCount;

    //0:未完成数量为0、1：未完成数量大于0
    private int isFinish;

    /**
     * Stays null until setFenceSimpleCarInfo runs, since nothing here creates it.
     */
    private FenceSimpleCarInfo fenceSimpleCarInfo;

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getFinishTaskCount() {
        return finishTaskCount;
    }

    public void setFinishTaskCount(int finishTaskCount) {
        this.finishTaskCount = finishTaskCount;
    }

    public int getNotFinishTaskCount() {
        return notFinishTaskCount;
    }

    public void setNotFinishTaskCount(int notFinishTaskCount) {
        this.notFinishTaskCount = notFinishTaskCount;
    }

    public int getIsFinish() {
        return isFinish;
    }

    /**
     * Stored independently of notFinishTaskCount, and setting one does not update the other. With
     * an unfinished count of 3, the flag keeps whatever value was last set until this is called
     * with 1.
     */
    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public FenceSimpleCarInfo getFenceSimpleCarInfo() {
        return fenceSimpleCarInfo;
    }

    public void setFenceSimpleCarInfo(FenceSimpleCarInfo fenceSimpleCarInfo) {
        this.fenceSimpleCarInfo = fenceSimpleCarInfo;
    }

    /**
     * Position and state for the same car. lat and lng default to 0.0, so an object that was never
     * filled reads as a point at 0,0 rather than as missing.
     */
    public static class FenceSimpleCarInfo {

        private String vkey;

        private int carIconId;

        private String carNum;

        private double lat;

        private double lng;

        /**
         * speed and overSpeed are separate ints, and nothing here derives one from the other.
         */
        private int speed;

        private int overSpeed;

        private int isConn;

        private int accStatus;

        private int dir;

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

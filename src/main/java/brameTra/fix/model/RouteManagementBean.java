/*
 * Describes one route item: an id, pricing data, a start station with position and GPS range, an
 * unloading site with the same set of fields, a description, status, creator and times, plus a
 * bonus ratio and a last receive time. The class is a plain holder, and every accessor reads or
 * writes one field with no validation or conversion.
 */
package brameTra.fix.model;

/**
 * 线路管理item
 */
public class RouteManagementBean {

    private int id;//线路id

    /**
     * priceItems is a single String, so any structure inside it must be encoded and parsed by
     * callers; this class stores it verbatim.
     */
    private String priceItems;//附加费内容

    private int priceCount;//任务量

    private int bsId;//上站id

    private String bsName;//上站名称

    /**
     * Coordinates are plain doubles that default to 0.0, so this class alone cannot tell an unset
     * position from a real point at latitude 0, longitude 0.
     */
    private double bsLat;//纬度

    private double bsLng;//经度

    /**
     * The range is an int with no unit stated or checked here; zero or negative values are stored
     * as given.
     */
    private int bsGpsRange;//上车有效范围

    /**
     * bsStatus, unloadingSiteStatus and status are separate codes, and none of them is derived
     * from the others here.
     */
    private int bsStatus;

    /**
     * The unloading site fields mirror the bs fields (id, name, status, lat, lng, range) but are
     * set independently, so a caller copying a site must set all six.
     */
    private int unloadingSiteId;//收车站ID

    private String unloadingSite;

    private int unloadingSiteStatus;

    private double unloadingSiteLat;

    private double unloadingSiteLng;

    private int unloadingSiteGpsRange;

    private String description;//线路描述

    /**
     * price and bonusPercent are doubles, so sums built from them carry binary floating point
     * rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double price;//单车价格

    private int status;

    private int createUserId;//创建人id

    private String createTime;

    /**
     * createTime, modifyTime and lastRcvTime are Strings with no parsing or format check in this
     * class.
     */
    private String modifyTime;

    /**
     * 奖励比例
     */
    private double bonusPercent;

    /**
     * 最后回款时间
     */
    private String lastRcvTime;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPriceItems() {
        return priceItems;
    }

    public void setPriceItems(String priceItems) {
        this.priceItems = priceItems;
    }

    public int getPriceCount() {
        return priceCount;
    }

    public void setPriceCount(int priceCount) {
        this.priceCount = priceCount;
    }

    public int getBsId() {
        return bsId;
    }

    public void setBsId(int bsId) {
        this.bsId = bsId;
    }

    public String getBsName() {
        return bsName;
    }

    public void setBsName(String bsName) {
        this.bsName = bsName;
    }

    public double getBsLat() {
        return bsLat;
    }

    public void setBsLat(double bsLat) {
        this.bsLat = bsLat;
    }

    public double getBsLng() {
        return bsLng;
    }

    public void setBsLng(double bsLng) {
        this.bsLng = bsLng;
    }

    public int getBsGpsRange() {
        return bsGpsRange;
    }

    public void setBsGpsRange(int bsGpsRange) {
        this.bsGpsRange = bsGpsRange;
    }

    public int getBsStatus() {
        return bsStatus;
    }

    public void setBsStatus(int bsStatus) {
        this.bsStatus = bsStatus;
    }

    public int getUnloadingSiteId() {
        return unloadingSiteId;
    }

    public void setUnloadingSiteId(int unloadingSiteId) {
        this.unloadingSiteId = unloadingSiteId;
    }

    public String getUnloadingSite() {
        return unloadingSite;
    }

    public void setUnloadingSite(String unloadingSite) {
        this.unloadingSite = unloadingSite;
    }

    public int getUnloadingSiteStatus() {
        return unloadingSiteStatus;
    }

    public void setUnloadingSiteStatus(int unloadingSiteStatus) {
        this.unloadingSiteStatus = unloadingSiteStatus;
    }

    public double getUnloadingSiteLat() {
        return unloadingSiteLat;
    }

    public void setUnloadingSiteLat(double unloadingSiteLat) {
        this.unloadingSiteLat = unloadingSiteLat;
    }

    public double getUnloadingSiteLng() {
        return unloadingSiteLng;
    }

    public void setUnloadingSiteLng(double unloadingSiteLng) {
        this.unloadingSiteLng = unloadingSiteLng;
    }

    public int getUnloadingSiteGpsRange() {
        return unloadingSiteGpsRange;
    }

    public void setUnloadingSiteGpsRange(int unloadingSiteGpsRange) {
        this.unloadingSiteGpsRange = unloadingSiteGpsRange;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public double getBonusPercent() {
        return bonusPercent;
    }

    public void setBonusPercent(double bonusPercent) {
        this.bonusPercent = bonusPercent;
    }

    public String getLastRcvTime() {
        return lastRcvTime;
    }

    public void setLastRcvTime(String lastRcvTime) {
        this.lastRcvTime = lastRcvTime;
    }
}

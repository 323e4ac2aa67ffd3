/*
 * Plain holder for paging counters and project settings that go with a log list; it has only
 * getters and setters, no logic, and is not Parcelable.
 */
package com.dorrora.scene.model;

public class OutputLogHeadBean {

    /**
     * page : 1
     * size : 0
     * pageMax : 0
     * countTotal : 2
     * gpsType : 2
     * isHideKm : 0
      * unloadComputeType:智能卸货判断  1:只要有卸货记录 就是重车，2:有卸货记录，吨位超过最大载重一半才是重车
     * loadingTime:装货时间判定,
     * unloadingTime: 卸货时间判定,,(以上两个时间单位为min)
     * master:是否主管
     */

    private int page;
    /**
     * Paging values are stored as given, with no range checks between page, pageMax and
     * countTotal.
     */
    private int size;
    private int pageMax;
    private int countTotal;
    private int gpsType;
    /**
     * An unset int field stays 0, which for isHideKm reads as not hidden.
     */
    private int isHideKm;//项目隐藏 gps里程  0 不隐藏 1隐藏
    /**
     * 0, the default when unset, matches neither documented mode, so callers must decide how to
     * treat it.
     */
    private int unloadComputeType ;//1:只要有卸货记录 就是重车，2:有卸货记录，吨位超过最大载重一半才是重车
    /**
     * In minutes per the javadoc, as whole numbers only.
     */
    private int loadingTime ;
    private int unloadingTime ;
    /**
     * Defaults to false when never set, so a partly filled bean treats the user as not a
     * supervisor.
     */
    private boolean master;//是否是主管

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPageMax() {
        return pageMax;
    }

    public void setPageMax(int pageMax) {
        this.pageMax = pageMax;
    }

    public int getCountTotal() {
        return countTotal;
    }

    public void setCountTotal(int countTotal) {
        this.countTotal = countTotal;
    }

    public int getGpsType() {
        return gpsType;
    }

    public void setGpsType(int gpsType) {
        this.gpsType = gpsType;
    }

    public int getIsHideKm() {
        return isHideKm;
    }

    public void setIsHideKm(int isHideKm) {
        this.isHideKm = isHideKm;
    }

    public int getUnloadComputeType() {
        return unloadComputeType;
    }

    public void setUnloadComputeType(int unloadComputeType) {
        this.unloadComputeType = unloadComputeType;
    }

    public int getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(int loadingTime) {
        this.loadingTime = loadingTime;
    }

    public int getUnloadingTime() {
        return unloadingTime;
    }

    public void setUnloadingTime(int unloadingTime) {
        this.unloadingTime = unloadingTime;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

}

/*
 * Holds one reconciliation row: a recordDate, a driver, a user key, an unload id and name, five
 * note counts, a car number and an isAuto flag. Every accessor reads or writes only its own field.
 * Because no count is computed from the others, the numbers are exactly what was set.
 */
package com.dorrora.scene.model;

public class BillReconciliationBean {

    /**
     * Stored as text and never parsed or compared here.
     */
    private String recordDate;
    private String driverName;
    private String userKey;
    /**
     * Primitive int id, 0 when unset; unloadName is set separately and is not checked against it.
     */
    private int unloadId;
    private String unloadName;
    /**
     * residualNums, receiveNums, repoNums, consumeNums and remainNums are independent. This class
     * neither computes remainNums from the others nor checks any balance between them.
     */
    private int residualNums;
    private int receiveNums;
    private int repoNums;
    private int consumeNums;
    private int remainNums;
    private String carNum;
    /**
     * An int flag rather than a boolean, returned unchanged by getIsAuto.
     */
    private int isAuto;

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public int getUnloadId() {
        return unloadId;
    }

    public void setUnloadId(int unloadId) {
        this.unloadId = unloadId;
    }

    public String getUnloadName() {
        return unloadName;
    }

    public void setUnloadName(String unloadName) {
        this.unloadName = unloadName;
    }

    public int getResidualNums() {
        return residualNums;
    }

    public void setResidualNums(int residualNums) {
        this.residualNums = residualNums;
    }

    public int getReceiveNums() {
        return receiveNums;
    }

    public void setReceiveNums(int receiveNums) {
        this.receiveNums = receiveNums;
    }

    public int getRepoNums() {
        return repoNums;
    }

    public void setRepoNums(int repoNums) {
        this.repoNums = repoNums;
    }

    public int getConsumeNums() {
        return consumeNums;
    }

    public void setConsumeNums(int consumeNums) {
        this.consumeNums = consumeNums;
    }

    public int getRemainNums() {
        return remainNums;
    }

    public void setRemainNums(int remainNums) {
        this.remainNums = remainNums;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public int getIsAuto() {
        return isAuto;
    }

    public void setIsAuto(int isAuto) {
        this.isAuto = isAuto;
    }
}

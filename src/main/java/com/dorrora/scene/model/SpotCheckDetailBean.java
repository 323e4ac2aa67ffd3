/*
 * Carries the detail of one vehicle spot check, holding the checked items both as an integer list
 * and as a single string.
 */
package com.dorrora.scene.model;

import java.util.List;

public class SpotCheckDetailBean {


    private String vkey;
    /**
     * Nothing here keeps checkIdArr and checkIds in step: setting one leaves the other as it was.
     * The list is stored as the reference passed in, not as a copy.
     */
    private List<Integer> checkIdArr;
    private String carNum;
    private String checkIds;

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }

    public List<Integer> getCheckIdArr() {
        return checkIdArr;
    }

    public void setCheckIdArr(List<Integer> checkIdArr) {
        this.checkIdArr = checkIdArr;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getCheckIds() {
        return checkIds;
    }

    public void setCheckIds(String checkIds) {
        this.checkIds = checkIds;
    }
}

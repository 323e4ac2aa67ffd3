/*
 * Carries a vehicle's working kilometres for syncing: the vkey and the distance as an int, 0 until
 * set, so fractional kilometres cannot be held.
 */
package com.dorrora.maintain.modei;

/**
 * 同步工作公里数保养参考项
 * */
public class MaintainCommitRealRunKmBean {
    /**
     * 车辆id
     * */
    private String vkey;
    /**
     * 工作公里数
     * */
    private int cycleWorkMil;

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }

    public int getCycleWorkMil() {
        return cycleWorkMil;
    }

    public void setCycleWorkMil(int cycleWorkMil) {
        this.cycleWorkMil = cycleWorkMil;
    }
}

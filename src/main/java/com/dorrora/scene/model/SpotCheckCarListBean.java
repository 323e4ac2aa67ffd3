/*
 * Holds one vehicle row for a spot-check list: identifying strings plus two flags for display and
 * selection state, each read and written only through its own getter and setter pair.
 */
package com.dorrora.scene.model;

public class SpotCheckCarListBean {

    /**
     * Both flags are false until set. Their accessors drop the is prefix, so bean-style tools see
     * properties named show and checked.
     */
    private boolean isShow;
    private boolean isChecked;
    private String vkey;
    private String carNum;
    private String checkName;
    /**
     * Check ids are kept as one string here, and the class does not split or validate it.
     */
    private String checkIds;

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

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public String getCheckIds() {
        return checkIds;
    }

    public void setCheckIds(String checkIds) {
        this.checkIds = checkIds;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}

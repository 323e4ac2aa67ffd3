/*
 * Holds one flat vehicle row with a vkey, car number, cycle text and work date, plus show-select
 * and checked flags. It carries the same kind of data as
 * MaintainProjectManagerDetail2Bean.SubList, but without the icon id or the pinyin name. It is a
 * plain holder and is not Parcelable.
 */
package com.dorrora.maintain.modei;

public class MaintainProjectManagerDetailBean {

    private String vkey;
    private String carNum;
    private String maintCycleStr;
    private String cycleWorkDate;
    private String cycleWorkStr;
    /**
     * Both flags start false. The field isShowSelect is accessed through
     * isShowSelect()/setShowSelect(), and isChecked through isChecked()/setChecked().
     */
    private boolean isShowSelect, isChecked;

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

    public String getMaintCycleStr() {
        return maintCycleStr;
    }

    public void setMaintCycleStr(String maintCycleStr) {
        this.maintCycleStr = maintCycleStr;
    }

    public String getCycleWorkDate() {
        return cycleWorkDate;
    }

    public void setCycleWorkDate(String cycleWorkDate) {
        this.cycleWorkDate = cycleWorkDate;
    }

    public String getCycleWorkStr() {
        return cycleWorkStr;
    }

    public void setCycleWorkStr(String cycleWorkStr) {
        this.cycleWorkStr = cycleWorkStr;
    }

    /**
     * Returns only the stored flag. Nothing here ties it to isChecked.
     */
    public boolean isShowSelect() {
        return isShowSelect;
    }

    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}

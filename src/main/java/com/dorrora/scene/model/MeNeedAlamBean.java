/*
 * Holds a single int flag read as isNeedAlarm; the sample value is 0.
 */
package com.dorrora.scene.model;

public class MeNeedAlamBean {

    /**
     * isNeedAlarm : 0
     */

    private int isNeedAlarm;

    public int getIsNeedAlarm() {
        return isNeedAlarm;
    }

    public void setIsNeedAlarm(int isNeedAlarm) {
        this.isNeedAlarm = isNeedAlarm;
    }
}

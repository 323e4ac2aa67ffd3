/*
 * Plain record with public fields; status and isDisplayUpdate are raw integer codes, so screens
 * compare them against the values noted below.
 */
package com.dorrora.scene.model;

/** 待我办理: one matter waiting for the user. */
public class TodoWaitBean {
    public int id;
    public String matter;
    public String detail;
    public String endTime;
    public String remindTime;
    /** 0 undone, 1 done by me, 2 finished, 3 ended early. */
    public int status;
    public int level;
    public int isOverDue;
    /** 1 when the user may switch its state. */
    public int isDisplayUpdate;
}

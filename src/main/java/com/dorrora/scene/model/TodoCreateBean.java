/*
 * A plain record whose public fields are filled directly; only the list-side flag showEdit is also
 * exposed through a getter.
 */
package com.dorrora.scene.model;

/** 我创建的: one matter the user created. */
public class TodoCreateBean {
    public int id;
    public String matter;
    public String detail;
    public String participantName;
    public String endTime;
    public String remindTime;
    public int status;
    public int level;
    public int isOverDue;
    public int isHaveFinshButton;
    /** Set by the list, not by the server. */
    public boolean showEdit;

    public boolean isShowEdit() {
        return showEdit;
    }
}

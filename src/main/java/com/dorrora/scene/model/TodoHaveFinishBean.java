/*
 * Plain record with public fields; status stays the raw server value.
 */
package com.dorrora.scene.model;

/** One participant of a matter with the time he finished it (the matter's log). */
public class TodoHaveFinishBean {
    public String userName;
    public String userFinishTime;
    public int status;
}

/*
 * Pairs an int id with an int setCount; both default to 0 until set.
 */
package com.dorrora.maintain.modei;

public class ProjectIdBean {

    private int id;
    private int setCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSetCount() {
        return setCount;
    }

    public void setSetCount(int setCount) {
        this.setCount = setCount;
    }
}

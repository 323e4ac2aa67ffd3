/*
 * Plain holder of an id and a label plus an isSelect flag, read and written only through its
 * accessors.
 */
package com.dorrora.common.model;

/**
 * An inventory operation type and its label.
 */
public class OperaTypeBean {
    private boolean isSelect;

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public OperaTypeBean() {
    }

    /**
     * Leaves isSelect at false, so an option built here starts unselected.
     */
    public OperaTypeBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}

/*
 * Plain holder of an int id and its string value, the text shown for that option.
 */
package com.dorrora.common.model;

/**
 * A version option: id and label.
 */
public class SelectVersionApi2Bean {
    private int id;
    private String value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

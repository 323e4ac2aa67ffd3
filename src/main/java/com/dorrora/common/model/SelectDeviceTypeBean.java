/*
 * Plain holder pairing a model id with its model name, read and written only through its
 * accessors.
 */
package com.dorrora.common.model;

/**
 * A device model.
 */
public class SelectDeviceTypeBean {
    private int id;
    private String model;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}

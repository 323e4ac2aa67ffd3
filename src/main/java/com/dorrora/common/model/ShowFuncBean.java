/*
 * Holds one function entry with an id, a display title, an icon string, a url string and a checked
 * flag, all through plain accessors; isChecked and getChecked read the same field.
 */
package com.dorrora.common.model;

/**
 * A function shown on the experience page.
 */
public class ShowFuncBean {
    private int id;
    private String titleShow;
    /**
     * icon and url are kept as plain strings; nothing here checks or opens them.
     */
    private String icon;
    private String url;
    private boolean isChecked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitleShow() {
        return titleShow;
    }

    public void setTitleShow(String titleShow) {
        this.titleShow = titleShow;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean getChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}

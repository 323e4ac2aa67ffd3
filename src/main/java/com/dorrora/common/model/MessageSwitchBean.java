/*
 * Holds one switch entry in the settings list: an id, a title and an int index.
 */
package com.dorrora.common.model;

/**
 * A message switch in the settings list.
 */
public class MessageSwitchBean {
    private int id;
    private String title;
    /**
     * The index is stored as given and defaults to 0, and nothing here checks it against the size
     * of any list.
     */
    private int index;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}

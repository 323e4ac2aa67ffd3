/*
 * Wraps the list of form fields from the server. Each FieldList pairs an int id with the title to
 * show, and fieldList stays null until set, since nothing here creates it.
 */
package com.dorrora.common.model;

import java.util.List;

/**
 * The field titles the server sets for the return form.
 */
public class ReturnDetailHeadBean {
    private List<FieldList> fieldList;

    public List<FieldList> getFieldList() {
        return fieldList;
    }

    public void setFieldList(List<FieldList> fieldList) {
        this.fieldList = fieldList;
    }

    /**
     * One field: its id and title.
     */
    public static class FieldList {
        /**
         * id identifies the field; name is its title text.
         */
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
    }
}

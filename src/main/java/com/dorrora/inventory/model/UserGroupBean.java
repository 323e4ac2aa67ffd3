/*
 * Holds one warehouse's name, coordinates and two role lists as read-only data, apart from setters
 * on the selection, search and sub-list fields that a picker changes in place. authList is a flat
 * list of roles. authReturnList nests SubList groups under each role group, so ticked state lives
 * at two levels. Nothing here keeps a group's flag in step with its sub-groups' flags, so code
 * that toggles a SubList must update the parent's isSelected and selectCount itself.
 */
package com.dorrora.inventory.model;

import java.util.List;

/**
 * A warehouse's name and place with the role groups that may use it; isSelected is 1 when ticked.
 */
public class UserGroupBean {
    private String name;
    /**
     * The coordinates are primitive doubles, so a missing value reads as 0.0 and never as null.
     */
    private double lat;
    private double lng;
    private List<AuthList> authList;
    /**
     * The fields have getters only, so code holding a bean can change just isSelected,
     * selectCount, pinYinName and subList.
     */
    private List<AuthReturnList> authReturnList;

    public String getName() {
        return name;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public List<AuthList> getAuthList() {
        return authList;
    }

    public List<AuthReturnList> getAuthReturnList() {
        return authReturnList;
    }

    /** A role; id 0 is the select-all row. */
    public static class AuthList {
        private int id;
        private String authName;
        private int isSelected;

        public int getId() {
            return id;
        }

        public String getAuthName() {
            return authName;
        }

        public int getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }
    }

    /**
     * A role group with its sub-groups; id 0 is the select-all row, selectCount how many sub-groups
     * a search left. Identity equality: the adapter keys maps by it and then edits it.
     */
    public static class AuthReturnList {
        private int id;
        private String authName;
        private int userCount;
        private int isSelected;
        /**
         * selectCount is kept apart from subList.size(). For example, a search may leave 2 of a
         * group's 5 sub-groups visible, and then selectCount is 2.
         */
        private int selectCount;
        private String pinYinName;
        private List<SubList> subList;

        public int getId() {
            return id;
        }

        public String getAuthName() {
            return authName;
        }

        public int getUserCount() {
            return userCount;
        }

        public int getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }

        public int getSelectCount() {
            return selectCount;
        }

        public void setSelectCount(int selectCount) {
            this.selectCount = selectCount;
        }

        public String getPinYinName() {
            return pinYinName;
        }

        public void setPinYinName(String pinYinName) {
            this.pinYinName = pinYinName;
        }

        public List<SubList> getSubList() {
            return subList;
        }

        /**
         * Replacing the list drops this group's link to the old SubList objects and to any
         * selection set on them.
         */
        public void setSubList(List<SubList> subList) {
            this.subList = subList;
        }

        /** A sub-group of users. */
        public static class SubList {
            private int id;
            private String authName;
            private int userCount;
            private int isSelected;
            private String pinYinName;

            public int getId() {
                return id;
            }

            public String getAuthName() {
                return authName;
            }

            public int getUserCount() {
                return userCount;
            }

            public int getIsSelected() {
                return isSelected;
            }

            public void setIsSelected(int isSelected) {
                this.isSelected = isSelected;
            }

            public String getPinYinName() {
                return pinYinName;
            }

            public void setPinYinName(String pinYinName) {
                this.pinYinName = pinYinName;
            }
        }
    }
}

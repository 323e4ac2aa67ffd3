/*
 * Java holder for a weighing-point car group's detail, in two levels: car groups, then their cars.
 * Server values such as names, ids and counts have only getters, so only reflection or code inside
 * the class can set them. isSelected, pinYinName, selectCount and subList have setters because the
 * screen changes them while the user picks.
 */
package brameTra.fix.model;

import java.util.List;

/**
 * A weighing-point car group's detail (Link/extCarGroupDetail): its name, status (1 enabled) and the car groups it can
 * take cars from, each with its cars; isSelected is 1 for what the group holds.
 */
public class TicketGroupCarDetailBean {
    /**
     * These three have getters only; nothing in the class assigns them.
     */
    private String groupName;
    private int status;
    /**
     * Null until set, so callers must check before iterating.
     */
    private List<AuthReturnList> authReturnList;

    public String getGroupName() { return groupName; }
    public int getStatus() { return status; }
    public List<AuthReturnList> getAuthReturnList() { return authReturnList; }

    /** A car group (id 0 is "all"), with its car count and cars; pinYinName is what the search matches. */
    public static class AuthReturnList {
        private int id;
        private String authName;
        private int userCount;
        /**
         * An int flag, not a boolean: 1 is selected and 0 is not, and 0 is the default.
         */
        private int isSelected;
        private String pinYinName;
        /**
         * Not computed here; whoever toggles the cars must update it.
         */
        private int selectCount;
        /**
         * Null until set. It has a setter, so a screen may replace the list, for example with a
         * filtered one.
         */
        private List<SubList> subList;

        public int getId() { return id; }
        public String getAuthName() { return authName; }
        public int getUserCount() { return userCount; }
        public int getIsSelected() { return isSelected; }
        public void setIsSelected(int isSelected) { this.isSelected = isSelected; }
        public String getPinYinName() { return pinYinName; }
        public void setPinYinName(String pinYinName) { this.pinYinName = pinYinName; }
        public int getSelectCount() { return selectCount; }
        public void setSelectCount(int selectCount) { this.selectCount = selectCount; }
        public List<SubList> getSubList() { return subList; }
        public void setSubList(List<SubList> subList) { this.subList = subList; }

        /** A car of the group. */
        public static class SubList {
            /**
             * The same flags as the parent level, but with no sub-list, so the tree ends at the
             * cars.
             */
            private int id;
            private String authName;
            private int userCount;
            /**
             * 1 is selected and 0 is not; it starts at 0.
             */
            private int isSelected;
            private String pinYinName;

            public int getId() { return id; }
            public String getAuthName() { return authName; }
            public int getUserCount() { return userCount; }
            public int getIsSelected() { return isSelected; }
            public void setIsSelected(int isSelected) { this.isSelected = isSelected; }
            public String getPinYinName() { return pinYinName; }
            public void setPinYinName(String pinYinName) { this.pinYinName = pinYinName; }
        }
    }
}

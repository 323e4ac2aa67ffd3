/*
 * Holds staff groups, each with its people, for picking one person. Only a group's open state and
 * each person's pick can be changed here, since the other fields have getters only.
 */
package brameTra.fix.model;

import java.util.List;

/** A staff group to pick a scheduled person from; isExpand is the list's open state. */
public class ScheduleUserBean {
    private String authName;
    /**
     * Defaults to false, so a group starts closed.
     */
    private boolean isExpand;
    private List<SubList> subList;

    public String getAuthName() {
        return authName;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public List<SubList> getSubList() {
        return subList;
    }

    /** One person; isChecked marks the current pick. */
    public static class SubList {
        private String userKey;
        private String userName;
        private String mobile;
        private boolean isChecked;

        public String getUserKey() {
            return userKey;
        }

        public String getUserName() {
            return userName;
        }

        public String getMobile() {
            return mobile;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Sets only this person's flag; clearing other picks is left to the caller.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}

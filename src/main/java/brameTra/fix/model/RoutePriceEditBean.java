/*
 * Holds the route-price edit list as groups. Each group owns a list of route rows, and each row
 * owns its own unit and income/expense option lists. All state is plain mutable fields behind
 * getters and setters. Lists and the map are returned as stored, so changing them through a getter
 * changes this object. Nothing here checks values or keeps group and row fields in step.
 */
package brameTra.fix.model;

import java.util.List;

/**
 * A route group and its routes whose prices are edited together.
 */
public class RoutePriceEditBean {
    private int id;
    private String groupName;
    private String pinYinName;
    /**
     * Groups start open: a new group shows its rows until setExpand(false) is called.
     */
    private boolean isExpand = true;
    /**
     * Kept as an int flag, unlike the boolean isExpand; no values are checked here.
     */
    private int isSelected;
    /**
     * Null until set, so callers reading it must allow for that.
     */
    private List<SubInfos> subInfos;
    /** How many rows the group shows (after a search, the matching ones). */
    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPinYinName() {
        return pinYinName;
    }

    public void setPinYinName(String pinYinName) {
        this.pinYinName = pinYinName;
    }

    /**
     * isExpand() and getExpand() read the same field, so either accessor name gives the same
     * state.
     */
    public boolean isExpand() {
        return isExpand;
    }

    public boolean getExpand() {
        return isExpand;
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public List<SubInfos> getSubInfos() {
        return subInfos;
    }

    public void setSubInfos(List<SubInfos> subInfos) {
        this.subInfos = subInfos;
    }

    /**
     * One route: its price, unit and in/out direction, and the options to pick them from.
     */
    public static class SubInfos {
        private int id;
        private String name;
        private String line;
        /**
         * Each row repeats its group's groupName and pinYinName alongside groupId, so a row can be
         * shown or matched without going through its group.
         */
        private String groupName;
        private String pinYinName;
        /**
         * jobCount is one number for the whole row, beside the per-choice counts in
         * selectWithJobCount.
         */
        private int jobCount;
        /**
         * Held as a double; nothing here rounds it.
         */
        private double price;
        /**
         * unit with unitName, and inOut with inOutName, hold the current pick as an id and its
         * label. Each setter changes only one half, so both must be set to keep the pair in step.
         */
        private int unit;
        private String unitName;
        private int inOut;
        private String inOutName;
        /**
         * isDisplayUnit and isDisplayInOrOut are int flags whose values this class never reads.
         */
        private int isDisplayUnit;
        private int isDisplayInOrOut;
        /**
         * Each row has its own isSelected, separate from the group's; nothing here links the two.
         */
        private int isSelected;
        /**
         * The options a row can pick from; SelectList pairs an option id with its name.
         */
        private List<SelectList> unitSelectList;
        private List<SelectList> inOrOutSelectList;
        /** The group the row belongs to. */
        private int groupId;
        /** Jobs of the row by unit and income/expense choice, keyed "unit_inOut". */
        private java.util.Map<String, Integer> selectWithJobCount;

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        /**
         * Returns the stored map. For a row with unit 2 and inOut 1 the lookup key is "2_1". A
         * missing key gives null, and unboxing that into an int throws.
         */
        public java.util.Map<String, Integer> getSelectWithJobCount() {
            return selectWithJobCount;
        }

        public void setSelectWithJobCount(java.util.Map<String, Integer> selectWithJobCount) {
            this.selectWithJobCount = selectWithJobCount;
        }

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

        public String getLine() {
            return line;
        }

        public void setLine(String line) {
            this.line = line;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getPinYinName() {
            return pinYinName;
        }

        public void setPinYinName(String pinYinName) {
            this.pinYinName = pinYinName;
        }

        public int getJobCount() {
            return jobCount;
        }

        public void setJobCount(int jobCount) {
            this.jobCount = jobCount;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getUnit() {
            return unit;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public int getInOut() {
            return inOut;
        }

        public void setInOut(int inOut) {
            this.inOut = inOut;
        }

        public String getInOutName() {
            return inOutName;
        }

        public void setInOutName(String inOutName) {
            this.inOutName = inOutName;
        }

        public int getIsDisplayUnit() {
            return isDisplayUnit;
        }

        public void setIsDisplayUnit(int isDisplayUnit) {
            this.isDisplayUnit = isDisplayUnit;
        }

        public int getIsDisplayInOrOut() {
            return isDisplayInOrOut;
        }

        public void setIsDisplayInOrOut(int isDisplayInOrOut) {
            this.isDisplayInOrOut = isDisplayInOrOut;
        }

        public int getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }

        public List<SelectList> getUnitSelectList() {
            return unitSelectList;
        }

        public void setUnitSelectList(List<SelectList> unitSelectList) {
            this.unitSelectList = unitSelectList;
        }

        public List<SelectList> getInOrOutSelectList() {
            return inOrOutSelectList;
        }

        public void setInOrOutSelectList(List<SelectList> inOrOutSelectList) {
            this.inOrOutSelectList = inOrOutSelectList;
        }
    }

    /**
     * One option: its id and name.
     */
    public static class SelectList {
        /**
         * Mutable id and name, with no defaults beyond Java's 0 and null.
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

/*
 * A vehicle group: its name, id, initial-letter name, a count, expand and checked flags, and a
 * nested list of per-car SubList entries. The class has only getters and setters and no Parcelable
 * support. No method links the group's flags or count to its children, so any caller that changes
 * one has to update the others itself.
 */
package brameTra.fix.model;

import java.util.List;

public class MessageCarBean  {

    private String groupName;

    /**
     * Null until setSubList is called. The getter hands back this same list object, so changes
     * made through it change this group.
     */
    private List<SubList> subList;
    /**
     * The explicit false initialisers match Java's default for boolean fields.
     */
    private boolean isExpand=false;
    private boolean isChecked=false;
    /**
     * count is stored separately. Nothing here keeps it equal to subList.size().
     */
    private int count;
    private int id;//车组id
    private String pinYinName;//车组名称首字母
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

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public List<SubList> getSubList() {
        return subList;
    }

    public void setSubList(List<SubList> subList) {
        this.subList = subList;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * One car inside the group, with its own isChecked flag. Checking the group does not check its
     * cars, and checking a car does not check the group.
     */
    public static class SubList {
        private String carNum;
        private String pinYinName;
        private String vkey;
        private String accSendTypes;
        private boolean isChecked;
        /**
         * The four alarm threshold fields are ints that stay 0 until set. No unit or range is
         * checked anywhere in this class.
         */
        private int overspeed;
        private int fatdrivingRemindValue;
        private int stayAlarmTime;
        private int idlingAlarmTime;

        public int getOverspeed() {
            return overspeed;
        }

        public void setOverspeed(int overspeed) {
            this.overspeed = overspeed;
        }

        public int getFatdrivingRemindValue() {
            return fatdrivingRemindValue;
        }

        public void setFatdrivingRemindValue(int fatdrivingRemindValue) {
            this.fatdrivingRemindValue = fatdrivingRemindValue;
        }

        public int getStayAlarmTime() {
            return stayAlarmTime;
        }

        public void setStayAlarmTime(int stayAlarmTime) {
            this.stayAlarmTime = stayAlarmTime;
        }

        public int getIdlingAlarmTime() {
            return idlingAlarmTime;
        }

        public void setIdlingAlarmTime(int idlingAlarmTime) {
            this.idlingAlarmTime = idlingAlarmTime;
        }

        public String getCarNum() {
            return carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public String getPinYinName() {
            return pinYinName;
        }

        public void setPinYinName(String pinYinName) {
            this.pinYinName = pinYinName;
        }

        public String getVkey() {
            return vkey;
        }

        public void setVkey(String vkey) {
            this.vkey = vkey;
        }

        public String getAccSendTypes() {
            return accSendTypes;
        }

        public void setAccSendTypes(String accSendTypes) {
            this.accSendTypes = accSendTypes;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}

/*
 * Holds one row of the message settings list, shown through the adapter library's MultiItemEntity.
 * getItemType returns switchViewType, so that value picks the row's layout. A value of 1 gives a
 * switch group that carries SwitchArr entries, 2 gives people to notify, and 3 gives a plain
 * entry. switchViewType, receiveType and param have getters but no setters.
 */
package com.dorrora.common.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A message setting: a switch group (switchViewType 1), people to notify (2, receiveType 1 for SMS, else voice) or a
 * plain entry (3, param for the VAS screen).
 */
public class MessageSwitchNewBean implements MultiItemEntity {
    private int id;
    /**
     * It also serves as the item type, so changing it changes which layout the row is bound with.
     */
    private int switchViewType;
    /**
     * It applies to type 2 rows, where 1 means SMS and any other value means voice.
     */
    private int receiveType;
    /**
     * It applies to type 3 rows, where it is passed on for the VAS screen.
     */
    private String param;
    private String title;
    private String aodAct;
    private String goSettingPath;
    /**
     * It is a stored count that defaults to 0.
     */
    private int userCount;
    private List<SwitchArr> switchArr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSwitchViewType() {
        return switchViewType;
    }

    public int getReceiveType() {
        return receiveType;
    }

    public String getParam() {
        return param;
    }

    @Override
    public int getItemType() {
        // It returns switchViewType directly, so a row that never had the field set reports type
        // 0.
        return switchViewType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAodAct() {
        return aodAct;
    }

    public void setAodAct(String aodAct) {
        this.aodAct = aodAct;
    }

    public String getGoSettingPath() {
        return goSettingPath;
    }

    public void setGoSettingPath(String goSettingPath) {
        this.goSettingPath = goSettingPath;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public List<SwitchArr> getSwitchArr() {
        return switchArr;
    }

    public void setSwitchArr(List<SwitchArr> switchArr) {
        this.switchArr = switchArr;
    }

    /**
     * One switch of a group; powerwitch is 1 when on.
     */
    public static class SwitchArr {
        private int id;
        private String typeName;
        /**
         * It is an int flag in which 1 means on, so the default 0 reads as off.
         */
        private int powerwitch;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getPowerwitch() {
            return powerwitch;
        }

        public void setPowerwitch(int powerwitch) {
            this.powerwitch = powerwitch;
        }
    }
}

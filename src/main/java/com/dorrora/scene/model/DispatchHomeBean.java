package com.dorrora.scene.model;

import java.util.List;

public class DispatchHomeBean {
    private int allToDoCount;//全部待处理数量（ios另外单独请求）
    private int overDueCount;//逾期待处理订单
    private int toDoCount;//本周待处理订单
    private int availableOrderCount;//抢单数量
    /**
     * All three permission flags are ints rather than booleans, so a test must compare against 1
     * and not just against nonzero.
     */
    private int isHasAddDispatch;//有无添加调度权限 1有
    private int isHasRobbyOrder;//是否有抢单权限 1有
    private int isHasToDo;//是否有待处理权限 1有 和订单权限一样
    /**
     * Null until set; the list is stored and returned by reference.
     */
    private List<ItemInfo> menuList;//其他权限列表

    public int getAllToDoCount() {
        return allToDoCount;
    }

    public void setAllToDoCount(int allToDoCount) {
        this.allToDoCount = allToDoCount;
    }

    public int getOverDueCount() {
        return overDueCount;
    }

    public void setOverDueCount(int overDueCount) {
        this.overDueCount = overDueCount;
    }

    public int getToDoCount() {
        return toDoCount;
    }

    public void setToDoCount(int toDoCount) {
        this.toDoCount = toDoCount;
    }

    public int getAvailableOrderCount() {
        return availableOrderCount;
    }

    public void setAvailableOrderCount(int availableOrderCount) {
        this.availableOrderCount = availableOrderCount;
    }

    public int getIsHasAddDispatch() {
        return isHasAddDispatch;
    }

    public void setIsHasAddDispatch(int isHasAddDispatch) {
        this.isHasAddDispatch = isHasAddDispatch;
    }

    public int getIsHasRobbyOrder() {
        return isHasRobbyOrder;
    }

    public void setIsHasRobbyOrder(int isHasRobbyOrder) {
        this.isHasRobbyOrder = isHasRobbyOrder;
    }

    public int getIsHasToDo() {
        return isHasToDo;
    }

    public void setIsHasToDo(int isHasToDo) {
        this.isHasToDo = isHasToDo;
    }

    public List<ItemInfo> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<ItemInfo> menuList) {
        this.menuList = menuList;
    }

    /**
     * Static nested menu entry. The sample gives the same entry an underscore name in aodAct and a
     * slash path in iosAct, so each platform reads its own field.
     */
    public static class ItemInfo{
        /**
         * id : 9
         * aodAct : get_dispatch_sum_info
         * iosAct : dispatch/sum/info
         * name : 智采订单
         * icon : menu_00040001.png
         * value : BIZ_D_PURCHASE_ORDER_LIST
         */
        private int id;
        private String aodAct;
        private String iosAct;
        private String name;
        /**
         * Held as a file name, as in the sample's png, not as a resource id.
         */
        private String icon;
        /**
         * A text key separate from the numeric id; both are stored as given.
         */
        private String value;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAodAct() {
            return aodAct;
        }

        public void setAodAct(String aodAct) {
            this.aodAct = aodAct;
        }

        public String getIosAct() {
            return iosAct;
        }

        public void setIosAct(String iosAct) {
            this.iosAct = iosAct;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}

/*
 * Home-page model with private fields and getters only, so code here cannot change its values.
 * Whatever fills it must set the private fields directly. Each menu entry nests the same way, as a
 * MenuList.
 */
package com.dorrora.scene.model;

import java.util.List;

/**
 * 维修首页 (Link/faultCarAzxHomePage): when isDisplayTop is 1 the counts of cars waiting for repair
 * and of new installs are shown above the menu.
 */
public class RepairHomeBean {
    private int isDisplayTop;
    private int toRepairedCount;
    private int newInstallCount;
    private List<MenuList> menuList;

    public int getIsDisplayTop() {
        return isDisplayTop;
    }

    public int getToRepairedCount() {
        return toRepairedCount;
    }

    public int getNewInstallCount() {
        return newInstallCount;
    }

    /**
     * Returns the stored list itself rather than a copy, and null if it was never set.
     */
    public List<MenuList> getMenuList() {
        return menuList;
    }

    /** One menu entry: its label, icon key and the screen it opens. */
    public static class MenuList {
        private String name;
        private String icon;
        private String aodAct;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getAodAct() {
            return aodAct;
        }
    }
}

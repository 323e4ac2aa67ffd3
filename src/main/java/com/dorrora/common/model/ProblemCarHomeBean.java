/*
 * Maps the home-page reply into public fields with no getters, so readers use the fields directly.
 * The three chart lists share PieSlice and differ only in their type, so code written against
 * PieSlice works on any of them.
 */
package com.dorrora.common.model;

import java.util.List;

/**
 * Home page of the problem-vehicle feature (Link/faultCarAppHomePage): top counts, menu items and
 * the chart data. The is... flags are 1 to show that part.
 */
public class ProblemCarHomeBean {
    public int isDisplayTopData;
    public int isDisplayChart;
    public int faultCarCount;
    public int beClaimedCount;
    public int reparingCount;
    public int repareMaterialsCount;
    public int toDoCount;
    /**
     * Each list may be null when nothing is assigned, because no field here is initialised.
     */
    public List<ItemInfos> itemInfos;
    public List<ProblemVehicleSummary> problemVehicleSummary;
    public List<PeopleHandlerNumber> peopleHandlerNumber;
    public List<FaultNumber> faultNumber;
    public List<FaultNumberInfo> repairNumber;

    /** A menu entry: its name and the screen it opens (activity class name). */
    public static class ItemInfos {
        public String name;
        public String aodAct;
    }

    /** Repairs of one vehicle, a bar of the chart. */
    public static class ProblemVehicleSummary {
        public String vkey;
        public String carNum;
        public int repairCount;
    }

    /** A pie-chart slice: title, count, share as text and colour. */
    public static class PieSlice {
        public String title;
        public int value;
        public String percent;
        public int color;

        /**
         * color is the only field with a setter, so the client can assign a slice colour after
         * parsing.
         */
        public void setColor(int color) {
            this.color = color;
        }
    }

    /**
     * These empty subclasses add nothing to PieSlice.
     */
    public static class PeopleHandlerNumber extends PieSlice {
    }

    public static class FaultNumber extends PieSlice {
    }

    public static class FaultNumberInfo extends PieSlice {
    }
}

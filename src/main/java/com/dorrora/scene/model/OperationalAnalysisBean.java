/*
 * Holds fleet-wide totals, an empty/loaded split with percentages, fuel figures and a list of
 * per-date CarFuelHistogramList rows, all behind getters and setters that do no arithmetic. Totals
 * are not cross-checked against their parts, and the string and numeric percentages are set
 * independently. The list field holds whatever reference the setter receives and the getter hands
 * that same object back, so changes made through either side are seen by both; it stays null until
 * set.
 */
package com.dorrora.scene.model;

import java.util.List;

public class OperationalAnalysisBean {
    /**
     * Any int is accepted; the class does not compare this count with the size of the list.
     */
    private int carCount;//工作车辆	int
    /**
     * Stored as given; totalCarEmptyKm plus totalCargoKm need not equal it.
     */
    private double totalKm;//总行驶km
    private double totalCarEmptyKm;//空载里程
    private double totalCargoKm;//重载里程
    private String carEmptyPercent;//空载占比 百分比
    /**
     * A separate number from carEmptyPercent above; the two are not kept in step.
     */
    private double carEmptyPercentNum;//空载占比 百分比
    /**
     * Set directly; not computed from the kilometre or fuel fields.
     */
    private double carEmptyAvg;
    private double cargoAvg;
    /**
     * Not summed from carEmptyFuelConsume, cargoFuelConsume and idleFuelConsume.
     */
    private double totalFuelConsume;//总油耗	double
    private double carEmptyFuelConsume;//空载油耗	double
    private double cargoFuelConsume;//重载油耗
    private double idleFuelConsume;//怠速油耗
    private double carEmptyFuelAvg;//空载每公里平均油耗
    private double cargoFuelAvg;//重载每公里平均油耗
    /**
     * Stored as set; it is not recalculated when the totals change.
     */
    private double fuelConsumeAvg;//平均油耗	double
    /**
     * A count that is independent of carCount and of the list length.
     */
    private int jobLogCount;
    private List<CarFuelHistogramList> carFuelHistogramList;
    /**
     * An int flag; the per-car class spells its counterpart isHasLitre, so the accessor names
     * differ between the two classes.
     */
    private int isHaveLitre;


    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public double getTotalKm() {
        return totalKm;
    }

    public void setTotalKm(double totalKm) {
        this.totalKm = totalKm;
    }

    public double getTotalCarEmptyKm() {
        return totalCarEmptyKm;
    }

    public void setTotalCarEmptyKm(double totalCarEmptyKm) {
        this.totalCarEmptyKm = totalCarEmptyKm;
    }

    public double getTotalCargoKm() {
        return totalCargoKm;
    }

    public void setTotalCargoKm(double totalCargoKm) {
        this.totalCargoKm = totalCargoKm;
    }

    public String getCarEmptyPercent() {
        return carEmptyPercent;
    }

    public void setCarEmptyPercent(String carEmptyPercent) {
        this.carEmptyPercent = carEmptyPercent;
    }

    public double getCarEmptyPercentNum() {
        return carEmptyPercentNum;
    }

    public void setCarEmptyPercentNum(double carEmptyPercentNum) {
        this.carEmptyPercentNum = carEmptyPercentNum;
    }

    public double getCarEmptyAvg() {
        return carEmptyAvg;
    }

    public void setCarEmptyAvg(double carEmptyAvg) {
        this.carEmptyAvg = carEmptyAvg;
    }

    public double getCargoAvg() {
        return cargoAvg;
    }

    public void setCargoAvg(double cargoAvg) {
        this.cargoAvg = cargoAvg;
    }

    public double getTotalFuelConsume() {
        return totalFuelConsume;
    }

    public void setTotalFuelConsume(double totalFuelConsume) {
        this.totalFuelConsume = totalFuelConsume;
    }

    public double getCarEmptyFuelConsume() {
        return carEmptyFuelConsume;
    }

    public void setCarEmptyFuelConsume(double carEmptyFuelConsume) {
        this.carEmptyFuelConsume = carEmptyFuelConsume;
    }

    public double getCargoFuelConsume() {
        return cargoFuelConsume;
    }

    public void setCargoFuelConsume(double cargoFuelConsume) {
        this.cargoFuelConsume = cargoFuelConsume;
    }

    public double getIdleFuelConsume() {
        return idleFuelConsume;
    }

    public void setIdleFuelConsume(double idleFuelConsume) {
        this.idleFuelConsume = idleFuelConsume;
    }

    public double getCarEmptyFuelAvg() {
        return carEmptyFuelAvg;
    }

    public void setCarEmptyFuelAvg(double carEmptyFuelAvg) {
        this.carEmptyFuelAvg = carEmptyFuelAvg;
    }

    public double getCargoFuelAvg() {
        return cargoFuelAvg;
    }

    public void setCargoFuelAvg(double cargoFuelAvg) {
        this.cargoFuelAvg = cargoFuelAvg;
    }

    public double getFuelConsumeAvg() {
        return fuelConsumeAvg;
    }

    public void setFuelConsumeAvg(double fuelConsumeAvg) {
        this.fuelConsumeAvg = fuelConsumeAvg;
    }

    public int getJobLogCount() {
        return jobLogCount;
    }

    public void setJobLogCount(int jobLogCount) {
        this.jobLogCount = jobLogCount;
    }

    /**
     * Returns null when no list has been set, so callers must check before iterating.
     */
    public List<CarFuelHistogramList> getCarFuelHistogramList() {
        return carFuelHistogramList;
    }

    /**
     * Stores the reference itself, so later changes to that list by the caller are visible through
     * the getter.
     */
    public void setCarFuelHistogramList(List<CarFuelHistogramList> carFuelHistogramList) {
        this.carFuelHistogramList = carFuelHistogramList;
    }

    public int getIsHaveLitre() {
        return isHaveLitre;
    }

    public void setIsHaveLitre(int isHaveLitre) {
        this.isHaveLitre = isHaveLitre;
    }

    /**
     * A static nested class, so rows can be created without an outer instance; each row carries
     * its own date string, and nothing here enforces unique or ordered dates.
     */
    public static class CarFuelHistogramList {
        private String date;//	日期	string
        private double carEmptyKm;//空载行驶里程	double
        /**
         * This and the two fields below are int, while carEmptyKm is double, so callers must cast
         * fractional values, which truncates them (12.7 becomes 12).
         */
        private int carEmptyFuelConsume;//空载油耗	int
        private int cargoKm;//重载行驶里程	int
        private int cargoFuelConsume;//重载油耗	int
        private String carEmptyPercent;//空载比例	string
        private double carEmptyPercentNum;//空载比例	double
        /**
         * Set directly, not computed from the row's kilometre and fuel values.
         */
        private double carFuelConsumeAvg;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * Accessor order differs from field order; this reads the carFuelConsumeAvg field declared
         * last.
         */
        public double getCarFuelConsumeAvg() {
            return carFuelConsumeAvg;
        }

        public void setCarFuelConsumeAvg(double carFuelConsumeAvg) {
            this.carFuelConsumeAvg = carFuelConsumeAvg;
        }

        public double getCarEmptyKm() {
            return carEmptyKm;
        }

        public void setCarEmptyKm(double carEmptyKm) {
            this.carEmptyKm = carEmptyKm;
        }

        public int getCarEmptyFuelConsume() {
            return carEmptyFuelConsume;
        }

        public void setCarEmptyFuelConsume(int carEmptyFuelConsume) {
            this.carEmptyFuelConsume = carEmptyFuelConsume;
        }

        public int getCargoKm() {
            return cargoKm;
        }

        public void setCargoKm(int cargoKm) {
            this.cargoKm = cargoKm;
        }

        public int getCargoFuelConsume() {
            return cargoFuelConsume;
        }

        public void setCargoFuelConsume(int cargoFuelConsume) {
            this.cargoFuelConsume = cargoFuelConsume;
        }

        public String getCarEmptyPercent() {
            return carEmptyPercent;
        }

        public void setCarEmptyPercent(String carEmptyPercent) {
            this.carEmptyPercent = carEmptyPercent;
        }

        /**
         * Independent of the string carEmptyPercent; setting one leaves the other unchanged.
         */
        public double getCarEmptyPercentNum() {
            return carEmptyPercentNum;
        }

        public void setCarEmptyPercentNum(double carEmptyPercentNum) {
            this.carEmptyPercentNum = carEmptyPercentNum;
        }
    }

}

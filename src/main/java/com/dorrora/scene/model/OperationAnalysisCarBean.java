/*
 * Holds per-car figures for distance, empty and loaded splits, fuel use and targets, plus a
 * boolean display state, each behind a getter and setter with no arithmetic. Totals and parts are
 * stored separately, so totalKm is not checked against carEmptyKm plus cargoKm, and
 * totalCarFuelConsume is not checked against its three parts. The percentage is kept both as a
 * string and as a number that the class never synchronises.
 */
package com.dorrora.scene.model;

public class OperationAnalysisCarBean {
    private String carNum;
    private String vkey;
    /**
     * Any int is accepted; defaults to 0.
     */
    private int jobCount;
    /**
     * Not derived from its parts: totalKm 100 with carEmptyKm 40 and cargoKm 50 is stored as
     * given, with no error.
     */
    private double totalKm;//总行驶km
    private double carEmptyKm;//空载行驶km
    /**
     * carEmptyAvg and cargoAvg are set directly, not divided out from distance and fuel.
     */
    private double carEmptyAvg;
    private double cargoKm;//重载
    private double cargoAvg;//重载
    /**
     * The string form and carEmptyPercentNum below are independent, so setting 25.0 on the number
     * leaves the string unchanged.
     */
    private String carEmptyPercent;//空载占比 百分比
    private double carEmptyPercentNum;//空载占比 百分比
    /**
     * Not summed from the empty, loaded and idle fuel fields that follow.
     */
    private double totalCarFuelConsume;//总油耗	double
    private double carEmptyFuelConsume;//空载油耗	double
    private double carCargoFuelConsume;//重载油耗
    private double idleFuelConsume;//怠速油耗
    private double carEmptyFuelAvg;//空载每公里平均油耗
    private double cargoFuelAvg;//重载每公里平均油耗
    /**
     * Held separately from saveOil; the class does not subtract one value from another.
     */
    private double targetFuelConsume;//目标油耗	double
    private double saveOil;//节约油耗	double
    private double fuelConsumeAvg;//平均油耗	double
    /**
     * Named with an is-prefix, while its accessors are isExpand and setExpand, so bean-style tools
     * see a property called expand; it defaults to false.
     */
    private boolean isExpand;
    /**
     * An int rather than a boolean, so any number can be stored here.
     */
    private int isHasLitre;

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }

    public int getJobCount() {
        return jobCount;
    }

    public void setJobCount(int jobCount) {
        this.jobCount = jobCount;
    }


    public double getTotalKm() {
        return totalKm;
    }

    public void setTotalKm(double totalKm) {
        this.totalKm = totalKm;
    }

    public double getCarEmptyKm() {
        return carEmptyKm;
    }

    public void setCarEmptyKm(double carEmptyKm) {
        this.carEmptyKm = carEmptyKm;
    }

    public double getCarEmptyAvg() {
        return carEmptyAvg;
    }

    public void setCarEmptyAvg(double carEmptyAvg) {
        this.carEmptyAvg = carEmptyAvg;
    }

    public double getCargoKm() {
        return cargoKm;
    }

    public void setCargoKm(double cargoKm) {
        this.cargoKm = cargoKm;
    }

    public double getCargoAvg() {
        return cargoAvg;
    }

    public void setCargoAvg(double cargoAvg) {
        this.cargoAvg = cargoAvg;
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

    public double getTotalCarFuelConsume() {
        return totalCarFuelConsume;
    }

    public void setTotalCarFuelConsume(double totalCarFuelConsume) {
        this.totalCarFuelConsume = totalCarFuelConsume;
    }

    public double getCarEmptyFuelConsume() {
        return carEmptyFuelConsume;
    }

    public void setCarEmptyFuelConsume(double carEmptyFuelConsume) {
        this.carEmptyFuelConsume = carEmptyFuelConsume;
    }

    public double getCarCargoFuelConsume() {
        return carCargoFuelConsume;
    }

    public void setCarCargoFuelConsume(double carCargoFuelConsume) {
        this.carCargoFuelConsume = carCargoFuelConsume;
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

    public double getTargetFuelConsume() {
        return targetFuelConsume;
    }

    public void setTargetFuelConsume(double targetFuelConsume) {
        this.targetFuelConsume = targetFuelConsume;
    }

    public double getSaveOil() {
        return saveOil;
    }

    public void setSaveOil(double saveOil) {
        this.saveOil = saveOil;
    }

    public double getFuelConsumeAvg() {
        return fuelConsumeAvg;
    }

    public void setFuelConsumeAvg(double fuelConsumeAvg) {
        this.fuelConsumeAvg = fuelConsumeAvg;
    }

    public int getIsHasLitre() {
        return isHasLitre;
    }

    public void setIsHasLitre(int isHasLitre) {
        this.isHasLitre = isHasLitre;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * The parameter name differs from the field name, so the field is assigned without this.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}

/*
 * Holds one vehicle's plate number, a litre flag that selects which consumption figure the home
 * screen shows, and a list of dated histogram entries. Each entry carries overall, empty and
 * loaded mileage with per-100 consumption. The getter returns the same list reference the setter
 * received, so a caller that edits it changes this bean's data.
 */
package com.dorrora.scene.model;

import java.util.List;

public class CarWorkingBean {

    private String carNum;//车牌号
    private int isHasLitre;//是否存在罐体举例  1表示首页显示实际耗油 0显示流量计耗油

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public int getIsHasLitre() {
        return isHasLitre;
    }

    public void setIsHasLitre(int isHasLitre) {
        this.isHasLitre = isHasLitre;
    }



    /**
     * Null until setCarFuelHistogramListInfos is called, so callers must check before iterating.
     */
    private List<CarFuelHistogramListInfos> carFuelHistogramListInfos;

    public List<CarFuelHistogramListInfos> getCarFuelHistogramListInfos() {
        return carFuelHistogramListInfos;
    }

    public void setCarFuelHistogramListInfos(List<CarFuelHistogramListInfos> carFuelHistogramListInfos) {
        this.carFuelHistogramListInfos = carFuelHistogramListInfos;
    }

    /**
     * Static nested, so an entry can be created without an outer instance; each entry holds one
     * date's figures.
     */
    public static class CarFuelHistogramListInfos {
        /**
         * date : 2018-02-24
         * carFuelConsumeAvg : 108.08
         * carEmptyKm : 0.92
         * carEmptyFuelConsume : 51.98
         * cargoKm : 0.0
         * cargoFuelConsume : 0.0
         * carEmptyPercent : 1:0
         */

        private String date;
        /**
         * The overall average is stored as given and is not derived from the empty and loaded
         * figures below.
         */
        private double carFuelConsumeAvg;//车辆平均 百公里油耗
        private double carEmptyKm;//暂定是空车的里程数
        private double carEmptyFuelConsume;// 空车百公里油耗
        private double cargoKm;//重车公里数
        private double cargoFuelConsume;//重车百公里油耗
        /**
         * In the sample, 0.92 empty km and 0.0 loaded km round to 1 and 0, which gives the text
         * 1:0.
         */
        private String carEmptyPercent;//空载百分比介绍内容 结果四舍五入 空载里程：重车里程
        /**
         * The numeric companion of the ratio text. It is absent from the sample, so when never set
         * it reads 0.0.
         */
        private double carEmptyPercentNum;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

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

        public double getCarEmptyFuelConsume() {
            return carEmptyFuelConsume;
        }

        public void setCarEmptyFuelConsume(double carEmptyFuelConsume) {
            this.carEmptyFuelConsume = carEmptyFuelConsume;
        }

        public double getCargoKm() {
            return cargoKm;
        }

        public void setCargoKm(double cargoKm) {
            this.cargoKm = cargoKm;
        }

        public double getCargoFuelConsume() {
            return cargoFuelConsume;
        }

        public void setCargoFuelConsume(double cargoFuelConsume) {
            this.cargoFuelConsume = cargoFuelConsume;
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
    }
}

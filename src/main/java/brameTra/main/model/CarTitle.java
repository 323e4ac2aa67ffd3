/*
 * Plain data holder for the header of a car list: account type, car group name and ID with a flag
 * for showing it, job locations, and quantity and price totals.
 */
package brameTra.main.model;

import java.util.List;

import brameTra.carManger.model.JobLocation;

public class CarTitle {
    public int accountType;
    public String carGroupName;//车辆所在车组
    public String queryInterval;
    public int carGroupId;//车组ID
    public int clusterNum;
    public int hideKm;
    public int isShowCarGroup;
    public List<JobLocation> jobLocation;
    public int totalQty;


    public double totalPrice;
}

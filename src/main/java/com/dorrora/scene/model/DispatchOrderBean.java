/*
 * Plain field holder with public fields and no logic. departure, passList and destination give the
 * order's path from its start, through its stops, to its end, each as a nested PassList.
 */
package com.dorrora.scene.model;

import java.util.List;

/**
 * 调度订单 (list row and detail). Route points: departure, passList (途经点), destination.
 */
public class DispatchOrderBean {
    public int id;
    public int orderId;
    public String orderNum;
    public String orderTime;
    public String createTime;
    /** 1 超时 */
    public int isDelay;
    public String customerName;
    public String customerMobile;
    public String shipment;
    /** 重量,方量,件数 joined by commas */
    public String unitAndNum;
    public String unitAndNumStr;
    public int orderCarNum;
    public int orderQuantity;
    public int useCarNum;
    public int emptyNum;
    public int userNum;
    public int status;
    public String statusStr;
    /** 1 派单 else 抢单 */
    public int vehicleMode;
    public String appointmentTime;
    public String finishTime;
    public String completeTime;
    public String distance;
    public String cancelReason;
    public String remark;
    public PassList departure;
    public List<PassList> passList;
    public PassList destination;
    /** filled by the list adapters from the route points */
    public List<DispatchProcessPreviewAddressBean> allAddress;

    /**
     * DispatchDriverOrderBean also uses PassList as its route point type. A change here therefore
     * changes what that class writes to a parcel as JSON.
     */
    public static class PassList {
        public int type;
        public String address;
        public double lat;
        public double lng;
    }
}

/*
 * Holds the text and counts that an order-flow preview shows: contact, goods, route stops, times,
 * car, order number, remark, batch quantity and a flow type. It is a plain bean with no
 * serialization of its own. Values go in through setters and come out through getters unchanged.
 */
package com.dorrora.scene.model;

/**
 * 订单流程预览
 */
public class DispatchProcessPreviewBean {

    /**
     * 联系人
     */
    private String customer;
    /**
     * 联系人电话
     */
    private String mobile;
    /**
     * 货物信息
     */
    private String shipment;
    /**
     * 货物信息+单位+件数
     */
    private String shipmentUnitAndNum;
    /**
     * 起始点
     */
    private String departure;
    /**
     * 经停点
     */
    private String passStr;
    /**
     * 目的地
     */
    private String destination;
    /**
     * 预约送达时间
     */
    private String appointmentTime;
    /**
     * 完成时间
     */
    private String finishTime;
    /**
     * 车牌号
     */
    private String carNum;
    /**
     * 用车数量
     */
    private int useCarNum;
    /**
     * 订单号
     */
    private String orderNum;
    /**
     * 车辆型号
     */
    private int vehicleMode;

    /**
     * 备注
     */
    private String remark;

    /**
     * 批量下单数量
     */
    private int orderQuantity;
    /**
     * //0正常流程订单 1集团流程订单
     */
    private int type;

    /**
     * Every accessor here only stores or returns the value. Nothing is trimmed or validated, so
     * null or empty strings reach whatever renders the preview.
     */
    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getShipment() {
        return shipment;
    }

    public void setShipment(String shipment) {
        this.shipment = shipment;
    }

    public String getDeparture() {
        return departure;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    /**
     * passStr is a single string, not a list. However many stops exist, the caller must join them
     * into one value before setting it.
     */
    public String getPassStr() {
        return passStr;
    }

    public void setPassStr(String passStr) {
        this.passStr = passStr;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    /**
     * Both times are kept as strings, so no date parsing, formatting or time-zone handling happens
     * in this class. The view gets whatever format was stored.
     */
    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getShipmentUnitAndNum() {
        return shipmentUnitAndNum;
    }

    public void setShipmentUnitAndNum(String shipmentUnitAndNum) {
        this.shipmentUnitAndNum = shipmentUnitAndNum;
    }

    /**
     * vehicleMode is an int code, not a label. Turning it into text is left to the code that reads
     * it.
     */
    public int getVehicleMode() {
        return vehicleMode;
    }

    public void setVehicleMode(int vehicleMode) {
        this.vehicleMode = vehicleMode;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * useCarNum and orderQuantity default to 0 when never set. A 0 here cannot be told apart from
     * an order that was never filled in.
     */
    public int getUseCarNum() {
        return useCarNum;
    }

    public void setUseCarNum(int useCarNum) {
        this.useCarNum = useCarNum;
    }

    public int getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(int orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    /**
     * The field comment gives only 0 and 1, but the setter stores any int as given.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

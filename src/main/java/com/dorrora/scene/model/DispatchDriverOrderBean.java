/*
 * Model of one driver sub-order whose public fields Gson reads and fills directly. Parcelling
 * turns the whole object into a single JSON string and back. Any field added here therefore
 * travels between screens without touching writeToParcel, and the nested types need not be
 * Parcelable themselves.
 */
package com.dorrora.scene.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrora.common.upload.UploadBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 车端子订单 (driver's sub-order): route, goods and the action buttons (displayInfos) its state allows.
 * It travels between screens whole, so it parcels as its own JSON.
 */
public class DispatchDriverOrderBean implements Parcelable {
    public int id;
    public int orderId;
    public String orderNum;
    /** 1 派单 2 抢单 */
    public int type;
    public int isShow;
    public int isDelay;
    /** 剩余时间 (s) */
    public int seconds;
    public int carIconId;
    public double lat;
    public double lng;
    public String customerName;
    public String customerMobile;
    public String shipment;
    public String unitAndNum;
    public String statusStr;
    public String appointmentTime;
    public String finishTime;
    public String remark;
    public DispatchOrderBean.PassList departure;
    public List<DispatchOrderBean.PassList> passList;
    public DispatchOrderBean.PassList destination;
    public List<DisplayInfos> displayInfos;
    public List<DispatchProcessPreviewAddressBean> allAddress;

    /** 一个操作按钮 */
    public static class DisplayInfos {
        public int id;
        public String name;
        public int isOnlyOnSite;
        public int isRequired;
        public int isNeedCertificate;
        /** pictures picked for this step on the phone (not part of the server's reply) */
        public transient ArrayList<UploadBean> uploadList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson leaves out transient fields, so each DisplayInfos' uploadList is not written and
        // arrives null on the other side.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DispatchDriverOrderBean> CREATOR = new Creator<DispatchDriverOrderBean>() {
        @Override
        public DispatchDriverOrderBean createFromParcel(Parcel in) {
            // The JSON string is the only value writeToParcel puts in the parcel. Parsing it back
            // restores every non-transient field, including the nested lists.
            return new Gson().fromJson(in.readString(), DispatchDriverOrderBean.class);
        }

        @Override
        public DispatchDriverOrderBean[] newArray(int size) {
            return new DispatchDriverOrderBean[size];
        }
    };
}

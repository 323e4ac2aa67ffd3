/*
 * Public fields with no logic; whole objects are filled and read directly. Boxed Integer and
 * Double fields can be null, which lets a missing value be told from 0, so unboxing one into int
 * or double throws NullPointerException when it is null.
 */
package com.dorrora.common.model;

/**
 * A vehicle as the car detail/edit screens and the car filters use it (Link/carInfoDetail and
 * related replies). Numbers the server may leave out are boxed.
 */
public class Car {
    public int id;
    public String vkey;
    public String carNum;
    public String pingYinName;
    public String carAlias;
    public String deviceId;
    /** The device's service due date (the add reply; the add notice shows it). */
    public String gpsDueDate;
    public Integer carIconId;
    public Integer groupId;
    public String groupName;
    public Integer carRunType;
    /** Sent only for carRunType 2. */
    public Integer ignoreIdle;
    public String userKey;
    public String userName;
    public String unitName;
    public Integer status;
    public String remark;
    public String carRemarkTitle;
    public String purchaseDate;
    public Integer carModel;
    public String carModelName;
    public Integer plateColor;
    public String totalAcc;
    public String totalMil;
    public String overspeed;
    public String stayAlarmTime;
    /**
     * Decimal values are kept as Double, like carVol, so fractions survive, while totalAcc,
     * totalMil and overspeed are held as strings instead.
     */
    public Double targetFuelConsume;
    public Integer gasLitre;
    public Integer fatdrivingRemindValue;
    public Integer signOutDisableGps;
    public Integer isSignLinkRelay;
    /** Sent only when isSignLinkRelay is 1. */
    public String relayPassword;
    public Integer isFingerprint;
    public Integer installPosition;
    public Double carVol;
    public Integer volSwitch;
    public String checkIds;
    public String carOwner;
    public String vehicleLicenseImage, vehicleLicenseImageBack, vehicleLicenseViceImage, vehicleLicenseViceImageBack;
    public String vehicleInsuranceImage, commInsuranceImage, ocImage;
    /**
     * Due dates are plain strings, not parsed dates, so comparing or formatting them is left to
     * the code that reads them.
     */
    public String insuranceDueDate, inspectDueDate;
    public String commInsuranceDueDate, ocDueDate, passCheckDueDate, passCheckImage;
    public String timeFrom, timeTo;
    public Integer sosTriggerType;
}

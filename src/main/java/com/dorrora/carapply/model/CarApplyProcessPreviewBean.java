/*
 * Sample application used to preview a process. The scalar fields fill the sample, and the paired
 * lists hold form rows and list rows for the application form and the pass form. The classes
 * ending in 2 extend their base classes without adding fields, so both forms map the same keys and
 * only the list they sit in tells them apart.
 */
package com.dorrora.carapply.model;

import com.dorrora.common.model.FundType;

import java.util.List;

/**
 * Assistant/carApprovalPreviewData: a sample application as a process would show it. The preview dialog copies it once
 * per step (type = the step id) and fills fieldLists/listData from the form's fields (addFiledList) and fieldLists2/
 * listData2 from the pass form's fields (byFieldList); subList is the reserve fund types.
 */
public class CarApplyProcessPreviewBean {
    public int type;
    public String carNum;
    public String requestorName;
    public String approverName;
    public String purpose;
    public String destination;
    public String departure;
    public String departTime;
    public String expectTime;
    public String delayTime;
    public String returnTime;
    public String driverName;
    public String rejectReason;
    public String remark;
    /**
     * These numbers are double here, while estimateKm, actualKm and totalPrice are String in
     * CarApplyBean.
     */
    public double estimateKm;
    public double actualKm;
    public double totalPrice;
    public int receiveType;
    public String orderNum;
    public int isUseReserveFund;
    public String fundPurpose;
    public int typeParam;
    public int isOneWay;
    public String delayReson;
    public String carUserName;
    public String startTime;
    public List<SubList> subList;
    public List<FieldList> fieldLists;
    public List<ListData> listData;
    public List<FieldList2> fieldLists2;
    public List<ListData2> listData2;

    /** A reserve fund type. */
    public static class SubList {
        public int id;
        public String name;
        public int typeId;
        /**
         * price is a double here but a String in CarApplyBean.FundInfo.
         */
        public double price;
    }

    /** A row of the form as the preview shows it (see CarApplyHeadBean.FieldList). */
    public static class FieldList {
        public int id;
        public String name;
        public String value;
        public String valueKey;
        public int required;
        public double lat;
        public double lng;
        /**
         * The field is named hasFund with an isHasFund getter, while CarApplyHeadBean.FieldList
         * names the field itself isHasFund.
         */
        public boolean hasFund;
        public int isInput;
        public boolean isSingle;
        public List<FundType> fundList;

        public boolean isHasFund() {
            return hasFund;
        }
    }

    /** A row of the pass form as the preview shows it. */
    public static class FieldList2 extends FieldList {
    }

    /** The application as its list row shows it, with the row's actions. */
    public static class ListData {
        public int id;
        public int status;
        public String carUserName;
        public String purpose;
        public String purposeField;
        public String carNum;
        public String departTime;
        public String departTimeField;
        public String destination;
        public String destinationField;
        public String remark;
        /**
         * Row actions shaped like CarApplyBean.Buttons: an id and a caption.
         */
        public List<Buttons> buttons;

        /** An action of the row. */
        public static class Buttons {
            public int id;
            public String name;
        }
    }

    /** The application as the pass step's list row shows it. */
    public static class ListData2 extends ListData {
    }
}

/*
 * Holds one leave type: a public id, a name, a code for how its length is counted, that code's
 * text and a picker selection flag.
 */
package com.dorrora.common.model;

/**
 * One leave type (Assistant/leaveApprovalTypeList): its name, and how its length is counted
 * (calculationType, shown as calculationTypeStr). select marks the row chosen in a picker.
 */
public class LeaveTypeBean {
    public int id;
    public String typeName;
    public int calculationType;
    public String calculationTypeStr;
    /**
     * isSelect() reads this field, and there is no setter, so callers assign select directly.
     */
    public boolean select;

    public boolean isSelect() {
        return select;
    }
}

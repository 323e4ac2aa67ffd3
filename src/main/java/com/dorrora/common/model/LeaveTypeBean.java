package com.dorrora.common.model;

/**
 * A leave type; calculationType says how its time is counted.
 */
public class LeaveTypeBean {
    private int id;
    private String typeName;
    private int status;
    private String statusName;
    private int calculationType;
    private String calculationTypeStr;
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getCalculationType() {
        return calculationType;
    }

    public void setCalculationType(int calculationType) {
        this.calculationType = calculationType;
    }

    public String getCalculationTypeStr() {
        return calculationTypeStr;
    }

    public void setCalculationTypeStr(String calculationTypeStr) {
        this.calculationTypeStr = calculationTypeStr;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean getSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}

/*
 * One report group: a date, its Info rows, a total label and a clicked flag.
 */
package brameTra.shiftManagement.model;

import java.util.List;

import brameTra.sign.model.Info;

public class ShiftReportDetails {
    public List<Info> info;
    public String jobDate;
    public boolean isOnclick;
    public String totalNumStr;
}

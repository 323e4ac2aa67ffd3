/*
 * Value object built in one step from a group id, a percentage and a date range; every field must
 * be supplied to the only constructor, and the setters allow later changes.
 */
package brameTra.fix.model;

public class SubcategoryDetailCommitBean {

    private int carGroupId;
    /**
     * A double taken as given: the constructor does not check its range, so 0.5 and 50 are both
     * accepted unchanged.
     */
    private double expendPercent;
    /**
     * Dates stay strings; there is no check that dateFrom precedes dateTo.
     */
    private String dateFrom;
    private String dateTo;

    public SubcategoryDetailCommitBean(int carGroupId, double expendPercent, String dateFrom, String dateTo) {
        this.carGroupId = carGroupId;
        this.expendPercent = expendPercent;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    public int getCarGroupId() {
        return carGroupId;
    }

    public void setCarGroupId(int carGroupId) {
        this.carGroupId = carGroupId;
    }

    public double getExpendPercent() {
        return expendPercent;
    }

    public void setExpendPercent(double expendPercent) {
        this.expendPercent = expendPercent;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }
}

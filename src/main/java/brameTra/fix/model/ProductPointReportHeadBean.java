/*
 * Holds four int header values: delayUnloadCount, carCount, qtyCount and dateType. All start at 0
 * and are only stored and returned. No value is derived from another, and dateType has no meaning
 * inside this class.
 */
package brameTra.fix.model;

public class ProductPointReportHeadBean {

    private int delayUnloadCount;
    private int carCount;
    private int qtyCount;
    private int dateType;

    public int getDelayUnloadCount() {
        return delayUnloadCount;
    }

    public void setDelayUnloadCount(int delayUnloadCount) {
        this.delayUnloadCount = delayUnloadCount;
    }

    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public int getQtyCount() {
        return qtyCount;
    }

    public void setQtyCount(int qtyCount) {
        this.qtyCount = qtyCount;
    }
}

/*
 * Holds a paged list header: the paging values page, size, pageMax and countTotal, plus gpsType,
 * isHideKm, the totals carCount, loadCount and unloadCount, and a boolean master. No field is
 * derived from another. For example, countTotal 45 with size 20 gives pageMax 3 only if pageMax is
 * set to 3, because nothing computes it here.
 */
package brameTra.fix.model;

public class ProductToCarHeadBean {

    private int page;
    private int size;
    private int pageMax;
    private int countTotal;
    private int gpsType;
    /**
     * isHideKm is an int rather than a boolean like master, so any value can be stored, and this
     * class gives no meaning to it.
     */
    private int isHideKm;
    private int carCount;
    private int loadCount;
    private int unloadCount;
    private boolean master;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPageMax() {
        return pageMax;
    }

    public void setPageMax(int pageMax) {
        this.pageMax = pageMax;
    }

    public int getCountTotal() {
        return countTotal;
    }

    public void setCountTotal(int countTotal) {
        this.countTotal = countTotal;
    }

    public int getGpsType() {
        return gpsType;
    }

    public void setGpsType(int gpsType) {
        this.gpsType = gpsType;
    }

    public int getIsHideKm() {
        return isHideKm;
    }

    public void setIsHideKm(int isHideKm) {
        this.isHideKm = isHideKm;
    }

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public int getLoadCount() {
        return loadCount;
    }

    public void setLoadCount(int loadCount) {
        this.loadCount = loadCount;
    }

    public int getUnloadCount() {
        return unloadCount;
    }

    public void setUnloadCount(int unloadCount) {
        this.unloadCount = unloadCount;
    }

    /**
     * The boolean getter uses the is prefix, so bean tools see the property as master.
     */
    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }
}

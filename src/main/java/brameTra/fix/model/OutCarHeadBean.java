/*
 * A paged header for a car list: paging counters, several car totals, switches stored as ints, a
 * master boolean and a list of CarGroupList entries. The Javadoc sample shows the expected keys;
 * gpsType is stored even though that sample does not list it. The class only holds values, and
 * nothing here computes or cross-checks the counters.
 */
package brameTra.fix.model;

import java.util.List;

public class OutCarHeadBean {

    /**
     * page : 0
     * size : 0
     * pageMax : 0
     * countTotal : 0
     * isHideKm : 0
     * carGroupList : [{"id":0,"status":0,"groupName":"","isSelected":0,"carCount":0,"type":0,"statusCloseCarCount":null,"subList":null}]
     * totalCar : 0
     * normalNum : 0
     * disableNum : 0
     * checkSwitch : 0
     * master : false
     */

    private int page;
    /**
     * page, size, pageMax and countTotal are stored exactly as received. This class never derives
     * pageMax from countTotal and size.
     */
    private int size;
    private int pageMax;
    private int countTotal;
    /**
     * gpsType is not among the keys in the sample above. It stays 0 when the value is absent.
     */
    private int gpsType;
    /**
     * isHideKm and checkSwitch are int flags, not booleans, so callers compare them with numbers.
     */
    private int isHideKm;
    /**
     * totalCar, normalNum and disableNum are independent fields. Nothing enforces that the normal
     * and disabled counts add up to totalCar.
     */
    private int totalCar;
    private int normalNum;
    private int disableNum;
    private int checkSwitch;
    private boolean master;
    /**
     * id : 0
     * status : 0
     * groupName :
     * isSelected : 0
     * carCount : 0
     * type : 0
     * statusCloseCarCount : null
     * subList : null
     */

    private List<CarGroupList> carGroupList;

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

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<CarGroupList> getCarGroupList() {
        return carGroupList;
    }

    public void setCarGroupList(List<CarGroupList> carGroupList) {
        this.carGroupList = carGroupList;
    }

    public int getTotalCar() {
        return totalCar;
    }

    public void setTotalCar(int totalCar) {
        this.totalCar = totalCar;
    }

    public int getNormalNum() {
        return normalNum;
    }

    public void setNormalNum(int normalNum) {
        this.normalNum = normalNum;
    }

    public int getDisableNum() {
        return disableNum;
    }

    public void setDisableNum(int disableNum) {
        this.disableNum = disableNum;
    }

    public int getCheckSwitch() {
        return checkSwitch;
    }

    public void setCheckSwitch(int checkSwitch) {
        this.checkSwitch = checkSwitch;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

    /**
     * One car group in the header list.
     */
    public static class CarGroupList {
        private int id;
        private int status;
        private String groupName;
        /**
         * isSelected is an int, as in the sample's 0, and not a boolean.
         */
        private int isSelected;
        private int carCount;
        private int type;
        /**
         * statusCloseCarCount and subList are typed Object because the sample only shows null for
         * them. Callers must check the runtime type before casting.
         */
        private Object statusCloseCarCount;
        /**
         * Unlike the typed SubList list in MessageCarBean, this subList carries no element type.
         */
        private Object subList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }

        public int getCarCount() {
            return carCount;
        }

        public void setCarCount(int carCount) {
            this.carCount = carCount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Object getStatusCloseCarCount() {
            return statusCloseCarCount;
        }

        public void setStatusCloseCarCount(Object statusCloseCarCount) {
            this.statusCloseCarCount = statusCloseCarCount;
        }

        public Object getSubList() {
            return subList;
        }

        public void setSubList(Object subList) {
            this.subList = subList;
        }
    }
}

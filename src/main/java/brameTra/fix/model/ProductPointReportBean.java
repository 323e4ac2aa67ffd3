/*
 * Holds a report entry for one bsId with a total qty and a list of SubList rows, one per unloading
 * site, each row carrying its own qty. SubList implements MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library, so a multi-type adapter can ask each row for its item
 * type and pick a layout from it. The outer qty is stored on its own and is not summed from the
 * rows here.
 */
package brameTra.fix.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ProductPointReportBean {
    private int bsId;
    private String bsName;
    private int qty;
    /**
     * May be null. getSubList returns the stored list itself, so changes made through the returned
     * list show in this bean.
     */
    private List<SubList> subList;
    private int dateType;

    public int getBsId() {
        return bsId;
    }

    public void setBsId(int bsId) {
        this.bsId = bsId;
    }

    public List<SubList> getSubList() {
        return subList;
    }

    public void setSubList(List<SubList> subList) {
        this.subList = subList;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getBsName() {
        return bsName;
    }

    public void setBsName(String bsName) {
        this.bsName = bsName;
    }

    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public static class SubList implements MultiItemEntity {
        private int unloadingSiteId;
        private String unloadingSite;
        private int qty;

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public int getUnloadingSiteId() {
            return unloadingSiteId;
        }

        public void setUnloadingSiteId(int unloadingSiteId) {
            this.unloadingSiteId = unloadingSiteId;
        }

        public String getUnloadingSite() {
            return unloadingSite;
        }

        public void setUnloadingSite(String unloadingSite) {
            this.unloadingSite = unloadingSite;
        }


        // An unloading site id of -2 marks the second item type
        @Override
        public int getItemType() {
            // For example, ids 7, 0 and -1 all give type 1. Only exactly -2 gives 2, so any other
            // negative id is shown as an ordinary row.
            return unloadingSiteId == -2 ? 2 : 1;
        }
    }
}

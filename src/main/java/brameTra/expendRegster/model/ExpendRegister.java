/*
 * Plain data holder for one expense entry, whose public fields are read directly by the adapters
 * and screens.
 */
package brameTra.expendRegster.model;

public class ExpendRegister {

    public double price;
    public String expendDesc;
    public int id;
    public int qty;
    public String subTypeDesc;
    public int type;
    public String carNum;
    public String userName;
    public float litre;
    public String receiptsNum;
    public String remark;
    /**
     * 0 hides the photo icon in the detail row; any other value shows it.
     */
    public int isHaveImg;
    public String receiptsImage;
    public String createTime;
    /**
     * Read by the detail adapter as yyyy-MM-dd, at least 10 characters.
     */
    public String date;
    public int subType;
    public String partner;
    public String customerName;
    public String opUserName;
    /**
     * 1 shows the print mark; 1 in isHaveCommodity means the record came with goods.
     */
    public int isPrintVotes;
    public int isHaveCommodity;

}

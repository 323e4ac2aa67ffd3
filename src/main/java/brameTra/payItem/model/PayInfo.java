/*
 * Data holder for one pay info line listed inside a PayItem.
 */
package brameTra.payItem.model;

public class PayInfo {
    public int infoId;
    public String infoDesc;
    public String infoPriceShow;
    public int infoCount;
}

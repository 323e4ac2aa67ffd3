/*
 * Plain holder of five public fields with no methods; the ints default to zero.
 */
package brameTra.sign.model;

public class ShiftList {
    public int color;
    public int companyId;
    public int id;
    public int status;
    public String title;
}

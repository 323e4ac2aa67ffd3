/*
 * Plain record of one expense entry: car, times, price, quantity, type, litres and a description,
 * all public fields.
 */
package brameTra.rptManger.model;

public class ExpendLog {
    public int id;
    public String carNum;
    public int carId;
    public String createTime;
    public double price;
    public int qty;
    public int type;
    public String date;
    public float litre;
    public String expendDesc;
}

/*
 * One chart bar: carNum labels the x-axis, attNum sets height and colour.
 */
package brameTra.outWardRate.model;

public class OutWardRate {
    public int carNum;
    public String attendance;
    public int attNum;
}

/*
 * Monthly summary: monthGasAvg draws the limit line, and monthGasMax and title are shown as text.
 */
package brameTra.slide.model;

public class AvgExpendGasTitle {
    public float monthGasMax;
    public float monthGasAvg;
    public float carTotal;
    public String title;
}

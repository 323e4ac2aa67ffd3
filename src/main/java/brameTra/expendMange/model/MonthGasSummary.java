/*
 * Summary figures for the top of the monthly fuel analysis screen.
 */
package brameTra.expendMange.model;

public class MonthGasSummary {
    public String title;
    public int carSize;
    public double monthGasMax;
    public int hideKm;
    public double monthGasAvg;
}

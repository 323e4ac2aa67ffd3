/*
 * Data for one bar: carNum labels the x-axis, and avg sets the bar's height and color.
 */
package brameTra.slide.model;

public class AvgExpendGas {
    public String carNum;
    public float avg;
}

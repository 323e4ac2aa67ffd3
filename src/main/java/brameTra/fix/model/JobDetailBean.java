/*
 * Holds a single double, avgWorkKm, with a plain getter and setter.
 */
package brameTra.fix.model;

public class JobDetailBean {

    private double avgWorkKm;

    public double getAvgWorkKm() {
        return avgWorkKm;
    }

    public void setAvgWorkKm(double avgWorkKm) {
        this.avgWorkKm = avgWorkKm;
    }
}

/*
 * One car run from ignition on to off: its distance, user and ACC times.
 */
package brameTra.carRunning.model;

/**
 * 车辆运行明细：一次点火到熄火
 */
public class CarRunningDetail {

    /**
     * 里程，单位米
     */
    public int mil;
    public String userName;
    public String accOpenTimes;
    public String accOnTime;
    public String accOffTime;
}

/*
 * Wraps one int, jobCount, which is read and written through a plain getter and setter and starts
 * at 0.
 */
package brameTra.fix.model;

/**
 * 附加费/任务数修改头部
 */
public class RoutePriceEditHeadBean {

    /**
     * 任务量
     */

    private int jobCount;

    public int getJobCount() {
        return jobCount;
    }

    public void setJobCount(int jobCount) {
        this.jobCount = jobCount;
    }
}

/*
 * Plain holder for the carrier's SIM power state.
 */
package brameTra.fix.model;

/**
 * A SIM card's power state from the carrier (CMCC); status 1 is on.
 */
public class CMCC01Bean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

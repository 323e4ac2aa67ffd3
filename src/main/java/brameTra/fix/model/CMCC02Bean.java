/*
 * Plain holder for the time the SIM card was separated from its device.
 */
package brameTra.fix.model;

/**
 * A SIM card's machine binding from the carrier; sepTime is when it was separated from its device (empty if bound).
 */
public class CMCC02Bean {
    private String sepTime;

    public String getSepTime() {
        return sepTime;
    }

    public void setSepTime(String sepTime) {
        this.sepTime = sepTime;
    }
}

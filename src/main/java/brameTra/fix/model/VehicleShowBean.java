/*
 * Holds a single int, companyIsSignLinkRelay, behind a getter and setter; it starts at 0.
 */
package brameTra.fix.model;

public class VehicleShowBean {

    private int companyIsSignLinkRelay;

    public int getCompanyIsSignLinkRelay() {
        return companyIsSignLinkRelay;
    }

    public void setCompanyIsSignLinkRelay(int companyIsSignLinkRelay) {
        this.companyIsSignLinkRelay = companyIsSignLinkRelay;
    }
}

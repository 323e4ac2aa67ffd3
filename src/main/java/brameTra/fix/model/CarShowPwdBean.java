/*
 * Holds only the companyIsSignLinkRelay int, which stays 0 until its setter is called.
 */
package brameTra.fix.model;

public class CarShowPwdBean {

    private int companyIsSignLinkRelay;

    public int getCompanyIsSignLinkRelay() {
        return companyIsSignLinkRelay;
    }

    public void setCompanyIsSignLinkRelay(int companyIsSignLinkRelay) {
        this.companyIsSignLinkRelay = companyIsSignLinkRelay;
    }
}

/*
 * Pairs a refresh flag with an Intercom; only the intercom is readable outside the class.
 */
package brameTra.model;

import brameTra.intercom.model.Intercom;

public class RefreshMessage {
    private boolean refresh;
    public Intercom intercom;

    public RefreshMessage(boolean refresh, Intercom intercom) {
        this.refresh = refresh;
        this.intercom = intercom;
    }

}

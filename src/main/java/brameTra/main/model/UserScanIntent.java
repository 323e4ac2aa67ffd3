/*
 * Parsed scan result returned by the server: a value, an action and its parameters.
 */
package brameTra.main.model;

public class UserScanIntent {

    public String value;
    public String aodAct;
    public String params;
}

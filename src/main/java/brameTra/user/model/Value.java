/*
 * Plain holder of a company id, a user key string and a time string.
 */
package brameTra.user.model;

public class Value {
    public int companyId;
    public String getUserKey;
    public String time;
}

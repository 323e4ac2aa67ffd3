/*
 * Plain holder of four public fields with no methods.
 */
package brameTra.sign.model;

public class SignStatistics {
    public int id;
    public String userKey;
    public String userName;
    public int total;
}

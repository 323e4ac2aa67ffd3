/*
 * Plain holder of six public fields with no methods.
 */
package brameTra.sign.model;

public class UserInfo {
    public String avatar;
    public String carNum;
    public int id;
    public String mobile;
    public String userKey;
    public String userName;
}

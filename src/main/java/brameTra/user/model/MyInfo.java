/*
 * Plain holder of a user key and a company key.
 */
package brameTra.user.model;

/**
 * 我的信息
 */

public class MyInfo {
    public String userKey;
    public String companyKey;
}

/*
 * Plain holder for a company's name, logo, mobile number and titleLocked flag.
 */
package brameTra.user.model;

public class EditMyCompany {
    public String company;
    public String logo;
    public String mobile;
    public int titleLocked;
}

/*
 * One partner choice: id, display title, mobile number and company id.
 */
package brameTra.coOperativeCorporation.model;

public class PartnerSelect {
    public int id;
    public String title;
    public String mobile;
    public int companyId;
}
